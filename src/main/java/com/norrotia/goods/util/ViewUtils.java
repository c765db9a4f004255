/*
 * Static view helpers that share one Context stored by init. dpToPx, pxToDp and
 * setClickableAnimation read that Context, so init must run first or they throw
 * NullPointerException. takescreenshot and elipsized use only the view they are given.
 */
package com.norrotia.goods.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ViewUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(final @NonNull Context context) {
        // The check tests the parameter, not the field, so a null argument keeps any Context
        // stored earlier.
        if (context != null) {
            ViewUtils.context = context;
        }
    }

    public static int dpToPx(final float dp) {
        // densityDpi / 160 is the dp-to-pixel scale: at 480 dpi, 10 dp gives 30 px. The int cast
        // truncates, so 10.5 dp at 240 dpi gives 15.75, stored as 15.
        return ((int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f)));
    }

    public static float pxToDp(final float px) {
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /*
     * Sets selectableItemBackground as foreground for clickable view
     */
    public static void setClickableAnimation(final @NonNull View view) {
        final TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        // View.setForeground needs API 23; on older versions the view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(context.getDrawable(outValue.resourceId));
        }
    }

    public static Bitmap takescreenshot(final @NonNull View rootView) {
        // The drawing cache is turned on only for this capture and turned off right after the
        // copy.
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache(true);
        final Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return screenshot;
    }

    public static boolean elipsized(final @NonNull TextView tv) {
        // True only when there is more than one line and the last line is cut with an ellipsis, so
        // a single-line TextView always gives false. Call only after layout, because getLayout()
        // returns null before that.
        return ((tv.getLineCount() > 1) &&
                tv.getLayout().getEllipsisCount(tv.getLineCount() - 1) > 0);
    }
}
