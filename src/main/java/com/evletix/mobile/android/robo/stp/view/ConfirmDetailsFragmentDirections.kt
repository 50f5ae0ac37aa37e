/*
 * Gives the confirm details screen two argument-free exits, to debit order consent or to
 * successful submit, each a new ActionOnlyNavDirections holding only the action id.
 */
package com.evletix.mobile.android.robo.stp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.R

class ConfirmDetailsFragmentDirections private constructor() {
  companion object {
    fun actionToDebitOrderConsent(): NavDirections = ActionOnlyNavDirections(R.id.action_confirmDetailsFragment_to_debitOrderConsentFragment)

    fun actionToSuccessfulSubmit(): NavDirections = ActionOnlyNavDirections(R.id.action_confirmDetailsFragment_to_successfulSubmitFragment)
  }
}
