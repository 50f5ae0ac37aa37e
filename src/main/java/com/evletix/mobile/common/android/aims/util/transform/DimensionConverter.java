package com.evletix.mobile.common.android.aims.util.transform;

import android.content.res.Resources;

public final class DimensionConverter {

    private DimensionConverter() {
    }

    /** Density-independent pixels to pixels at the device's display density. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
