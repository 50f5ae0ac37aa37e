/*
 * Builds the navigation action to the edit-employment-details screen. The companion factory wraps
 * one Boolean flag in a private NavDirections that takes its action id from DashboardIds and
 * builds a fresh arguments Bundle on each read.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

public abstract class EditEmploymentDetailsFragmentDirections private constructor() {
  private class NavigateToEditEmploymentDetailsScreen(
    public val isFromSelectScreen: Boolean
  ) : NavDirections {
    public override val actionId: Int = DashboardIds.navigateToEditEmploymentDetailsScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is what the receiving side looks up, so renaming the property leaves the
        // key unchanged.
        result.putBoolean("isFromSelectScreen", this.isFromSelectScreen)
        return result
      }

    /**
     * Equality and hash depend only on the flag, so any two actions with the same flag are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavigateToEditEmploymentDetailsScreen) return false

      if (isFromSelectScreen != other.isFromSelectScreen) return false

      return true
    }

    public override fun hashCode(): Int {
      return isFromSelectScreen.hashCode()
    }

    public override fun toString(): String =
        "NavigateToEditEmploymentDetailsScreen(isFromSelectScreen=$isFromSelectScreen)"
  }

  public companion object {
    public fun navigateToEditEmploymentDetailsScreen(isFromSelectScreen: Boolean): NavDirections =
        NavigateToEditEmploymentDetailsScreen(isFromSelectScreen)
  }
}
