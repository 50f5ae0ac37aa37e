/*
 * Gives the American tax check screen two argument-free exits: to the citizen tax check, or to the
 * foreign tax check failed screen, each returned as a new ActionOnlyNavDirections.
 */
package com.evletix.mobile.android.robo.stp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.R

class AmericanTaxCheckFragmentDirections private constructor() {
  companion object {
    fun actionToCitizenTaxCheck(): NavDirections = ActionOnlyNavDirections(R.id.action_americanTaxCheckFragment_to_citizenTaxCheckFragment)

    fun actionToForeignTaxCheckFailed(): NavDirections = ActionOnlyNavDirections(R.id.action_americanTaxCheckFragment_to_foreignTaxCheckFailedFragment)
  }
}
