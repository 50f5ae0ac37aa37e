/*
 * Supplies the three tab pages and their titles to a ViewPager, pairing the caller's fragment list
 * with fixed combined, onshore and offshore titles by index.
 */
package com.evletix.wealth.my360.base.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evletix.wealth.my360.StringIds;

import java.util.ArrayList;
import java.util.List;

public class DomiciledTabPagerAdapter extends FragmentPagerAdapter {

    private final List titles;
    private final List fragments;

    public DomiciledTabPagerAdapter(final FragmentManager fm, final Context context, final List fragmentsParam) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = new ArrayList();
        this.fragments = fragmentsParam;

        titles.add(context.getString(StringIds.combined_title));
        titles.add(context.getString(StringIds.onshore_title));
        titles.add(context.getString(StringIds.offshore_title));
    }

    /**
     * Maps a requested tab to a valid page index: 1 and 2 stay the same, and any other value,
     * including a negative one, becomes 0.
     */
    public int indexForPosition(int position) {
        switch (position) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public Fragment getItem(final int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public int getCount() {
        // Fixed at three to match the titles, so the fragment list needs at least three entries or
        // getItem throws for a missing index.
        return 3;
    }
}
