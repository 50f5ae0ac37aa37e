/*
 * Builds a ConfirmProfileFragment whose arguments carry the given message under the
 * CONFIRM_DETAILS_MESSAGE key.
 */
package com.evletix.mobile.android.dashboard.customer.view.fragment;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.TuplesKt;

public abstract class ConfirmProfileFragmentFactory {
    public static final Fragment newInstance(String message) {
        Fragment fragment = new ConfirmProfileFragment();
        // A null message is stored as a null value under that key.
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("CONFIRM_DETAILS_MESSAGE", message)));
        return fragment;
    }
}
