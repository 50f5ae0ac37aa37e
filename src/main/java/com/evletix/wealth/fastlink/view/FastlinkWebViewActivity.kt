/*
 * Hosts FastlinkWebViewFragment. It installs the injected AppFragmentFactory, creates the fragment
 * through it, and copies the request string and refresh flag from the launching intent into a
 * fragment result. It then shows the fragment.
 */
package com.evletix.wealth.fastlink.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evletix.mobile.common.android.CommonMenus
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.di.AppFragmentFactory
import com.evletix.wealth.my360.fastlink.view.fragment.FastlinkWebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FastlinkWebViewActivity : Hilt_FastlinkWebViewActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    private fun instantiateFragment(fragmentClassName: String): Fragment {
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before instantiateFragment, which reads the manager's factory, so that the
        // FastlinkWebViewFragment branch supplies its constructor arguments.
        supportFragmentManager.fragmentFactory = fragmentFactory

        val targetFragment = FastlinkWebViewFragment::class.java.name
        val fragment = instantiateFragment(targetFragment)
        // Hand the intent extras to the fragment as a fragment result
        val fastlinkBundle = Bundle()
        fastlinkBundle.putString(
            "fastlink_request_object_key",
            intent.extras?.getString("fastlink_request_object_key")
        )
        // If the extras are null, the safe call yields null, and null == true is false, so the
        // flag defaults to false.
        fastlinkBundle.putBoolean(
            "fastlink_start_refresh_key",
            intent.extras?.getBoolean("fastlink_start_refresh_key") == true
        )
        // The refresh flag travels under the request key too. The fragment manager keeps a result
        // that has no listener yet until a listener registers for that key.
        supportFragmentManager.setFragmentResult("fastlink_request_object_key", fastlinkBundle)
        showDetailFragment(fragment)

    }

    override fun getContentLayoutId(): Int {
        return LayoutIds.activity_master_detail
    }

    override fun getSelectedMenuItemId(): Int {
        return CommonMenus.menu_home
    }

}
