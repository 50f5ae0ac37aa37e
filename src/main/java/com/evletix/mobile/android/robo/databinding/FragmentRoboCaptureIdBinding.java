/*
 * Binds a layout whose root is a RelativeLayout to typed fields: two UnlabeledEditText fields, two
 * radio buttons and their RadioGroup, a SwitchCompat and its container, text views, a button, a
 * scroll container and a nested SingleFrameBinding. inflate builds the tree from
 * LayoutIds.fragment_robo_capture_id and hands its root to bind. bind resolves each required child
 * by id in a fixed order, then either constructs the binding or throws naming the first id it
 * could not find. All fields are final and set once by the private constructor.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;
import com.evletix.mobile.android.robo.widget.UnlabeledEditText;

public final class FragmentRoboCaptureIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView captureIdContainer;

  @NonNull
  public final LinearLayout captureIdForm;

  @NonNull
  public final Button captureIdSubmitButton;

  @NonNull
  public final UnlabeledEditText confirmIdNumber;

  @NonNull
  public final UnlabeledEditText idNumberField;

  @NonNull
  public final RadioButton idNumberRb;

  @NonNull
  public final RadioGroup idPassportGroup;

  @NonNull
  public final LinearLayoutCompat layoutConsentToggle;

  @NonNull
  public final View logo;

  @NonNull
  public final RadioButton passportNumberRb;

  /**
   * Holds a nested binding rather than a View: bind finds the child with id sbg_progress_indicator
   * and wraps it via SingleFrameBinding.bind, so that child's own views are reached through this
   * object.
   */
  @NonNull
  public final SingleFrameBinding progressIndicator;

  @NonNull
  public final SwitchCompat switchConsent;

  @NonNull
  public final AppCompatTextView tvVerifyCredentialsConsent;

  /**
   * Refers to the same object as rootView, cast to RelativeLayout; it is a public route to the
   * root alongside getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView verifyCredentialsSubtitle;

  @NonNull
  public final TextView verifyCredentialsTitle;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * Several parameters share a type (two UnlabeledEditTexts, two RadioButtons, two TextViews, two
   * RelativeLayouts), so reordering arguments in bind would still compile yet wire the wrong
   * views.
   */
  private FragmentRoboCaptureIdBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView captureIdContainer, @NonNull LinearLayout captureIdForm,
      @NonNull Button captureIdSubmitButton, @NonNull UnlabeledEditText confirmIdNumber,
      @NonNull UnlabeledEditText idNumberField, @NonNull RadioButton idNumberRb,
      @NonNull RadioGroup idPassportGroup, @NonNull LinearLayoutCompat layoutConsentToggle,
      @NonNull View logo, @NonNull RadioButton passportNumberRb,
      @NonNull SingleFrameBinding progressIndicator, @NonNull SwitchCompat switchConsent,
      @NonNull AppCompatTextView tvVerifyCredentialsConsent, @NonNull RelativeLayout root,
      @NonNull TextView verifyCredentialsSubtitle, @NonNull TextView verifyCredentialsTitle) {
    this.rootView = rootView;
    this.captureIdContainer = captureIdContainer;
    this.captureIdForm = captureIdForm;
    this.captureIdSubmitButton = captureIdSubmitButton;
    this.confirmIdNumber = confirmIdNumber;
    this.idNumberField = idNumberField;
    this.idNumberRb = idNumberRb;
    this.idPassportGroup = idPassportGroup;
    this.layoutConsentToggle = layoutConsentToggle;
    this.logo = logo;
    this.passportNumberRb = passportNumberRb;
    this.progressIndicator = progressIndicator;
    this.switchConsent = switchConsent;
    this.tvVerifyCredentialsConsent = tvVerifyCredentialsConsent;
    this.root = root;
    this.verifyCredentialsSubtitle = verifyCredentialsSubtitle;
    this.verifyCredentialsTitle = verifyCredentialsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoboCaptureIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs; parent only
    // supplies layout parameters here, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_robo_capture_id, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoboCaptureIdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message reports.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out past the return to the
    // throw, so the first absent id in lookup order is reported even if later ones are absent too.
    missingId: {
      id = IdResources.capture_id_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has the id or rootView is not a ViewGroup. The type comes from the
      // assignment, so a found view of another class fails with ClassCastException rather than
      // null.
      ScrollView captureIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureIdContainer == null) {
        break missingId;
      }

      id = IdResources.capture_id_form;
      LinearLayout captureIdForm = ViewBindings.findChildViewById(rootView, id);
      if (captureIdForm == null) {
        break missingId;
      }

      id = IdResources.capture_id_submit_button;
      Button captureIdSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (captureIdSubmitButton == null) {
        break missingId;
      }

      id = IdResources.confirm_id_number;
      UnlabeledEditText confirmIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmIdNumber == null) {
        break missingId;
      }

      id = IdResources.id_number_field;
      UnlabeledEditText idNumberField = ViewBindings.findChildViewById(rootView, id);
      if (idNumberField == null) {
        break missingId;
      }

      id = IdResources.id_number_rb;
      RadioButton idNumberRb = ViewBindings.findChildViewById(rootView, id);
      if (idNumberRb == null) {
        break missingId;
      }

      id = IdResources.id_passport_group;
      RadioGroup idPassportGroup = ViewBindings.findChildViewById(rootView, id);
      if (idPassportGroup == null) {
        break missingId;
      }

      id = IdResources.layout_consent_toggle;
      LinearLayoutCompat layoutConsentToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsentToggle == null) {
        break missingId;
      }

      id = IdResources.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = IdResources.passport_number_rb;
      RadioButton passportNumberRb = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberRb == null) {
        break missingId;
      }

      id = IdResources.sbg_progress_indicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      // Runs only after the null check, so SingleFrameBinding.bind always receives a real view;
      // anything it throws propagates before the remaining lookups run.
      SingleFrameBinding progressIndicatorBinding = SingleFrameBinding.bind(progressIndicator);

      id = IdResources.switch_consent;
      SwitchCompat switchConsent = ViewBindings.findChildViewById(rootView, id);
      if (switchConsent == null) {
        break missingId;
      }

      id = IdResources.tv_verify_credentials_consent;
      AppCompatTextView tvVerifyCredentialsConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCredentialsConsent == null) {
        break missingId;
      }

      // The cast comes before the last two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even if those later views are absent.
      RelativeLayout root = (RelativeLayout) rootView;

      id = IdResources.verify_credentials_subtitle;
      TextView verifyCredentialsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyCredentialsSubtitle == null) {
        break missingId;
      }

      id = IdResources.verify_credentials_title;
      TextView verifyCredentialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyCredentialsTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so root and rootView end up as the same
      // object.
      return new FragmentRoboCaptureIdBinding((RelativeLayout) rootView, captureIdContainer,
          captureIdForm, captureIdSubmitButton, confirmIdNumber, idNumberField, idNumberRb,
          idPassportGroup, layoutConsentToggle, logo, passportNumberRb, progressIndicatorBinding,
          switchConsent, tvVerifyCredentialsConsent, root, verifyCredentialsSubtitle,
          verifyCredentialsTitle);
    }
    // Example: if the id_number_field view is absent, id still holds IdResources.id_number_field
    // at the break, and the message becomes the prefix plus that id's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
