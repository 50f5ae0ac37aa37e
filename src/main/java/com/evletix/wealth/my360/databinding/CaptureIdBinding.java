/*
 * Binds the capture-id form layout: id-number and confirm fields, an id/passport radio group, a
 * consent switch with its text, cancel and submit buttons, a logo and a progress indicator.
 * inflate creates the RelativeLayout root and passes it to bind. bind makes thirteen child lookups
 * in a fixed order, wraps the progress indicator in a ProgressBarBinding, and throws on the first
 * one missing. The root is exposed twice, through getRoot and through parentLayout.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.framework.widget.UnlabeledEditText;

public final class CaptureIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final UnlabeledEditText confirmIdNumberField;

  @NonNull
  public final ScrollView formContainer;

  @NonNull
  public final UnlabeledEditText idNumberField;

  @NonNull
  public final RadioButton idNumberRb;

  @NonNull
  public final RadioGroup idPassportGroup;

  @NonNull
  public final LinearLayoutCompat layoutConsentToggle;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RadioButton passportNumberRb;

  /**
   * Nested binding over the view found with capture_id_sbg_progress_indicator.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwitchCompat switchConsent;

  @NonNull
  public final AppCompatTextView tvVerifyCredentialsConsent;

  private CaptureIdBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull UnlabeledEditText confirmIdNumberField, @NonNull ScrollView formContainer,
      @NonNull UnlabeledEditText idNumberField, @NonNull RadioButton idNumberRb,
      @NonNull RadioGroup idPassportGroup, @NonNull LinearLayoutCompat layoutConsentToggle,
      @NonNull ImageView loginLogo, @NonNull RelativeLayout parentLayout,
      @NonNull RadioButton passportNumberRb, @NonNull ProgressBarBinding progressBar,
      @NonNull Button submitButton, @NonNull SwitchCompat switchConsent,
      @NonNull AppCompatTextView tvVerifyCredentialsConsent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmIdNumberField = confirmIdNumberField;
    this.formContainer = formContainer;
    this.idNumberField = idNumberField;
    this.idNumberRb = idNumberRb;
    this.idPassportGroup = idPassportGroup;
    this.layoutConsentToggle = layoutConsentToggle;
    this.loginLogo = loginLogo;
    this.parentLayout = parentLayout;
    this.passportNumberRb = passportNumberRb;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.switchConsent = switchConsent;
    this.tvVerifyCredentialsConsent = tvVerifyCredentialsConsent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of parent, so bind gets the layout
    // root; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_my360_capture_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureIdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id at the failing view. For example, if
    // switch_consent is absent, the eleven lookups before it succeed, id stays at
    // ViewIds.switch_consent, and that name is put in the exception message.
    missingId: {
      id = ViewIds.capture_id_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.capture_id_form_container;
      ScrollView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ViewIds.capture_id_sbg_progress_indicator;
      // Kept as a plain View because only its nested binding is stored; ProgressBarBinding.bind
      // resolves the indicator's own children.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = ViewIds.capture_id_submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.confirm_id_number;
      UnlabeledEditText confirmIdNumberField = ViewBindings.findChildViewById(rootView, id);
      if (confirmIdNumberField == null) {
        break missingId;
      }

      id = ViewIds.id_number_field;
      UnlabeledEditText idNumberField = ViewBindings.findChildViewById(rootView, id);
      if (idNumberField == null) {
        break missingId;
      }

      id = ViewIds.id_number_rb;
      RadioButton idNumberRb = ViewBindings.findChildViewById(rootView, id);
      if (idNumberRb == null) {
        break missingId;
      }

      id = ViewIds.id_passport_group;
      RadioGroup idPassportGroup = ViewBindings.findChildViewById(rootView, id);
      if (idPassportGroup == null) {
        break missingId;
      }

      id = ViewIds.layout_consent_toggle;
      LinearLayoutCompat layoutConsentToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsentToggle == null) {
        break missingId;
      }

      id = ViewIds.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = ViewIds.passport_number_rb;
      RadioButton passportNumberRb = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberRb == null) {
        break missingId;
      }

      id = ViewIds.switch_consent;
      SwitchCompat switchConsent = ViewBindings.findChildViewById(rootView, id);
      if (switchConsent == null) {
        break missingId;
      }

      id = ViewIds.tv_verify_credentials_consent;
      AppCompatTextView tvVerifyCredentialsConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCredentialsConsent == null) {
        break missingId;
      }

      // No lookup here: the root doubles as parentLayout. This cast and the one in the constructor
      // call both require a RelativeLayout root and throw ClassCastException otherwise.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new CaptureIdBinding((RelativeLayout) rootView, cancelButton, confirmIdNumberField,
          formContainer, idNumberField, idNumberRb, idPassportGroup, layoutConsentToggle, loginLogo,
          parentLayout, passportNumberRb, binding_progressBar, submitButton, switchConsent,
          tvVerifyCredentialsConsent);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
