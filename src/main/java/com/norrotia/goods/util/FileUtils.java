package com.norrotia.goods.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images to the cache so other apps can read them through the app's FileProvider.
 */
public class FileUtils {

    /**
     * Must match the provider's authority in the manifest; the folder must be one that
     * res/xml/file_paths.xml shares.
     */
    private static final String AUTHORITY = "com.norrotia.goods.fileprovider";
    private static final String TMP_DIR = "images";
    private static final String TMP_IMAGE = "share.jpg";

    /**
     * Holds the context from init, which saveBitmapTmp needs.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(final @NonNull Context context) {
        if (context != null) {
            FileUtils.context = context;
        }
    }

    /**
     * Writes bitmap as a JPEG over the one temporary image and returns its content URI. Returns
     * null for a null bitmap, before init, or when the file cannot be written.
     */
    @Nullable
    public static Uri saveBitmapTmp(final @Nullable Bitmap bitmap) {
        if (bitmap == null || context == null) {
            return null;
        }
        final File dir = new File(context.getCacheDir(), TMP_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        final File file = new File(dir, TMP_IMAGE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
