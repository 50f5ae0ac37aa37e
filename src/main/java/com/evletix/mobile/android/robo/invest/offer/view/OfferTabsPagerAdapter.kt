/*
 * Supplies a two-page tab pager, with the outcomes page at position 0 and the product page at
 * position 1, each titled from the list passed in at the same index.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OfferTabsPagerAdapter(fm: FragmentManager, private val titles: List<CharSequence>)
    : FragmentStatePagerAdapter(fm) {
    private val fragments : ArrayList<Fragment> = ArrayList()

    init {
        fragments.add(OutcomesTabFragment.create())
        fragments.add(ProductTabFragment.newInstance())
    }

    /**
     * titles needs at least as many entries as there are pages, or asking for a page title throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
