/*
 * Declares the abstract binding for an overview tile. It fixes two panels and a title view at
 * construction, and keeps protected loading, overview and tile-callback state that concrete
 * bindings fill through the abstract setters.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

public abstract class OverviewTileBinding extends ViewDataBinding {

    public final RelativeLayout summaryPanel;
    public final RelativeLayout detailsPanel;
    public final AppCompatTextView titleText;

    /**
     * The local field count is passed to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected OverviewTileBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout summaryPanel, RelativeLayout detailsPanel, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryPanel = summaryPanel;
        this.detailsPanel = detailsPanel;
        this.titleText = titleText;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setOverview(NetWealthOverview overview);

    protected boolean loading;
    protected NetWealthOverview overview;
    protected com.evletix.wealth.my360.dashboard.view.tiles.TileCallback tile;
}
