/*
 * Creates the navigation action to the employment details edit screen, carrying one required flag
 * in a Bundle.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

public class SelectUnemploymentReasonFragmentDirections private constructor() {
  /**
   * Private, so the companion function is the only way to obtain it, and it is returned as plain
   * NavDirections.
   */
  private data class NavigateToEditEmploymentDetailsScreen(
    public val isFromSelectScreen: Boolean,
  ) : NavDirections {
    public override val actionId: Int = DashboardIds.navigateToEditEmploymentDetailsScreen

    /**
     * A new Bundle on each read holds the flag under the key isFromSelectScreen.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get()  {
        val result = Bundle()
        result.putBoolean("isFromSelectScreen", this.isFromSelectScreen)
        return result
      }
  }

  public companion object {
    /**
     * @param isFromSelectScreen Flag to check if opened from Select list
     */
    public fun actionNavigateToEditEmploymentDetails(isFromSelectScreen: Boolean): NavDirections =
        NavigateToEditEmploymentDetailsScreen(isFromSelectScreen)
  }
}
