/*
 * Static-only helper that passes a permission request and its request code on to the given
 * CompanyPageView's requestPermissions.
 */
package com.norrotia.goods.util;

import androidx.annotation.NonNull;

import com.norrotia.goods.ui.search.companies.page.CompanyPageView;

public final class PermissionRequestHelper {

    /**
     * The private constructor prevents instantiation.
     */
    private PermissionRequestHelper() {}

    public static void requestPermissions(final @NonNull CompanyPageView view, @NonNull final String[] permissions, final int requestCode) {
        view.requestPermissions(permissions, requestCode);
    }
}
