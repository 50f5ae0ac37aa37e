/*
 * Drives a net wealth dashboard card from three inputs: the expanded flag, a TileCallback and the
 * NetWealthOverview. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, derives visibilities and click state,
 * and writes only the views whose inputs changed. Two PositionClickListener instances feed clicks
 * back into onItemClick, which reads the current tile and overview at click time. The bits are 0x1
 * expanded, 0x2 tile, 0x4 overview and 0x8 full invalidation; higher bits only record branch
 * choices inside a pass.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.generated.callback.PositionClickListener;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.widget.NetWealthOverviewWidget;

public class NetWealthTileBinding extends NetWealthOverviewCardBinding implements PositionClickListener.PositionClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 7 to 11 are found by view id; slots 0 to 6 come from tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 7);
    sViewsWithIds.put(R.id.header_view, 8);
    sViewsWithIds.put(R.id.ghost_avatar, 9);
    sViewsWithIds.put(R.id.ghost_header, 10);
    sViewsWithIds.put(R.id.ghost_graph, 11);
  }

  @Nullable
  private final ProgressBinding overviewHelper;

  private final View.OnClickListener viewClickListener;

  private final View.OnClickListener toggleClickListener;

  /**
   * Starts with every bit set, so the binding counts as pending before its first pass; the
   * invalidateAll call in the constructor narrows it to 0x8.
   */
  private long mDirtyFlags = -1;

  public NetWealthTileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NetWealthTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[11]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[4]
        , (CardView) bindings[0]
        , (NetWealthOverviewWidget) bindings[3]
        );
    this.chevronIcon.setTag(null);
    this.headerLayout.setTag(null);
    final Object tmpOverviewHelperCast = bindings[6];
    // Slot 6 may be absent from the inflated layout, in which case overviewHelper stays null.
    this.overviewHelper = tmpOverviewHelperCast != null ? ProgressBinding.bind((View) tmpOverviewHelperCast) : null;
    this.bodyLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.cardView.setTag(null);
    this.overviewWidget.setTag(null);
    setRootTag(root);
    // listeners
    toggleClickListener = new PositionClickListener(this, 1);
    viewClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View callbackArg_0) {
    // Position 1 comes from the card click and passes the current overview, possibly null, to the
    // tile. Position 2 comes from the chevron and passes the clicked view. With no tile set, the
    // click is ignored.
    switch(position) {
      case 1: {
        // localize variables for thread safety
        TileCallback tile = this.tile;
        NetWealthOverview overview = this.overview;

        if (tile != null) {
          tile.onOverviewLoaded(overview);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        TileCallback tile = this.tile;

        if (tile != null) {
          tile.loadInsights(callbackArg_0);
        }
        break;
      }
    }
  }
  @Override
  public void setTile(@Nullable TileCallback Tile) {
    this.tile = Tile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tile);
    super.requestRebind();
  }
  @Override
  public void setExpanded(boolean Expanded) {
    this.expanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }
  @Override
  public void setOverview(@Nullable NetWealthOverview Overview) {
    this.overview = Overview;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.overview);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean expanded = this.expanded;
    final NetWealthOverview overview = this.overview;

    // Mask 0xd covers expanded, overview and full invalidation, so a change to the tile alone
    // skips all of the derived state here.
    long stateDirty = dirtyFlags & 0xdL;
    boolean overviewMissing;
    boolean toggleEnabled;
    int headerVisibility;
    if (stateDirty != 0) {
      overviewMissing = overview == null;
      if (stateDirty != 0) {
        if (overviewMissing) {
          dirtyFlags |= 0x2020L;
        }
        else {
          dirtyFlags |= 0x1010L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (overviewMissing) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      long overviewDirty = dirtyFlags & 0xcL;
      toggleEnabled = overviewDirty != 0 && overview != null;
      // While the overview is null, the chevron and body are hidden; this value is only applied
      // when the overview or a full invalidation is dirty.
      headerVisibility = overviewDirty != 0 && overviewMissing ? View.GONE : View.VISIBLE;
    }
    else {
      toggleEnabled = false;
      headerVisibility = 0;
      overviewMissing = false;
    }

    // the loading placeholder shows while there is no overview and the tile is collapsed
    boolean showLoading;
    // Bit 0x2000 was set above exactly when the overview is null in this pass, so a tile with no
    // overview shows loading while collapsed. Example: overview null and expanded false give
    // showLoading true.
    if ((dirtyFlags & 0x2020L) != 0 && (dirtyFlags & 0x2000L) != 0) {
      showLoading = !expanded;
    }
    else {
      showLoading = false;
    }

    long visibilityDirty = dirtyFlags & 0xdL;
    int expandedVisibility;
    int loadingVisibility;
    if (visibilityDirty != 0) {
      // A present overview forces both panels off. With overview null and expanded true, only
      // headerLayout shows. With overview null and expanded false, only footerLayout shows.
      // With an overview present, both are GONE, the header and avatar are VISIBLE, and the toggle
      // is clickable.
      if (!overviewMissing) {
        // Overwrites only the local copy; the expanded field keeps its value and takes effect
        // again once the overview is null.
        expanded = false;
      }
      if (!overviewMissing) {
        showLoading = false;
      }
      if (visibilityDirty != 0) {
        if (expanded) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (showLoading) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      expandedVisibility = expanded ? View.VISIBLE : View.GONE;
      loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
    }
    else {
      expandedVisibility = 0;
      loadingVisibility = 0;
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // The chevron listener is attached only on full invalidation because it never changes
      // afterwards.
      this.chevronIcon.setOnClickListener(viewClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.chevronIcon.setVisibility(headerVisibility);
      this.bodyLayout.setVisibility(headerVisibility);
      // setOnClick attaches the toggle listener and makes the card clickable only when
      // toggleEnabled is true, so the card branch of onItemClick fires only while an overview is
      // present.
      ViewBindingAdapter.setOnClick(this.cardView, toggleClickListener, toggleEnabled);
      this.overviewWidget.setOverview(overview);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.headerLayout.setVisibility(expandedVisibility);
      this.footerLayout.setVisibility(loadingVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.expanded == variableId) {
      // The value is cast to Boolean and unboxed into setExpanded's boolean parameter, so a null
      // value throws NullPointerException.
      setExpanded((Boolean) variable);
    }
    else if (BR.tile == variableId) {
      setTile((TileCallback) variable);
    }
    else if (BR.overview == variableId) {
      setOverview((NetWealthOverview) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields (local field count 0).
    return false;
  }

}
