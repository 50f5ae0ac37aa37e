/*
 * Holds a bar's colour, exact numeric value and preformatted label text.
 */
package com.evletix.wealth.my360.dashboard.overview.models

import androidx.compose.ui.graphics.Color
import java.math.BigDecimal

data class BarData(
    val colour: Color,
    val value: BigDecimal,
    val displayValue: String
)
