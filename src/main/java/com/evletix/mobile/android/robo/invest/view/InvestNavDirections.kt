/*
 * Builds the two navigation actions that leave the invest screen, each an ActionOnlyNavDirections
 * that carries only an action id and no arguments; the factories sit in the companion, so callers
 * need no instance.
 */
package com.evletix.mobile.android.robo.invest.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

internal sealed class InvestNavDirections {

    companion object {
        fun toInvestMonthly(): NavDirections {
            return ActionOnlyNavDirections(IdResources.action_investFragment_to_investMonthlyFragment)
        }

        fun toLumpSumInvestment(): NavDirections {
            return ActionOnlyNavDirections(IdResources.action_investFragment_to_lumpSumInvestmentFragment)
        }
    }
}
