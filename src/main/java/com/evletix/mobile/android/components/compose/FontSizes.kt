package com.evletix.mobile.android.components.compose

import androidx.compose.ui.unit.sp

/**
 * Text style font sizes, read as FontSizes.fontSizeXX or through [instance].
 */
object FontSizes {
    val instance = this
    val fontSize10 = 10.sp
    val fontSize12 = 12.sp
    val fontSize14 = 14.sp
    val fontSize16 = 16.sp
    val fontSize18 = 18.sp
    val fontSize20 = 20.sp
    val fontSize24 = 24.sp
    val fontSize32 = 32.sp

    fun titleSize() = fontSize16

    fun bodySize() = fontSize14
}
