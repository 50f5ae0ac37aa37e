/*
 * Walk-through screen with a bottom navigation bar and a navigation host; open so
 * RoboAnnouncementActivity can extend it. onCreate inflates the layout and binds the bottom
 * navigation to the same root. That must happen before selectBottomNavItem or
 * disableMenuCheckable, which use the lateinit binding. When the INTERNATIONAL feature is on, the
 * save-and-invest item is hidden.
 */
package com.evletix.wealth.dashboard

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.findNavController
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.ViewIds
import com.evletix.wealth.databinding.ActivityWalkThroughBinding
import com.evletix.wealth.databinding.BottomNavigationWalkThroughBinding
import com.evletix.wealth.my360.features.My360ModuleFeatures

open class WalkThroughActivity : SbgActivity() {

    private lateinit var binding: ActivityWalkThroughBinding

    private lateinit var bottomNavigationViewWalkThroughBinding:
            BottomNavigationWalkThroughBinding

    fun selectBottomNavItem(@IdRes itemId: Int) {
        // Makes group 0 checkable and exclusive first, so selecting the item highlights only it.
        bottomNavigationViewWalkThroughBinding.navigation.menu.setGroupCheckable(0, true, true)
        bottomNavigationViewWalkThroughBinding.navigation.selectedItemId = itemId
    }

    fun disableMenuCheckable() {
        // Turns off checkability for group 0, so no item appears selected; exclusivity is kept for
        // later re-enabling.
        bottomNavigationViewWalkThroughBinding.navigation.menu.setGroupCheckable(0, false, true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates up navigation to the nav_host_fragment controller, which returns false when it
        // has nothing to pop.
        val navController = findNavController(ViewIds.nav_host_fragment)
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalkThroughBinding.inflate(layoutInflater)
        bottomNavigationViewWalkThroughBinding =
            BottomNavigationWalkThroughBinding.bind(binding.root)
        setContentView(binding.root)
        if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            bottomNavigationViewWalkThroughBinding.navigation.menu.findItem(
                ViewIds.action_save_and_invest
            ).isVisible = false
        }
    }

}
