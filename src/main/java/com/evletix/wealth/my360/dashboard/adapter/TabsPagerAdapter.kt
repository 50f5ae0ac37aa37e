/*
 * Feeds ViewPager2 one fragment per tab and builds each through the activity's FragmentManager
 * factory. Positions 0, 1 and 2 give the overview, accounts and more-menu pages, and any other
 * position falls back to overview.
 */
package com.evletix.wealth.my360.dashboard.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evletix.wealth.my360.dashboard.accounts.AccountsFragment
import com.evletix.wealth.my360.dashboard.overview.OverviewFragment
import com.evletix.wealth.my360.moremenu.MoreMenuFragment

class TabsPagerAdapter(
    private val activity: AppCompatActivity,
    private val tabs: List<*>,
) : FragmentStateAdapter(activity) {

    /**
     * Only the list's size is read, never its elements, so a list longer than three yields extra
     * overview pages.
     */
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> instantiateFragment(OverviewFragment::class.java.name)
            1 -> instantiateFragment(AccountsFragment::class.java.name)
            2 -> instantiateFragment(MoreMenuFragment::class.java.name)
            else -> instantiateFragment(OverviewFragment::class.java.name)
        }
    }

    /**
     * Going through the fragment factory lets a factory set on the activity's FragmentManager
     * supply the fragment's constructor arguments.
     */
    private fun instantiateFragment(fragmentClassName: String): Fragment =
        activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, fragmentClassName)
}
