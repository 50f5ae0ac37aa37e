/*
 * Binds a RelativeLayout root to the views it holds: buttons, containers, a progress view, an
 * icon, a RecyclerView, a text view, and four included layouts that each get a nested binding.
 * inflate builds the tree from fragment_risk_profile and passes the root to bind. bind resolves
 * the children by id in a fixed order and wraps each included layout as soon as it is found. It
 * constructs this binding only after all twelve lookups succeed, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class RiskProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton otherFundsButton;

  /**
   * An included layout, wrapped by OutlineButtonBinding so its text child is reached through that
   * binding.
   */
  @NonNull
  public final OutlineButtonBinding preferRisk;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Wrapped by its own binding class, like infoLayout and riskAdviceCard; each exposes its
   * included layout's children through its own fields.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LearnMoreTileBinding infoLayout;

  @NonNull
  public final AppCompatImageView changeViewIcon;

  @NonNull
  public final LinearLayoutCompat otherFundsButtonContainer;

  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RiskProfileAdviceBinding riskAdviceCard;

  @NonNull
  public final RecyclerView productSelectionRecycler;

  @NonNull
  public final AppCompatTextView riskProfileDescription;

  /**
   * Private; only bind calls it, and only once every view and all four nested bindings exist.
   */
  private RiskProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton otherFundsButton, @NonNull OutlineButtonBinding preferRisk,
      @NonNull RelativeLayout contentView, @NonNull ErrorViewBinding errorView,
      @NonNull LearnMoreTileBinding infoLayout, @NonNull AppCompatImageView changeViewIcon,
      @NonNull LinearLayoutCompat otherFundsButtonContainer,
      @NonNull RelativeLayout productContainer, @NonNull RelativeLayout progressView,
      @NonNull RiskProfileAdviceBinding riskAdviceCard,
      @NonNull RecyclerView productSelectionRecycler,
      @NonNull AppCompatTextView riskProfileDescription) {
    this.rootView = rootView;
    this.otherFundsButton = otherFundsButton;
    this.preferRisk = preferRisk;
    this.contentView = contentView;
    this.errorView = errorView;
    this.infoLayout = infoLayout;
    this.changeViewIcon = changeViewIcon;
    this.otherFundsButtonContainer = otherFundsButtonContainer;
    this.productContainer = productContainer;
    this.progressView = progressView;
    this.riskAdviceCard = riskAdviceCard;
    this.productSelectionRecycler = productSelectionRecycler;
    this.riskProfileDescription = riskProfileDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskProfileBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id is set before each lookup so that after a break the message names the failed view. For
      // example, if content_view is absent, the message names content_view after btn_other_funds
      // and btn_prefer_risk were found.
      id = IdResources.btn_other_funds;
      AppCompatButton otherFundsButton = ViewBindings.findChildViewById(rootView, id);
      if (otherFundsButton == null) {
        break missingId;
      }

      id = IdResources.btn_prefer_risk;
      // Fetched as a plain View because OutlineButtonBinding.bind below supplies the typed access
      // to its child.
      View preferRisk = ViewBindings.findChildViewById(rootView, id);
      if (preferRisk == null) {
        break missingId;
      }
      // The nested bind runs before content_view is checked, so anything it raises surfaces ahead
      // of any later missing view.
      OutlineButtonBinding binding_preferRisk = OutlineButtonBinding.bind(preferRisk);

      id = IdResources.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = IdResources.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Same pattern as preferRisk: the included view is found first, then wrapped before the next
      // lookup.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = IdResources.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      LearnMoreTileBinding binding_infoLayout = LearnMoreTileBinding.bind(infoLayout);

      id = IdResources.iv_change_view;
      AppCompatImageView changeViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeViewIcon == null) {
        break missingId;
      }

      id = IdResources.other_funds_button_container;
      LinearLayoutCompat otherFundsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherFundsButtonContainer == null) {
        break missingId;
      }

      id = IdResources.product_container;
      RelativeLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = IdResources.progress_view;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdResources.risk_advice_card;
      View riskAdviceCard = ViewBindings.findChildViewById(rootView, id);
      if (riskAdviceCard == null) {
        break missingId;
      }
      // The last nested binding; after it, only the RecyclerView and the description text view
      // remain to be found.
      RiskProfileAdviceBinding binding_riskAdviceCard = RiskProfileAdviceBinding.bind(riskAdviceCard);

      id = IdResources.rv_product_selection_container;
      RecyclerView productSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productSelectionRecycler == null) {
        break missingId;
      }

      id = IdResources.tv_risk_profile_title_description;
      AppCompatTextView riskProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new RiskProfileBinding((RelativeLayout) rootView, otherFundsButton, binding_preferRisk,
          contentView, binding_errorView, binding_infoLayout, changeViewIcon,
          otherFundsButtonContainer, productContainer, progressView, binding_riskAdviceCard,
          productSelectionRecycler, riskProfileDescription);
    }
    // Only reached through a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The binding always wraps the inflated root. attachToParent true requires a non-null parent,
   * since addView is then called on it.
   */
  @NonNull
  public static RiskProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent gives the root layout params from that parent and returns the
    // root itself, not the parent, which bind needs.
    View root = inflater.inflate(LayoutIds.fragment_risk_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
