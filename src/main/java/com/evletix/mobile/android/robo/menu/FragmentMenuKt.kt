package com.evletix.mobile.android.robo.menu

import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Add a [MenuProvider] to a Fragment that can be used to modify the host Activity's menu.
 *
 * The provider is bound to the Fragment's view lifecycle and is active while it is at least
 * [Lifecycle.State.RESUMED]. Nothing is added when the Fragment is not attached to an Activity.
 */
fun Fragment.addMenuProvider(menuProvider: MenuProvider) {
    // The provider is removed automatically when the view lifecycle is destroyed, so no removal in
    // onDestroyView is needed.
    activity?.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
}

@JvmName("addFragmentMenuProvider")
fun addMenuProvider(fragment: Fragment, menuProvider: MenuProvider) = fragment.addMenuProvider(menuProvider)
