/*
 * Exposes the info centre screen's views (top and bottom sections, two dividers, two icons and
 * three text views) as final fields, and creates instances by inflating
 * R.layout.fragment_info_centre. The three-argument inflate fills in the default data binding
 * component and calls the four-argument form. That form hands the fixed layout id to
 * ViewDataBinding.inflateInternal. The protected constructor then receives the already resolved
 * views from a subclass.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.R;

public abstract class FragmentInfoCentreBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final AppCompatImageView infocentrePhoneIcon;

  @NonNull
  public final AppCompatImageView infocentreRateIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final TextView tvInfocentreDescription;

  @NonNull
  public final TextView tvInfocentreHeading;

  @NonNull
  public final TextView tvInfocentreRateHeading;

  /**
   * Argument order matters because several views share a type: swapping bottomSection and
   * topSection would still compile but would wire the wrong view to each field.
   */
  protected FragmentInfoCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, LinearLayout bottomSection, AppCompatImageView infocentrePhoneIcon,
      AppCompatImageView infocentreRateIcon, View topDivider, LinearLayout topSection,
      TextView tvInfocentreDescription, TextView tvInfocentreHeading,
      TextView tvInfocentreRateHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSection = bottomSection;
    this.infocentrePhoneIcon = infocentrePhoneIcon;
    this.infocentreRateIcon = infocentreRateIcon;
    this.topDivider = topDivider;
    this.topSection = topSection;
    this.tvInfocentreDescription = tvInfocentreDescription;
    this.tvInfocentreHeading = tvInfocentreHeading;
    this.tvInfocentreRateHeading = tvInfocentreRateHeading;
  }

  /**
   * Use this overload when no custom binding component is set;
   * DataBindingUtil.getDefaultComponent() supplies one.
   */
  @NonNull
  public static FragmentInfoCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument fixes the return type, and the layout id is hard-coded, so this method only
   * ever inflates the info centre layout.
   */
  @NonNull
  public static FragmentInfoCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentInfoCentreBinding>inflateInternal(inflater, R.layout.fragment_info_centre, root, attachToRoot, bindingComponent);
  }
}
