/*
 * Pages the products screen between two fixed tabs: linked accounts at position 0 and hidden
 * accounts at position 1. Both fragments are created once, in the constructor, through the
 * FragmentManager's FragmentFactory, so a custom factory set on that manager builds them. getItem
 * returns those same instances, and getCount is always 2.
 */
package com.evletix.wealth.my360.products.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.products.view.fragment.HiddenAccountsFragment;
import com.evletix.wealth.my360.products.view.fragment.LinkedAccountsListFragment;

import java.util.ArrayList;

public class ProductsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Raw list holding the two page fragments, in page order; getItem casts each entry back to
     * Fragment.
     */
    private final ArrayList fragments;
    private final Context context;

    public ProductsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragments = new ArrayList<>();
        // The order of these two adds fixes the page positions that getPageTitle assumes.
        fragments.add(createLinkedAccountsFragment(fm));
        fragments.add(createHiddenAccountsFragment(fm));
    }

    private Fragment createHiddenAccountsFragment(FragmentManager fm) {
        // Instantiated by class name with the context's class loader, so the FragmentFactory
        // decides the concrete instance.
        return fm.getFragmentFactory().instantiate(context.getClassLoader(), HiddenAccountsFragment.class.getName());
    }

    private Fragment createLinkedAccountsFragment(FragmentManager fm) {
        return fm.getFragmentFactory().instantiate(context.getClassLoader(), LinkedAccountsListFragment.class.getName());
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 throws IndexOutOfBoundsException from the list.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 gets the linked title; every other position, in practice 1, gets the
        // hidden title.
        return position == 0 ? context.getString(StringIds.linked)
                : context.getString(StringIds.hidden);
    }
}
