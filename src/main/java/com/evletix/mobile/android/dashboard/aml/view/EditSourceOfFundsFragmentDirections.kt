/*
 * Builds the navigation action to the source of funds edit screen and packs two values into a
 * Bundle: whether the screen was opened from the select screen and which card to edit.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

public class EditSourceOfFundsFragmentDirections private constructor() {
  /**
   * When the caller omits them, the flag defaults to false and the index to -1.
   */
  private data class NavigateToEditSourceOfFundsFragment(
    public val isFromSelectScreen: Boolean = false,
    public val index: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = DashboardIds.navigateToEditSourceOfFundsFragment

    /**
     * Builds a fresh Bundle on each read and writes both values under the keys isFromSelectScreen
     * and index, which the receiving side reads by name.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get()  {
        val result = Bundle()
        result.putBoolean("isFromSelectScreen", this.isFromSelectScreen)
        result.putInt("index", this.index)
        return result
      }
  }

  public companion object {
    /**
     * @param isFromSelectScreen Flag to check if opened from select screen
     *
     * @param index Index of card to edit
     */
    public fun actionNavigateToEditSourceOfFunds(isFromSelectScreen: Boolean = false, index: Int = 
        -1): NavDirections = NavigateToEditSourceOfFundsFragment(isFromSelectScreen, index)
  }
}
