/*
 * View binding for the client-details form. inflate loads the layout unattached, adds it to the
 * parent on request, and hands the root to bind. bind resolves fifteen child views by id, wrapping
 * the included error layout in its own NoResultBinding. Lookups run in a fixed order, and the
 * first missing view aborts the whole bind with a NullPointerException naming it, so a partly
 * bound object is never returned. The resulting holder keeps the root, the scroll content, the
 * progress and error views, and the form's input fields, radio controls and labels as final
 * references.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

public final class ClientDetailsFragmentBinding implements ViewBinding {
  /**
   * Always a RelativeLayout, which the cast in bind enforces.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final InputField contactNumberField;

  @NonNull
  public final InputField emailField;

  /**
   * Not a view but the binding of the included no-result layout, built from the view found under
   * stl_error_view. That layout's own views are reached through this binding.
   */
  @NonNull
  public final NoResultBinding errorView;

  @NonNull
  public final InputField idNumberField;

  @NonNull
  public final AppCompatRadioButton idRadioButton;

  @NonNull
  public final AppCompatTextView idPasswordLabel;

  @NonNull
  public final InputField nameField;

  @NonNull
  public final AppCompatTextView needHelp;

  @NonNull
  public final InputField passportField;

  @NonNull
  public final RadioGroup passportGroup;

  @NonNull
  public final AppCompatRadioButton passportRadioButton;

  /**
   * Only stored here; this class contains no logic for showing or hiding it.
   */
  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final InputField relationshipField;

  @NonNull
  public final InputField surnameField;

  private ClientDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentView, @NonNull InputField contactNumberField,
      @NonNull InputField emailField, @NonNull NoResultBinding errorView,
      @NonNull InputField idNumberField, @NonNull AppCompatRadioButton idRadioButton,
      @NonNull AppCompatTextView idPasswordLabel, @NonNull InputField nameField,
      @NonNull AppCompatTextView needHelp, @NonNull InputField passportField,
      @NonNull RadioGroup passportGroup, @NonNull AppCompatRadioButton passportRadioButton,
      @NonNull FrameLayout progressView, @NonNull InputField relationshipField,
      @NonNull InputField surnameField) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.contactNumberField = contactNumberField;
    this.emailField = emailField;
    this.errorView = errorView;
    this.idNumberField = idNumberField;
    this.idRadioButton = idRadioButton;
    this.idPasswordLabel = idPasswordLabel;
    this.nameField = nameField;
    this.needHelp = needHelp;
    this.passportField = passportField;
    this.passportGroup = passportGroup;
    this.passportRadioButton = passportRadioButton;
    this.progressView = progressView;
    this.relationshipField = relationshipField;
    this.surnameField = surnameField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the RelativeLayout
    // root as the view passed to bind. A null parent combined with attachToParent true throws.
    View root = inflater.inflate(LayoutIds.client_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the fifteen required ids.
    return bind(root);
  }

  @NonNull
  public static ClientDetailsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup stores its id and breaks out of this labelled block to the shared error
    // path, so the later lookups never run.
    missingId: {
      ScrollView contentView = ViewBindings.findChildViewById(rootView, ViewIds.content_view);
      if (contentView == null) {
        id = ViewIds.content_view;
        break missingId;
      }
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, ViewIds.progress_view);
      if (progressView == null) {
        id = ViewIds.progress_view;
        break missingId;
      }
      // Lookups do not follow field order. The order here decides which missing id is reported
      // when several are absent; for example, if both stl_email_field and stl_surname_field are
      // missing, only the email id appears in the message.
      RadioGroup passportGroup = ViewBindings.findChildViewById(rootView, ViewIds.stl_client_id_passport_group);
      if (passportGroup == null) {
        id = ViewIds.stl_client_id_passport_group;
        break missingId;
      }
      AppCompatRadioButton idRadioButton = ViewBindings.findChildViewById(rootView, ViewIds.stl_client_id_rb);
      if (idRadioButton == null) {
        id = ViewIds.stl_client_id_rb;
        break missingId;
      }
      AppCompatRadioButton passportRadioButton = ViewBindings.findChildViewById(rootView, ViewIds.stl_client_passport_rb);
      if (passportRadioButton == null) {
        id = ViewIds.stl_client_passport_rb;
        break missingId;
      }
      InputField contactNumberField = ViewBindings.findChildViewById(rootView, ViewIds.stl_contact_number_field);
      if (contactNumberField == null) {
        id = ViewIds.stl_contact_number_field;
        break missingId;
      }
      InputField emailField = ViewBindings.findChildViewById(rootView, ViewIds.stl_email_field);
      if (emailField == null) {
        id = ViewIds.stl_email_field;
        break missingId;
      }
      // Found as a plain View because it is the root of an included layout, which is bound
      // separately on the next line.
      View errorView = ViewBindings.findChildViewById(rootView, ViewIds.stl_error_view);
      if (errorView == null) {
        id = ViewIds.stl_error_view;
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups. The holder keeps this
      // nested binding rather than the raw view.
      NoResultBinding errorViewBinding = NoResultBinding.bind(errorView);
      InputField idNumberField = ViewBindings.findChildViewById(rootView, ViewIds.stl_id_number_field);
      if (idNumberField == null) {
        id = ViewIds.stl_id_number_field;
        break missingId;
      }
      AppCompatTextView idPasswordLabel = ViewBindings.findChildViewById(rootView, ViewIds.stl_id_password_label);
      if (idPasswordLabel == null) {
        id = ViewIds.stl_id_password_label;
        break missingId;
      }
      InputField nameField = ViewBindings.findChildViewById(rootView, ViewIds.stl_name_field);
      if (nameField == null) {
        id = ViewIds.stl_name_field;
        break missingId;
      }
      AppCompatTextView needHelp = ViewBindings.findChildViewById(rootView, ViewIds.stl_need_help);
      if (needHelp == null) {
        id = ViewIds.stl_need_help;
        break missingId;
      }
      InputField passportField = ViewBindings.findChildViewById(rootView, ViewIds.stl_passport_field);
      if (passportField == null) {
        id = ViewIds.stl_passport_field;
        break missingId;
      }
      InputField relationshipField = ViewBindings.findChildViewById(rootView, ViewIds.stl_relationship_field);
      if (relationshipField == null) {
        id = ViewIds.stl_relationship_field;
        break missingId;
      }
      InputField surnameField = ViewBindings.findChildViewById(rootView, ViewIds.stl_surname_field);
      if (surnameField == null) {
        id = ViewIds.stl_surname_field;
        break missingId;
      }
      // Arguments follow the constructor's parameter order, not the lookup order; passportGroup
      // and progressView were found early but are passed late.
      return new ClientDetailsFragmentBinding((RelativeLayout) rootView, contentView,
          contactNumberField, emailField, errorViewBinding, idNumberField, idRadioButton,
          idPasswordLabel, nameField, needHelp, passportField, passportGroup, passportRadioButton,
          progressView, relationshipField, surnameField);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // supplies the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
