/*
 * Defines the navigation actions that lead away from the add-accounts screen, each an action id
 * with no arguments.
 */
package com.evletix.wealth.my360.products.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.wealth.my360.R

/**
 * The private constructor stops instances being made, so callers use only the companion factory
 * functions.
 */
abstract class AddAccountsFragmentDirections private constructor() {
    companion object {
        fun toOtherInstitutionsSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addAccountsFragment_to_otherInstitutionsSearchFragment)

        fun toLinkMyOwnFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addAccountsFragment_to_linkMyOwnFragment)
    }
}
