/*
 * Supplies a ViewPager2 with a page count fixed at construction, creating a new
 * RecentTransactionsFragment from the page's position index whenever the pager asks for one.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsFragment

class RecentTransactionsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val itemCount: Int
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return RecentTransactionsFragment.newInstance(
            position
        )
    }
}
