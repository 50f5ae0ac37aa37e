/*
 * Builds the navigation action from the reach-goal screen to the set-goal screen, carrying the
 * chosen GoalType. toSetGoal wraps the type in a private NavDirections data class. Its arguments
 * getter creates a new Bundle on each read and stores the type under "goalType".
 */
package com.evletix.mobile.android.robo.goal.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.goal.model.GoalType
import java.io.Serializable

/**
 * The private constructor allows no instances; callers only use the companion factory.
 */
abstract class ReachGoalFragmentDirections private constructor() {
  private data class ActionReachGoalFragmentToSetGoalFragment(
    val goalType: GoalType
  ) : NavDirections {
      override val actionId: Int = IdResources.action_reachGoalFragment_to_setGoalFragment

      override val arguments: Bundle
          get() {
              val result = Bundle()
              // The Parcelable check runs first, so a type implementing both interfaces is stored
              // as Parcelable. A type implementing neither throws when arguments is read, not when
              // the action is created.
              if (Parcelable::class.java.isAssignableFrom(GoalType::class.java)) {
                  result.putParcelable("goalType", this.goalType as Parcelable)
              } else if (Serializable::class.java.isAssignableFrom(GoalType::class.java)) {
                  result.putSerializable("goalType", this.goalType as Serializable)
              } else {
                  throw UnsupportedOperationException(GoalType::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum.")
              }
              return result
          }
  }

  companion object {
    fun toSetGoal(goalType: GoalType): NavDirections =
        ActionReachGoalFragmentToSetGoalFragment(goalType)
  }
}
