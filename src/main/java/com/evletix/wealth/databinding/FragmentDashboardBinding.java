/*
 * Holds typed references to the dashboard layout's views, with the included tiles layout held as
 * its own DashboardTilesBinding. Its inflate methods build the fragment_dashboard layout through
 * the data binding library. There are no bound variables, and the fields are set once in the
 * constructor and never change.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.my360.databinding.DashboardTilesBinding;

public abstract class FragmentDashboardBinding extends ViewDataBinding {

    public final RelativeLayout dashboardTilesLayout;
    public final AppBarLayout appBar;
    /**
     * Holds the binding of an included layout, not a plain view, and is null when the subclass
     * finds no such include.
     */
    public final DashboardTilesBinding toolbarBinding;
    public final AppCompatImageView imageView;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView notificationIcon;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;

    /**
     * localFieldCount is passed on to ViewDataBinding, and each view argument goes unchanged into
     * its field.
     */
    protected FragmentDashboardBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout dashboardTilesLayout, AppBarLayout appBar, DashboardTilesBinding toolbarBinding
            , AppCompatImageView imageView, AppCompatImageView infoIcon
            , AppCompatImageView notificationIcon, ConstraintLayout contentLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.dashboardTilesLayout = dashboardTilesLayout;
        this.appBar = appBar;
        this.toolbarBinding = toolbarBinding;
        this.imageView = imageView;
        this.infoIcon = infoIcon;
        this.notificationIcon = notificationIcon;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself. Because there is no parent, the layout_ attributes on the XML root are
        // not turned into layout parameters.
        return (FragmentDashboardBinding) ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, LayoutIds.fragment_dashboard, null, false, bindingComponent);
    }
}
