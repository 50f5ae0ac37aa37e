package com.evletix.wealth.my360.moremenu

import androidx.compose.runtime.Composable
import com.evletix.wealth.my360.base.NavigationController

/**
 * Screen content comes from moreMenuContent, given this controller and the parent fragment
 * manager.
 */
class MoreMenuFragment(private val navigationController: NavigationController) :
    Hilt_MoreMenuFragment() {

    @Composable
    override fun FragmentContent() {
        moreMenuContent(
            navigationController, parentFragmentManager
        )
    }

}
