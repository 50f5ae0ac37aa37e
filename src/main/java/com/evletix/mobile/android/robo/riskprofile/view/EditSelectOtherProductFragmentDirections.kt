/*
 * Builds navigation directions for leaving the edit-select-other-product screen. One action
 * carries no arguments, and the other carries a goal id in a Bundle. The private constructor stops
 * the outer class from being created, so callers reach both actions only through the companion
 * factories, which return NavDirections for a NavController to follow.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class EditSelectOtherProductFragmentDirections private constructor() {
  /**
   * Private, so it can only be created through actionEditSavedGoal.
   */
  private data class EditSavedGoalAction(
    private val goalId: Long
  ) : NavDirections {
    override val actionId: Int = com.evletix.mobile.android.robo.IdResources.action_editSelectOtherProductFragment_to_editSavedGoalFragment

    /**
     * The getter builds a new Bundle on every read rather than caching one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "goalId" must match the argument name the destination reads, or the value will
        // not be found there.
        result.putLong("goalId", this.goalId)
        return result
      }

    override fun toString(): String =
        "ActionEditSelectOtherProductFragmentToEditSavedGoalFragment(goalId=$goalId)"
  }

  companion object {
    fun actionEditWhyRiskProfile(): NavDirections =
        ActionOnlyNavDirections(com.evletix.mobile.android.robo.IdResources.action_editSelectOtherProductFragment_to_editWhyRiskProfileFragment)

    /**
     * Called with no argument, the Bundle carries goalId = -1.
     */
    fun actionEditSavedGoal(goalId: Long = -1L): NavDirections = EditSavedGoalAction(goalId)
  }
}
