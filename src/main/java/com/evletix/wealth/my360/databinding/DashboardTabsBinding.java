/*
 * Finds and holds the pager, tab divider and tab layout of the dashboard layout. `inflate` builds
 * the view tree and hands it to `bind`. `bind` looks up each required child by ID and returns a
 * binding only when all three are present. Otherwise it throws with the resource name of the first
 * view it could not find.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class DashboardTabsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    // views
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final MaterialDivider tabDivider;
    @NonNull
    public final TabLayout tabLayout;

    private DashboardTabsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewPager2 pager, @NonNull MaterialDivider tabDivider,
            @NonNull TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.tabDivider = tabDivider;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DashboardTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view itself, and attaching happens
        // explicitly below. `parent` must be non-null when `attachToParent` is true.
        View root = inflater.inflate(LayoutIds.fragment_dashboard_my360, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardTabsBinding bind(@NonNull View rootView) {
        int id;
        // `id` always holds the ID being looked up. Leaving the block early therefore reports the
        // first missing view, checked in the order pager, divider, tab layout.
        missingId: {
            id = ViewIds.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = ViewIds.tab_divider;
            MaterialDivider tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = ViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root must be a `ConstraintLayout`, and any other type fails this cast with
            // `ClassCastException`.
            return new DashboardTabsBinding((ConstraintLayout) rootView, pager, tabDivider,
                    tabLayout);
        }
        // Reached only after a failed lookup. The numeric ID is turned into its resource name for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
