/*
 * Provides the two argument-free actions out of the product selection screen, one to other product
 * selection and one to the offer view. Each result carries only its action id.
 */
package com.evletix.mobile.android.robo.riskprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources

public abstract class SelectYourProductFragmentDirections private constructor() {
    companion object {
        public fun toSelectOtherProduct(): NavDirections =
                ActionOnlyNavDirections(IdResources.action_selectYourProduct_to_selectOtherProductFragment)

        public fun toOfferView(): NavDirections =
                ActionOnlyNavDirections(IdResources.action_selectYourProduct_to_offer_view_navigation)
    }
}
