/*
 * Binds a risk profile seek bar section: a RelativeLayout root with a title container, an image, a
 * seek bar and two text views. inflate passes the root to bind, which checks five ids in order.
 * bind either returns the holder or throws a NullPointerException naming the first missing id. No
 * listener or value is set on the seek bar here.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class RiskProfileSeekBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imInsights;

  /**
   * A nested RelativeLayout found by id, distinct from the root even though both share the type.
   */
  @NonNull
  public final RelativeLayout riskProfileSeekBarTitleContainer;

  /**
   * Exposed as found; its range, progress and listeners are left to the caller.
   */
  @NonNull
  public final AppCompatSeekBar sbRiskProfile;

  @NonNull
  public final AppCompatTextView tvRiskProfileSeekBarTitle;

  @NonNull
  public final AppCompatTextView tvRiskProfileValue;

  private RiskProfileSeekBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imInsights,
      @NonNull RelativeLayout riskProfileSeekBarTitleContainer,
      @NonNull AppCompatSeekBar sbRiskProfile, @NonNull AppCompatTextView tvRiskProfileSeekBarTitle,
      @NonNull AppCompatTextView tvRiskProfileValue) {
    this.rootView = rootView;
    this.imInsights = imInsights;
    this.riskProfileSeekBarTitleContainer = riskProfileSeekBarTitleContainer;
    this.sbRiskProfile = sbRiskProfile;
    this.tvRiskProfileSeekBarTitle = tvRiskProfileSeekBarTitle;
    this.tvRiskProfileValue = tvRiskProfileValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. With attachToParent true, the parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static RiskProfileSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the section root itself, while passing parent
    // still lets its layout params be generated.
    View root = inflater.inflate(R.layout.risk_profile_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskProfileSeekBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // id always holds the last id tried, so the code after the block reports exactly the lookup
    // that failed.
    missingId: {
      id = R.id.im_insights;
      AppCompatImageView imInsights = ViewBindings.findChildViewById(rootView, id);
      if (imInsights == null) {
        break missingId;
      }

      // The mixed-case id names come straight from the R constants, so renaming the layout ids
      // changes these references.
      id = R.id.risk_profile_seekBar_title_container;
      RelativeLayout riskProfileSeekBarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileSeekBarTitleContainer == null) {
        break missingId;
      }

      id = R.id.sb_risk_profile;
      AppCompatSeekBar sbRiskProfile = ViewBindings.findChildViewById(rootView, id);
      if (sbRiskProfile == null) {
        break missingId;
      }

      id = R.id.tv_risk_profile_seekBar_title;
      AppCompatTextView tvRiskProfileSeekBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskProfileSeekBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_risk_profile_value;
      AppCompatTextView tvRiskProfileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskProfileValue == null) {
        break missingId;
      }

      return new RiskProfileSeekBarBinding((RelativeLayout) rootView, imInsights,
          riskProfileSeekBarTitleContainer, sbRiskProfile, tvRiskProfileSeekBarTitle,
          tvRiskProfileValue);
    }
    // For example, with sb_risk_profile absent, the first two lookups pass, the third breaks, and
    // the message ends with the resource name of sb_risk_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
