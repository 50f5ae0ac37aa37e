package com.evletix.mobile.android.robo.invest.helper

import android.content.res.Resources
import com.evletix.mobile.android.robo.R

/**
 * The shortest investment term in years; term sliders start at 0, so it is also their offset.
 */
object InvestHelper {
    fun getMinTerm(resources: Resources): Int = resources.getInteger(R.integer.invest_min_term)
}
