package com.evletix.mobile.android.robo.compliancecheck.view

import androidx.navigation.fragment.findNavController
import com.evletix.model.wealth.wi.goalsaver.Client

/**
 * FatcaFlowComplianceCheckFragment handles navigation of the fatca/crs flow
 * for navigating to next step and to client details
 */
class FatcaFlowComplianceCheckFragment : ComplianceCheckFragment() {

    /**
     * Both overrides navigate from the current destination using the generated compliance-check
     * directions.
     */
    override fun navigateToNextStep() {
        val action =
            ComplianceCheckFragmentDirections.actions.toNextStep()
        findNavController().navigate(action)
    }

    override fun navigateToClientDetails(client: Client) {
        val action =
            ComplianceCheckFragmentDirections.actions.toClientDetails()
        findNavController().navigate(action)
    }
}
