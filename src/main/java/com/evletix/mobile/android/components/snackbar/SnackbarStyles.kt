package com.evletix.mobile.android.components.snackbar

import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.module.R
import com.google.android.material.snackbar.Snackbar

/**
 * Colours a snackbar by what its message means, then shows it.
 */
object SnackbarStyles {
    @JvmStatic
    fun applyPositiveStyle(snackbar: Snackbar) = snackbar.showIn(R.color.white_label_positive_color)

    @JvmStatic
    fun applyNegativeStyle(snackbar: Snackbar) = snackbar.showIn(R.color.white_label_negative_color)
}

fun Snackbar.negativeStyle() = SnackbarStyles.applyNegativeStyle(this)

private fun Snackbar.showIn(colorRes: Int) {
    setBackgroundTint(ContextCompat.getColor(context, colorRes))
    setTextColor(ContextCompat.getColor(context, R.color.white_label_white_color))
    show()
}
