package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

/**
 * View binding for the two-option segment layout. The layout is inflated straight into a parent,
 * and the parent itself is bound, so getRoot returns that parent rather than a view created from
 * the layout.
 */
public final class TwoOptionSegmentWidgetBinding implements ViewBinding {
  /**
   * The Non Null root element of the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The View with ID 'center'.
   * This view is not null.
   */
  @NonNull
  public final View centerView;

  /**
   * The CardView with ID 'container'.
   * This view is not null.
   */
  @NonNull
  public final CardView container;

  /**
   * The RelativeLayout with ID 'option_end'.
   * This view is not null.
   */
  @NonNull
  public final RelativeLayout optionEnd;

  /**
   * The AppCompatTextView with ID 'option_end_heading'.
   * This view is not null.
   */
  @NonNull
  public final AppCompatTextView optionEndHeading;

  /**
   * The AppCompatImageView with ID 'option_end_img'.
   * This view is not null.
   */
  @NonNull
  public final AppCompatImageView optionEndImg;

  /**
   * The AppCompatTextView with ID 'option_end_text'.
   * This view is not null.
   */
  @NonNull
  public final AppCompatTextView optionEndText;

  /**
   * The RelativeLayout with ID 'option_start'.
   * This view is not null.
   */
  @NonNull
  public final RelativeLayout optionStart;

  /**
   * The AppCompatTextView with ID 'option_start_heading'.
   * This view is not null.
   */
  @NonNull
  public final AppCompatTextView optionStartHeading;

  /**
   * The AppCompatImageView with ID 'option_start_img'.
   * This view is not null.
   */
  @NonNull
  public final AppCompatImageView optionStartImg;

  /**
   * The AppCompatTextView with ID 'option_start_text'.
   * This view is not null.
   */
  @NonNull
  public final AppCompatTextView optionStartText;

  private TwoOptionSegmentWidgetBinding(@NonNull View rootView,
      @NonNull View centerView, @NonNull CardView container,
      @NonNull RelativeLayout optionEnd,
      @NonNull AppCompatTextView optionEndHeading,
      @NonNull AppCompatImageView optionEndImg,
      @NonNull AppCompatTextView optionEndText,
      @NonNull RelativeLayout optionStart,
      @NonNull AppCompatTextView optionStartHeading,
      @NonNull AppCompatImageView optionStartImg,
      @NonNull AppCompatTextView optionStartText) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.container = container;
    this.optionEnd = optionEnd;
    this.optionEndHeading = optionEndHeading;
    this.optionEndImg = optionEndImg;
    this.optionEndText = optionEndText;
    this.optionStart = optionStart;
    this.optionStartHeading = optionStartHeading;
    this.optionStartImg = optionStartImg;
    this.optionStartText = optionStartText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoOptionSegmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because it becomes the root of the binding. The check runs even though
    // the parameter is marked non-null, since that annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, LayoutInflater attaches the inflated views to it, so bind finds them
    // as children of parent.
    inflater.inflate(LayoutIds.two_option_segment_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoOptionSegmentWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that could not be
    // found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. When several are absent,
    // only the earliest in this order is reported.
    missingId: {
      id = ViewIds.center;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = ViewIds.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.option_end;
      RelativeLayout optionEnd = ViewBindings.findChildViewById(rootView, id);
      if (optionEnd == null) {
        break missingId;
      }

      id = ViewIds.option_end_heading;
      AppCompatTextView optionEndHeading = ViewBindings.findChildViewById(rootView, id);
      if (optionEndHeading == null) {
        break missingId;
      }

      id = ViewIds.option_end_img;
      AppCompatImageView optionEndImg = ViewBindings.findChildViewById(rootView, id);
      if (optionEndImg == null) {
        break missingId;
      }

      id = ViewIds.option_end_text;
      AppCompatTextView optionEndText = ViewBindings.findChildViewById(rootView, id);
      if (optionEndText == null) {
        break missingId;
      }

      id = ViewIds.option_start;
      RelativeLayout optionStart = ViewBindings.findChildViewById(rootView, id);
      if (optionStart == null) {
        break missingId;
      }

      id = ViewIds.option_start_heading;
      AppCompatTextView optionStartHeading = ViewBindings.findChildViewById(rootView, id);
      if (optionStartHeading == null) {
        break missingId;
      }

      id = ViewIds.option_start_img;
      AppCompatImageView optionStartImg = ViewBindings.findChildViewById(rootView, id);
      if (optionStartImg == null) {
        break missingId;
      }

      id = ViewIds.option_start_text;
      AppCompatTextView optionStartText = ViewBindings.findChildViewById(rootView, id);
      if (optionStartText == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new TwoOptionSegmentWidgetBinding(rootView, centerView, container, optionEnd,
          optionEndHeading, optionEndImg, optionEndText, optionStart, optionStartHeading,
          optionStartImg, optionStartText);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
