/*
 * Abstract data-binding base for a site card. A subclass constructor passes in a CardView, an
 * ImageView and a RelativeLayout, which are kept as public final fields. mSite holds a
 * SearchableSite for subclasses, and setSite is left for them to implement.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.model.SearchableSite;

public abstract class SearchableSiteBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  /**
   * Protected, so only subclasses and this package read or write it.
   */
  protected SearchableSite mSite;

  protected SearchableSiteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView icon, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.container = container;
  }

  public abstract void setSite(@Nullable SearchableSite site);
}
