/*
 * Static helpers that hand text and an optional image to other apps: a general multi-item share, a
 * tweet composer and an email draft. Each one writes the bitmap to a temporary file through
 * FileUtils.saveBitmapTmp. The Uri it returns is attached only when it is non-null, so the text is
 * still sent when no image Uri comes back.
 */
package com.norrotia.goods.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.util.ArrayList;

public class ShareUtils {

    public static void share(final @NonNull Context context, final @NonNull String text, final @Nullable Bitmap bitmap) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // The type stays image/jpeg even when no image ends up attached; it decides which apps can
        // receive the intent.
        shareIntent.setType("image/jpeg");

        final Uri imageUri = FileUtils.saveBitmapTmp(bitmap);

        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (imageUri != null) {
            final ArrayList<Uri> uris = new ArrayList<>();
            uris.add(imageUri);

            // ACTION_SEND_MULTIPLE expects EXTRA_STREAM as a list of Uris, hence the one-element
            // ArrayList.
            shareIntent.putExtra(Intent.EXTRA_STREAM, uris);
        }

        // If no installed app handles the intent, startActivity throws ActivityNotFoundException
        // to the caller.
        context.startActivity(shareIntent);
    }

    public static void postToTwitter(final @NonNull Context context, final @NonNull String text, final @Nullable Bitmap bitmap) {
        final Uri imageUri = FileUtils.saveBitmapTmp(bitmap);

        final TweetComposer.Builder builder = new TweetComposer.Builder(context)
            .text(text);

        if (imageUri != null) {
            builder.image(imageUri);
        }

        builder.show();
    }

    public static void postToEmail(final @NonNull Context context, final @NonNull String email,
                                   final @NonNull String emailSubject, final @NonNull String emailText,
                                   final @Nullable Bitmap bitmap) {
        // Without an image, a mailto Uri that carries the address is enough, and ACTION_SENDTO
        // resolves only to apps that handle mailto.
        if (bitmap == null) {
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            intent.putExtra(Intent.EXTRA_TEXT, emailText);

            context.startActivity(intent);
        } else {
            // The selector limits resolution to apps that handle mailto, while the main
            // SEND_MULTIPLE intent carries the attachment, which SENDTO can't carry.
            final Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            final Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            emailIntent.setData(Uri.parse("mailto:"));
            // The recipient goes into EXTRA_EMAIL here because the data Uri is a bare mailto: with
            // no address.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);

            final Uri imageUri = FileUtils.saveBitmapTmp(bitmap);
            if (imageUri != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(imageUri);

                emailIntent.putExtra(Intent.EXTRA_STREAM, uris);
            }

            emailIntent.setSelector(selectorIntent);
            context.startActivity(emailIntent);
        }
    }
}
