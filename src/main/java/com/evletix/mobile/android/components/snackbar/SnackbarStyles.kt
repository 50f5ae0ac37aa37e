/*
 * Each style passes a background color resource to the private showIn. showIn resolves it and a
 * text color through the snackbar's context with ContextCompat.getColor, applies both and then
 * calls show.
 */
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

    @JvmStatic
    fun applyExtended03Style(snackbar: Snackbar) =
        snackbar.showIn(R.color.white_label_extended_03_color, R.color.white_label_dark_grey_color)

    @JvmStatic
    fun applyMediumGreyStyle(snackbar: Snackbar) = snackbar.showIn(R.color.white_label_medium_grey_color)
}

/**
 * Kotlin extension for the negative style, which also shows the snackbar.
 */
fun Snackbar.negativeStyle() = SnackbarStyles.applyNegativeStyle(this)

/**
 * The text color defaults to white, and only applyExtended03Style passes dark grey instead.
 */
private fun Snackbar.showIn(colorRes: Int, textColorRes: Int = R.color.white_label_white_color) {
    setBackgroundTint(ContextCompat.getColor(context, colorRes))
    setTextColor(ContextCompat.getColor(context, textColorRes))
    show()
}
