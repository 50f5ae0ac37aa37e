/*
 * Describes the spotlight header content: a title, round and square avatar containers, an info
 * widget, and five nested bindings for included sub-layouts. The constructor fills every field
 * once, and setData hands a SpotlightViewData to the concrete subclass, which binds it. Unlike the
 * row bindings, this type offers no inflate method. In these files it is reached as
 * spotlightContent of SpotlightCoordinatorLayoutBinding.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.avatar.ImageAvatarView;
import com.evletix.mobile.android.components.info.InfoBlockWidget;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightViewData;

public abstract class SpotlightContentBinding extends ViewDataBinding {
  @NonNull
  public final SpotlightLabelBindingBase ancillaryTitle;

  @NonNull
  public final ImageAvatarView avatar;

  @NonNull
  public final SpotlightPairBindingBase ancillary;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LinearLayout primaryContainer;

  @NonNull
  public final FrameLayout squareAvatarContainer;

  @NonNull
  public final InfoBlockWidget infoWidget;

  /**
   * A nested binding. Its own views and pending work are managed through that binding, not through
   * this one's view fields.
   */
  @NonNull
  public final SpotlightItemLayoutBinding collapsedLayout;

  /**
   * secondaryTitle and tertiaryTitle share one binding type, so both expose the same views.
   */
  @NonNull
  public final SpotlightHeaderLayoutBinding secondaryTitle;

  @NonNull
  public final SpotlightHeaderLayoutBinding tertiaryTitle;

  @NonNull
  public final TextView titleView;

  /**
   * Last value given to setData, null until it is set.
   */
  protected SpotlightViewData mData;

  protected SpotlightContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpotlightLabelBindingBase ancillaryTitle, ImageAvatarView avatar,
      SpotlightPairBindingBase ancillary, FrameLayout avatarContainer,
      LinearLayout primaryContainer, FrameLayout squareAvatarContainer, InfoBlockWidget infoWidget,
      SpotlightItemLayoutBinding collapsedLayout, SpotlightHeaderLayoutBinding secondaryTitle,
      SpotlightHeaderLayoutBinding tertiaryTitle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ancillaryTitle = ancillaryTitle;
    this.avatar = avatar;
    this.ancillary = ancillary;
    this.avatarContainer = avatarContainer;
    this.primaryContainer = primaryContainer;
    this.squareAvatarContainer = squareAvatarContainer;
    this.infoWidget = infoWidget;
    this.collapsedLayout = collapsedLayout;
    this.secondaryTitle = secondaryTitle;
    this.tertiaryTitle = tertiaryTitle;
    this.titleView = titleView;
  }

  /**
   * The subclass marks the data dirty and schedules a rebind rather than updating views at once.
   */
  public abstract void setData(@Nullable SpotlightViewData data);
}
