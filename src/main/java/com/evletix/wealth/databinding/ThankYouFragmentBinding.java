/*
 * View binding for the thank-you fragment layout, holding its root RelativeLayout, a check image
 * and four text views. inflate builds the view tree and passes it to bind. bind looks up the five
 * children in a fixed order and stops at the first missing one with an exception that names its
 * id. Otherwise the private constructor stores the references unchanged.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

@SuppressWarnings("unused")
public final class ThankYouFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatTextView stlNeedHelp;

  @NonNull
  public final AppCompatImageView thankYouCheckImg;

  @NonNull
  public final AppCompatTextView thankYouContent;

  @NonNull
  public final AppCompatTextView thankYouFurtherAssist;

  @NonNull
  public final AppCompatTextView thankYouSuccess;

  /**
   * Only bind calls this, after checking each reference for null.
   */
  private ThankYouFragmentBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView stlNeedHelp, @NonNull AppCompatImageView thankYouCheckImg,
      @NonNull AppCompatTextView thankYouContent, @NonNull AppCompatTextView thankYouFurtherAssist,
      @NonNull AppCompatTextView thankYouSuccess) {
    this.root = root;
    this.stlNeedHelp = stlNeedHelp;
    this.thankYouCheckImg = thankYouCheckImg;
    this.thankYouContent = thankYouContent;
    this.thankYouFurtherAssist = thankYouFurtherAssist;
    this.thankYouSuccess = thankYouSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = ViewIds.stl_need_help;
      // Checked first, so when several views are missing the error names this one.
      AppCompatTextView stlNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (stlNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.thank_you_check_img;
      AppCompatImageView thankYouCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (thankYouCheckImg == null) {
        break missingId;
      }

      id = ViewIds.thank_you_content;
      AppCompatTextView thankYouContent = ViewBindings.findChildViewById(rootView, id);
      if (thankYouContent == null) {
        break missingId;
      }

      id = ViewIds.thank_you_further_assist;
      AppCompatTextView thankYouFurtherAssist = ViewBindings.findChildViewById(rootView, id);
      if (thankYouFurtherAssist == null) {
        break missingId;
      }

      id = ViewIds.thank_you_success;
      AppCompatTextView thankYouSuccess = ViewBindings.findChildViewById(rootView, id);
      if (thankYouSuccess == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a
      // RelativeLayout.
      return new ThankYouFragmentBinding((RelativeLayout) rootView, stlNeedHelp, thankYouCheckImg,
          thankYouContent, thankYouFurtherAssist, thankYouSuccess);
    }
    // Reached only through a break. For example, a layout lacking thank_you_content produces the
    // prefix plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
