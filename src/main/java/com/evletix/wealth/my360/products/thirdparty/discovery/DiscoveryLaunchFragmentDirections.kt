/*
 * Builds the navigation action from the Discovery launch screen to the accounts screen, putting
 * the requested tab into the argument Bundle under the key activeTab.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.wealth.my360.ViewIds

/**
 * The private constructor leaves the companion factory as the only way to get these directions.
 */
abstract class DiscoveryLaunchFragmentDirections private constructor() {
    private data class ActionDiscoveryLaunchFragmentToAccountsFragment(val activeTab: Int) :
            NavDirections {
        override val actionId: Int =
            ViewIds.action_discoveryLaunchFragment_to_accountsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("activeTab", this.activeTab)
                return result
            }
    }

    companion object {
        fun actionToAccounts(activeTab: Int): NavDirections =
            ActionDiscoveryLaunchFragmentToAccountsFragment(activeTab)
    }
}
