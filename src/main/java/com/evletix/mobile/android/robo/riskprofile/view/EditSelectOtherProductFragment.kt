/*
 * Edit-flow variant. The view-product-option action goes to the edit why-risk-profile destination,
 * and the next menu item returns to the saved goal.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditSelectOtherProductFragment : BaseSelectOtherProductFragment() {
    override fun navigateToNextStep() {
        val directions = EditSelectOtherProductFragmentDirections.actionEditWhyRiskProfile()
        findNavController().navigate(directions)
    }

    override fun navigateToSummary() {
        val directions = EditSelectOtherProductFragmentDirections.actionEditSavedGoal()
        findNavController().navigate(directions)
    }
}
