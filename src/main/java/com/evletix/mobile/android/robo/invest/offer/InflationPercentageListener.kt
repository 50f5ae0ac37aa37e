/*
 * Called back with a selected inflation percentage, given as a whole number.
 */
package com.evletix.mobile.android.robo.invest.offer

interface InflationPercentageListener {
    fun onPercentageSelected(percentage: Int)
}
