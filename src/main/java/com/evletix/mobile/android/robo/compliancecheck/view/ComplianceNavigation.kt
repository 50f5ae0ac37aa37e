/*
 * Supplies argument-free navigation directions out of the compliance check, one leading to the
 * straight-through process and one to the check-failed flow.
 */
package com.evletix.mobile.android.robo.compliancecheck.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

abstract class ComplianceNavigation {

    companion object NavActions {
        /**
         * Each call builds a new ActionOnlyNavDirections, so no state is shared between
         * navigations.
         */
        fun straightThroughProcessDirections(): NavDirections {
            return ActionOnlyNavDirections(IdResources.action_fatcaFlowComplianceCheckFragment_to_straight_through_process_navigation)
        }

        fun complianceCheckFailedDirections(): NavDirections {
            return ActionOnlyNavDirections(IdResources.action_fatcaCheckFragment_to_compliance_check_failed_navigation)
        }
    }
}
