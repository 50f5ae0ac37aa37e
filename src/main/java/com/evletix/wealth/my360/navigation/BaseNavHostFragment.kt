/*
 * Hosts navigation with child fragments created by an injected My360FragmentFactory, which is then
 * bound to this host's navController.
 */
package com.evletix.wealth.my360.navigation

import android.content.Context
import android.os.Bundle
import com.evletix.wealth.my360.di.My360FragmentFactory
import javax.inject.Inject

class BaseNavHostFragment : Hilt_BaseNavHostFragment() {

    @Inject
    lateinit var fragmentFactory: My360FragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must happen in onAttach, before onCreate, whose cast assumes this factory is already
        // installed.
        childFragmentManager.fragmentFactory = fragmentFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (childFragmentManager.fragmentFactory as My360FragmentFactory).bindNavController(navController)
    }
}
