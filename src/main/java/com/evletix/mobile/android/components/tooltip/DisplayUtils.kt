package com.evletix.mobile.android.components.tooltip

import android.content.res.Resources
import kotlin.math.roundToInt

object DisplayUtils {
    /**
     * Converts dp to pixels at the device's display density.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

/** This many dp in pixels. */
fun Int.dp(): Int = DisplayUtils.dpToPx(this)
