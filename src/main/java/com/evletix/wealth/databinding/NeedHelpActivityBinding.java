/*
 * View binding for the need-help screen: inflate loads the layout and bind resolves each required
 * child by id into final fields. bind tries the views one at a time in a fixed order inside a
 * labelled block, keeping the id it is trying in a local. A missing view ends the block and leads
 * to an exception that names that id. When every lookup succeeds, the constructor only copies the
 * references, and the root LinearLayout serves as both root and contentLayout.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

@SuppressWarnings("unused")
public final class NeedHelpActivityBinding implements ViewBinding {
  /**
   * The inflated LinearLayout that getRoot returns.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView callBackHeader;

  @NonNull
  public final ImageView callBackLogo;

  @NonNull
  public final CardView callBackButton;

  @NonNull
  public final CardView faqButton;

  @NonNull
  public final CardView speakToAdvisorBackButton;

  @NonNull
  public final CardView whatsappButton;

  @NonNull
  public final CardView willsButton;

  @NonNull
  public final TextView faqHeader;

  @NonNull
  public final ImageView faqLogo;

  /**
   * Same object as root, because bind casts the root instead of looking this view up.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Held as a plain View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final AppCompatTextView speakToAdvisorHeader;

  @NonNull
  public final AppCompatImageView speakToAdvisorLogo;

  @NonNull
  public final TextView whatsappHeader;

  @NonNull
  public final ImageView whatsappLogo;

  @NonNull
  public final AppCompatTextView willsHeader;

  @NonNull
  public final AppCompatImageView willsLogo;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private NeedHelpActivityBinding(@NonNull LinearLayout root, @NonNull TextView callBackHeader,
      @NonNull ImageView callBackLogo, @NonNull CardView callBackButton,
      @NonNull CardView faqButton, @NonNull CardView speakToAdvisorBackButton,
      @NonNull CardView whatsappButton, @NonNull CardView willsButton,
      @NonNull TextView faqHeader, @NonNull ImageView faqLogo,
      @NonNull LinearLayout contentLayout, @NonNull View toolBar,
      @NonNull AppCompatTextView speakToAdvisorHeader,
      @NonNull AppCompatImageView speakToAdvisorLogo, @NonNull TextView whatsappHeader,
      @NonNull ImageView whatsappLogo, @NonNull AppCompatTextView willsHeader,
      @NonNull AppCompatImageView willsLogo) {
    // Plain assignments; no view is configured or changed here.
    this.root = root;
    this.callBackHeader = callBackHeader;
    this.callBackLogo = callBackLogo;
    this.callBackButton = callBackButton;
    this.faqButton = faqButton;
    this.speakToAdvisorBackButton = speakToAdvisorBackButton;
    this.whatsappButton = whatsappButton;
    this.willsButton = willsButton;
    this.faqHeader = faqHeader;
    this.faqLogo = faqLogo;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.speakToAdvisorHeader = speakToAdvisorHeader;
    this.speakToAdvisorLogo = speakToAdvisorLogo;
    this.whatsappHeader = whatsappHeader;
    this.whatsappLogo = whatsappLogo;
    this.willsHeader = willsHeader;
    this.willsLogo = willsLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NeedHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while attaching
    // happens by hand below; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(LayoutIds.activity_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the result goes through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static NeedHelpActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Breaking out of this block skips the return and falls through to the exception below.
    missingId: {
      id = ViewIds.call_back_header;
      // findChildViewById searches the views under rootView by id, and null means none of them
      // matched.
      TextView callBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (callBackHeader == null) {
        break missingId;
      }

      id = ViewIds.call_back_logo;
      ImageView callBackLogo = ViewBindings.findChildViewById(rootView, id);
      if (callBackLogo == null) {
        break missingId;
      }

      id = ViewIds.cv_call_back_button;
      CardView callBackButton = ViewBindings.findChildViewById(rootView, id);
      if (callBackButton == null) {
        break missingId;
      }

      id = ViewIds.cv_faq_button;
      CardView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = ViewIds.cv_speak_to_financial_advisor_back_button;
      CardView speakToAdvisorBackButton = ViewBindings.findChildViewById(rootView, id);
      if (speakToAdvisorBackButton == null) {
        break missingId;
      }

      id = ViewIds.cv_whatsapp_button;
      CardView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      id = ViewIds.cv_wills;
      CardView willsButton = ViewBindings.findChildViewById(rootView, id);
      if (willsButton == null) {
        break missingId;
      }

      id = ViewIds.faq_header;
      TextView faqHeader = ViewBindings.findChildViewById(rootView, id);
      if (faqHeader == null) {
        break missingId;
      }

      id = ViewIds.faq_logo;
      ImageView faqLogo = ViewBindings.findChildViewById(rootView, id);
      if (faqLogo == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it can never break the block; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.sbg_tool_bar;
      // Typed as View, so any widget carrying this id passes the check.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ViewIds.speak_to_financial_advisor_header;
      AppCompatTextView speakToAdvisorHeader = ViewBindings.findChildViewById(rootView, id);
      if (speakToAdvisorHeader == null) {
        break missingId;
      }

      id = ViewIds.speak_to_financial_advisor_logo;
      AppCompatImageView speakToAdvisorLogo = ViewBindings.findChildViewById(rootView, id);
      if (speakToAdvisorLogo == null) {
        break missingId;
      }

      id = ViewIds.whatsapp_header;
      TextView whatsappHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatsappHeader == null) {
        break missingId;
      }

      id = ViewIds.whatsapp_logo;
      ImageView whatsappLogo = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLogo == null) {
        break missingId;
      }

      id = ViewIds.wills_header;
      AppCompatTextView willsHeader = ViewBindings.findChildViewById(rootView, id);
      if (willsHeader == null) {
        break missingId;
      }

      id = ViewIds.wills_logo;
      AppCompatImageView willsLogo = ViewBindings.findChildViewById(rootView, id);
      if (willsLogo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new NeedHelpActivityBinding((LinearLayout) rootView, callBackHeader, callBackLogo,
          callBackButton, faqButton, speakToAdvisorBackButton, whatsappButton, willsButton,
          faqHeader, faqLogo, contentLayout, toolBar, speakToAdvisorHeader, speakToAdvisorLogo,
          whatsappHeader, whatsappLogo, willsHeader, willsLogo);
    }
    // For example, if both call-back views are found but cv_call_back_button is not, id still
    // holds that id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
