/*
 * Provides two argument-free navigation actions from the FATCA check screen: one on to the
 * straight-through process and one to the compliance-check-failed flow, reachable only through the
 * companion functions.
 */
package com.evletix.mobile.android.robo.compliancecheck.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

class FatcaCheckFragmentDirections private constructor() {
  companion object {
    fun actionToStraightThroughProcess(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_fatcaCheckFragment_to_straight_through_process_navigation)

    fun actionToComplianceCheckFailed(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_fatcaCheckFragment_to_compliance_check_failed_navigation)
  }
}
