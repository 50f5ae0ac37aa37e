package com.evletix.mobile.android.robo.invest.viewmodel

import java.math.BigDecimal

fun BigDecimal.roundToScale(scale: Int): BigDecimal {
    // Formats HALF_UP in the default locale; replace turns a decimal comma into a point, so 2.345
    // gives 2.35.
    return String.format("%.${scale}f", this).replace(",", ".").toBigDecimal()
}
