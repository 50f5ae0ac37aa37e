/*
 * Supplies the goal detail screen's one outgoing navigation action, which leads to the account
 * goal setter and carries no arguments.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

class GoalDetailFragmentDirections private constructor() {
    companion object {
        fun actionToAccountDetailsGoalSetter(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_goalDetailFragment_to_accountDetailsGoalSetterFragment)
    }
}
