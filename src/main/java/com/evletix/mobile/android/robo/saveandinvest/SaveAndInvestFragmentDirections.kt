/*
 * Builds the NavDirections for action_saveAndInvestFragment_to_saved_goal_navigation, carrying one
 * InvestmentDataModel. The outer class cannot be instantiated, so callers use the companion
 * factory. The factory wraps the model in a private data class whose arguments Bundle is rebuilt
 * on every read.
 */
package com.evletix.mobile.android.robo.saveandinvest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import java.io.Serializable

class SaveAndInvestFragmentDirections private constructor() {
  private data class ActionSaveAndInvestFragmentToSavedGoalNavigation(
    val Investment: InvestmentDataModel,
  ) : NavDirections {
    override val actionId: Int =
        IdResources.action_saveAndInvestFragment_to_saved_goal_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The model goes under the key "Investment". Parcelable is checked before Serializable. A
        // model that is neither makes every read of arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
          result.putParcelable("Investment", this.Investment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
          result.putSerializable("Investment", this.Investment as Serializable)
        } else {
          throw UnsupportedOperationException(InvestmentDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSaveAndInvestFragmentToSavedGoalNavigation(Investment: InvestmentDataModel):
        NavDirections = ActionSaveAndInvestFragmentToSavedGoalNavigation(Investment)
  }
}
