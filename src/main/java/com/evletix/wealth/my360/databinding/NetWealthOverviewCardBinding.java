/*
 * Declares the abstract binding for the net-wealth overview card: it keeps final references to the
 * card's icons, title, header, body and footer layouts, content layout and overview widget, and
 * three bindable inputs, a tile callback, an expanded flag and the overview data. A concrete
 * subclass implements the three setters and decides how those inputs reach the views; this class
 * only stores what it is given.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.widget.NetWealthOverviewWidget;

public abstract class NetWealthOverviewCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final AppCompatImageView middleIcon;

    @NonNull
    public final AppCompatImageView bottomIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView chevronIcon;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final NetWealthOverviewWidget overviewWidget;

    @Bindable
    protected TileCallback tile;

    @Bindable
    protected boolean expanded;

    @Bindable
    protected NetWealthOverview overview;

    /**
     * The view references are fixed here; _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected NetWealthOverviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView topIcon, AppCompatImageView middleIcon, AppCompatImageView bottomIcon, TextView titleText, LinearLayout contentLayout, AppCompatImageView chevronIcon, RelativeLayout headerLayout, RelativeLayout bodyLayout, RelativeLayout footerLayout, CardView cardView, NetWealthOverviewWidget overviewWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topIcon = topIcon;
        this.middleIcon = middleIcon;
        this.bottomIcon = bottomIcon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.chevronIcon = chevronIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.overviewWidget = overviewWidget;
    }



    /**
     * Takes a nullable callback, so an implementation has to handle a card bound with no tile.
     */
    public abstract void setTile(@Nullable TileCallback tile);

    public abstract void setExpanded(boolean expanded);

    public abstract void setOverview(@Nullable NetWealthOverview overview);
}
