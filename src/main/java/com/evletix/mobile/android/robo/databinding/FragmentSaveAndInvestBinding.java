/*
 * Binds a layout whose root is a RelativeLayout to typed fields: two buttons, a RecyclerView, a
 * Toolbar, an image, text views, containers, a FrameLayout, and two nested bindings wrapping child
 * views. inflate builds the tree from LayoutIds.fragment_save_and_invest and passes its root to
 * bind. bind resolves each required child by id in a fixed order and wraps the two nested ones
 * through their own bind methods. It then either returns the binding or throws naming the first id
 * not found.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class FragmentSaveAndInvestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnInvestAmount;

  @NonNull
  public final AppCompatButton btnReachGoal;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RecyclerView goalsRecyclerView;

  @NonNull
  public final LinearLayoutCompat investButtonsContainer;

  @NonNull
  public final AppCompatImageView ivSaveAndInvestEmptyPicture;

  /**
   * Nested binding for the child with id layout_masterclass, so that child's views are reached
   * through ItemMasterclassBinding rather than a plain View.
   */
  @NonNull
  public final ItemMasterclassBinding layoutMasterclass;

  @NonNull
  public final LinearLayoutCompat llDisclosure;

  @NonNull
  public final FrameLayout progressView;

  /**
   * Holds the InvestAmountErrorBinding built from the child with id save_and_invest_error_view,
   * not the View itself.
   */
  @NonNull
  public final InvestAmountErrorBinding saveAndInvestErrorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDownloadDisclosure;

  @NonNull
  public final AppCompatTextView tvSaveAndInvestDescription;

  /**
   * Private; bind is the only caller and supplies each argument after confirming it is non-null.
   * Arguments of the same type, such as the two AppCompatButtons or the two AppCompatTextViews,
   * must stay in matching order.
   */
  private FragmentSaveAndInvestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnInvestAmount, @NonNull AppCompatButton btnReachGoal,
      @NonNull RelativeLayout contentView, @NonNull RecyclerView goalsRecyclerView,
      @NonNull LinearLayoutCompat investButtonsContainer,
      @NonNull AppCompatImageView ivSaveAndInvestEmptyPicture,
      @NonNull ItemMasterclassBinding layoutMasterclass,
      @NonNull LinearLayoutCompat llDisclosure,
      @NonNull FrameLayout progressView, @NonNull InvestAmountErrorBinding saveAndInvestErrorView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvDownloadDisclosure,
      @NonNull AppCompatTextView tvSaveAndInvestDescription) {
    this.rootView = rootView;
    this.btnInvestAmount = btnInvestAmount;
    this.btnReachGoal = btnReachGoal;
    this.contentView = contentView;
    this.goalsRecyclerView = goalsRecyclerView;
    this.investButtonsContainer = investButtonsContainer;
    this.ivSaveAndInvestEmptyPicture = ivSaveAndInvestEmptyPicture;
    this.layoutMasterclass = layoutMasterclass;
    this.llDisclosure = llDisclosure;
    this.progressView = progressView;
    this.saveAndInvestErrorView = saveAndInvestErrorView;
    this.toolbar = toolbar;
    this.tvDownloadDisclosure = tvDownloadDisclosure;
    this.tvSaveAndInvestDescription = tvSaveAndInvestDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAndInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root for bind; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_save_and_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAndInvestBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error names the view that was
    // not found.
    int id;
    // The labeled block serves as the exit path: break skips the return and reaches the throw, so
    // lookups stop at the first absent id.
    missingId: {
      id = IdResources.btn_invest_amount;
      AppCompatButton btnInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnInvestAmount == null) {
        break missingId;
      }

      id = IdResources.btn_reach_goal;
      AppCompatButton btnReachGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnReachGoal == null) {
        break missingId;
      }

      id = IdResources.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = IdResources.goals_recyclerView;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id; a view of a class other than the declared variable's fails with
      // ClassCastException.
      RecyclerView goalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsRecyclerView == null) {
        break missingId;
      }

      id = IdResources.invest_buttons_container;
      LinearLayoutCompat investButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (investButtonsContainer == null) {
        break missingId;
      }

      id = IdResources.iv_save_and_invest_empty_picture;
      AppCompatImageView ivSaveAndInvestEmptyPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveAndInvestEmptyPicture == null) {
        break missingId;
      }

      id = IdResources.layout_masterclass;
      View layoutMasterclass = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasterclass == null) {
        break missingId;
      }
      // Called only once the child exists; ItemMasterclassBinding.bind then does its own work, and
      // anything it throws stops this bind before ll_disclosure is looked up.
      ItemMasterclassBinding layoutMasterclassBinding = ItemMasterclassBinding.bind(layoutMasterclass);

      id = IdResources.ll_disclosure;
      LinearLayoutCompat llDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (llDisclosure == null) {
        break missingId;
      }

      id = IdResources.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdResources.save_and_invest_error_view;
      View saveAndInvestErrorView = ViewBindings.findChildViewById(rootView, id);
      if (saveAndInvestErrorView == null) {
        break missingId;
      }
      // Same pattern as the masterclass child: the found view is wrapped, and the constructor
      // receives the wrapper, not the raw view.
      InvestAmountErrorBinding saveAndInvestErrorBinding = InvestAmountErrorBinding.bind(saveAndInvestErrorView);

      id = IdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tv_download_disclosure;
      AppCompatTextView tvDownloadDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDisclosure == null) {
        break missingId;
      }

      id = IdResources.tv_save_and_invest_description;
      AppCompatTextView tvSaveAndInvestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndInvestDescription == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast to RelativeLayout happens only
      // here, so a wrong root type is detected last.
      return new FragmentSaveAndInvestBinding((RelativeLayout) rootView, btnInvestAmount,
          btnReachGoal, contentView, goalsRecyclerView, investButtonsContainer,
          ivSaveAndInvestEmptyPicture, layoutMasterclassBinding, llDisclosure, progressView,
          saveAndInvestErrorBinding, toolbar, tvDownloadDisclosure, tvSaveAndInvestDescription);
    }
    // Example: if the toolbar view is absent, id still equals IdResources.toolbar, and the
    // exception reads the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
