/*
 * Creates the navigation action to the source of funds screen, passing whether it was opened from
 * the edit screen.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

public class SourceOfFundsFragmentDirections private constructor() {
  /**
   * Unlike the edit directions, the flag has no default, so every caller must state it.
   */
  private data class NavigateToSourceOfFundsFragment(
    public val isFromEditScreen: Boolean,
  ) : NavDirections {
    public override val actionId: Int = DashboardIds.navigateToSourceOfFundsFragment

    /**
     * Rebuilt on each read, with the flag stored under the key isFromEditScreen.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get()  {
        val result = Bundle()
        result.putBoolean("isFromEditScreen", this.isFromEditScreen)
        return result
      }
  }

  public companion object {
    /**
     * @param isFromEditScreen Flag to check if opened from edit screen
     */
    public fun actionNavigateToSourceOfFunds(isFromEditScreen: Boolean): NavDirections =
        NavigateToSourceOfFundsFragment(isFromEditScreen)
  }
}
