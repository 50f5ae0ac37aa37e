package com.evletix.mobile.android.robo.invest.viewmodel

import java.math.BigDecimal
import java.util.Locale

fun BigDecimal.roundToScale(scale: Int): BigDecimal {
    // Formats HALF_UP in the root locale; replace turns a decimal comma into a point, so 2.345
    // gives 2.35.
    return String.format(Locale.ROOT, "%.${scale}f", this).replace(",", ".").toBigDecimal()
}
