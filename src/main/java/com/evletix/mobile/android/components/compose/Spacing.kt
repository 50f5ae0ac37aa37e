package com.evletix.mobile.android.components.compose

import androidx.compose.ui.unit.dp

/**
 * Available space sizes, read as Spacing.spacingX or through [instance].
 */
object Spacing {
    val instance = this
    val spacingNone = 0.dp
    val spacingXxs = 4.dp
    val spacingXs = 8.dp
    val spacingS = 16.dp
    val spacingM = 24.dp
    val spacingL = 32.dp
    val spacingXl = 40.dp
    val spacingXxl = 48.dp
}
