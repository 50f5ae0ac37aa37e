/*
 * Gives the citizen tax check screen two argument-free exits: to the foreign tax check failed
 * screen or to the foreign check screen, each as an ActionOnlyNavDirections.
 */
package com.evletix.mobile.android.robo.stp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.R

class CitizenTaxCheckFragmentDirections private constructor() {
  companion object {
    fun actionToForeignTaxCheckFailed(): NavDirections = ActionOnlyNavDirections(R.id.action_citizenTaxCheckFragment_to_foreignTaxCheckFailedFragment)

    fun actionToForeignCheck(): NavDirections = ActionOnlyNavDirections(R.id.action_citizenTaxCheckFragment_to_foreignCheckFragment)
  }
}
