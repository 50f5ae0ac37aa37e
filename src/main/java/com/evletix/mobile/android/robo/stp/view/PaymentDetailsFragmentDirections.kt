/*
 * Gives the payment details screen its single argument-free exit, to confirm details, as a new
 * ActionOnlyNavDirections holding only the action id.
 */
package com.evletix.mobile.android.robo.stp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.R

class PaymentDetailsFragmentDirections private constructor() {
  companion object {
    fun actionToConfirmDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentDetailsFragment_to_confirmDetailsFragment)
  }
}
