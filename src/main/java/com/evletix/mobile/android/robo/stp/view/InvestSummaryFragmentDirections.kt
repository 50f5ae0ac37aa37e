/*
 * Gives the invest summary screen two argument-free exits, to personal details or to the citizen
 * check, each as an ActionOnlyNavDirections carrying only the action id.
 */
package com.evletix.mobile.android.robo.stp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.R

class InvestSummaryFragmentDirections private constructor() {
  companion object {
    fun actionToPersonalDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_investSummaryFragment_to_personalDetailsFragment)

    fun actionToCitizenCheck(): NavDirections = ActionOnlyNavDirections(R.id.action_investSummaryFragment_to_citizenCheckFragment)
  }
}
