package com.norrotia.goods.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Static helpers that hand a job to another app.
 */
public class IntentUtils {

    /**
     * Opens url in the external browser.
     */
    public static void openWebsite(final @NonNull Context context, final @NonNull String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
