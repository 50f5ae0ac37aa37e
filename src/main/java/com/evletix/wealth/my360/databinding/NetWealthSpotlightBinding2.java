/*
 * Declares the data-binding type for a net-wealth spotlight layout that has a busy overlay. It
 * exposes the busy message views and container as fields and holds three bindable values: busy,
 * overview and tile. Only setBusy and setOverview are declared abstract here, so how each value
 * reaches the views is left to the subclass.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

public abstract class NetWealthSpotlightBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout busyMessageView;

  @NonNull
  public final RelativeLayout busyContainer;

  @NonNull
  public final AppCompatTextView busyMessage;

  /**
   * Bindable fields keep the last values passed to the setters; the subclass reads them when it
   * rebinds.
   */
  @Bindable
  protected boolean mBusy;

  @Bindable
  protected NetWealthOverview mOverview;

  /**
   * No abstract setter is declared here for mTile, so only subclasses can assign it.
   */
  @Bindable
  protected TileCallback mTile;

  /**
   * Subclasses pass the three views already cast to their exact types, in the order busy message
   * view, busy container, busy message.
   */
  protected NetWealthSpotlightBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout busyMessageView, RelativeLayout busyContainer,
      AppCompatTextView busyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyMessageView = busyMessageView;
    this.busyContainer = busyContainer;
    this.busyMessage = busyMessage;
  }

  public abstract void setBusy(boolean busy);

  public abstract void setOverview(@Nullable NetWealthOverview overview);
}
