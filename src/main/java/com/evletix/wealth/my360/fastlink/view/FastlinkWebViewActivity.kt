package com.evletix.wealth.my360.fastlink.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.di.My360FragmentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FastlinkWebViewActivity:
    Hilt_FastlinkWebViewActivity(LayoutIds.activity_fastlink_add_site) {

    @Inject
    lateinit var fragmentFactory: My360FragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected and installed before super.onCreate, which makes the layout's nav host and its
        // fragments (restoring the saved ones) through the fragment manager's factory.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        // The cast throws if the layout's fastlink_fragment is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.fastlink_fragment) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        // The factory receives the controller once the nav host exists.
        fragmentFactory.bindNavController(navController)
    }
}
