/*
 * Builds NavDirections for leaving the save-and-invest screen. Invest and goal navigation carry no
 * arguments and use ActionOnlyNavDirections, while goal detail and saved goal wrap a Long goalId
 * that reaches the destination in a Bundle. Callers obtain directions only through the companion
 * factories, since the action classes are private.
 */
package com.evletix.mobile.android.robo.saveandinvest.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

/**
 * Never instantiated; only the companion factories are used.
 */
public abstract class SaveAndInvestComposeFragmentDirections private constructor() {
  private class ToGoalDetailAction(
    public val goalId: Long,
  ) : NavDirections {
    override val actionId: Int =
        IdResources.action_saveAndInvestComposeFragment_to_goal_detail_navigation

    /**
     * A new Bundle is built on every read, so changes a caller makes to one Bundle don't show up
     * in the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("goalId", this.goalId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact-class check keeps a saved-goal direction with the same id from comparing equal.
      if (other !is ToGoalDetailAction) return false
      return goalId == other.goalId
    }

    override fun hashCode(): Int = goalId.hashCode()

    override fun toString(): String =
        "ActionSaveAndInvestComposeFragmentToGoalDetailNavigation(goalId=$goalId)"
  }

  private class ToSavedGoalAction(
    public val goalId: Long,
  ) : NavDirections {
    override val actionId: Int = IdResources.action_saveAndInvestComposeFragment_to_saved_goal_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("goalId", this.goalId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToSavedGoalAction) return false
      return goalId == other.goalId
    }

    override fun hashCode(): Int = goalId.hashCode()

    override fun toString(): String =
        "ActionSaveAndInvestComposeFragmentToSavedGoalNavigation(goalId=$goalId)"
  }

  public companion object {
    public fun toInvestNavigation(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_saveAndInvestComposeFragment_to_invest_navigation)

    public fun toGoalNavigation(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_saveAndInvestComposeFragment_to_goal_navigation)

    /**
     * For example, toGoalDetail(42) gives the goal-detail action id with arguments goalId=42, and
     * another call with 42 is equal to it.
     */
    public fun toGoalDetail(goalId: Long): NavDirections = ToGoalDetailAction(goalId)

    public fun toSavedGoal(goalId: Long): NavDirections = ToSavedGoalAction(goalId)
  }
}
