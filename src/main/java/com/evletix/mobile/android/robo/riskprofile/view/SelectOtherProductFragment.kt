/*
 * Initial-flow variant. The view-product-option action opens the select-your-product navigation,
 * and the next menu item moves on to the offer view navigation.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectOtherProductFragment : BaseSelectOtherProductFragment() {
    override fun navigateToNextStep() {
        val directions = SelectOtherProductFragmentDirections.toSelectYourProductNavigation()
        findNavController().navigate(directions)
    }

    override fun navigateToSummary() {
        val directions =
            SelectOtherProductFragmentDirections.toOfferViewNavigation()
        findNavController().navigate(directions)
    }
}
