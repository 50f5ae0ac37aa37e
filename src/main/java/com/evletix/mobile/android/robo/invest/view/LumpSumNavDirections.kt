/*
 * Builds the single navigation action from the lump sum screen to product selection, an
 * argument-free ActionOnlyNavDirections kept in a companion so callers need no instance.
 */
package com.evletix.mobile.android.robo.invest.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

internal sealed class LumpSumNavDirections {
    companion object {
        fun toSelectYourProduct(): NavDirections {
            return ActionOnlyNavDirections(IdResources.action_lumpSumInvestmentFragment_to_selectYourProduct)
        }
    }
}
