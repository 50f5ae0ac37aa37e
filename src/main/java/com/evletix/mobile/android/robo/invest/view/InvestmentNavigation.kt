/*
 * Exposes, through the companion object, argument-free navigation directions for the action from
 * the investment screen to product selection.
 */
package com.evletix.mobile.android.robo.invest.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.R

abstract class InvestmentNavigation {

    companion object {
        fun toSelectYourProduct(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_investmentFragment_to_selectYourProduct)
        }
    }

}
