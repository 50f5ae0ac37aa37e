/*
 * Supplies the navigation action from the set-goal screen to product selection; it carries only
 * the action id, with no arguments.
 */
package com.evletix.mobile.android.robo.goal.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

abstract class SetGoalFragmentDirections {
    companion object {
        fun actionToSelectYourProduct(): NavDirections =
            ActionOnlyNavDirections(IdResources.action_setGoalFragment_to_selectYourProduct)
    }
}
