/*
 * Maps each of the four linking outcomes (accept, decline, dismiss, retry) to one fixed
 * destination id through a NavController. setNavController must supply that controller before any
 * callback fires, or the lateinit access throws.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view

import androidx.navigation.NavController
import com.evletix.wealth.my360.ViewIds

class SbsaNavigator : SbgLinkingActions {
    private lateinit var navController: NavController

    override fun onAccept() {
        navController.navigate(ViewIds.webtraderLoginFragment)
    }

    override fun onDecline() {
        navController.navigate(ViewIds.wealthInternationalLoginFragment)
    }

    override fun onDismiss() {
        navController.navigate(ViewIds.OSTLoginFragment)
    }

    override fun onRetry() {
        navController.navigate(ViewIds.verifySbsaAccountFragment)
    }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }
}
