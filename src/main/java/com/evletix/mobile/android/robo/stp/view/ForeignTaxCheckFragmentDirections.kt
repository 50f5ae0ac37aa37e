/*
 * Gives the foreign tax check screen two argument-free exits: to the foreign tax check failed
 * screen or onward to the compliance check, each returned as an ActionOnlyNavDirections.
 */
package com.evletix.mobile.android.robo.stp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.R

class ForeignTaxCheckFragmentDirections private constructor() {
  companion object {
    fun actionToForeignTaxCheckFailed(): NavDirections = ActionOnlyNavDirections(R.id.action_foreignTaxCheckFragment_to_foreignTaxCheckFailedFragment)

    fun actionToComplianceCheck(): NavDirections = ActionOnlyNavDirections(R.id.action_foreignTaxCheckFragment_to_complianceCheckFragment)
  }
}
