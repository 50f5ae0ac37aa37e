/*
 * Supplies the navigation directions for leaving the select-other-product screen. Each factory
 * wraps a fixed action id, with no arguments, in ActionOnlyNavDirections.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.IdResources

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class SelectOtherProductFragmentDirections private constructor() {
  public companion object {
    public fun toOfferViewNavigation(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_selectOtherProductFragment_to_offer_view_navigation)

    public
        fun toSelectYourProductNavigation():
        NavDirections =
        ActionOnlyNavDirections(IdResources.action_selectOtherProductFragment_to_selectYourProduct)
  }
}
