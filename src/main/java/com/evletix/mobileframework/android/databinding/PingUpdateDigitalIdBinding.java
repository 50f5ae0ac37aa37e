/*
 * Holds the update-digital-id layout's views as public final fields, together with two bindable
 * variables, validations and viewModel, and inflates that layout through
 * ViewDataBinding.inflateInternal. A concrete subclass passes the views in from its bindings array
 * and supplies both setters, which mark dirty bits and request a rebind.
 */
package com.evletix.mobileframework.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel;
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText;
import com.evletix.mobileframework.android.widget.login.ValidationView;

public abstract class PingUpdateDigitalIdBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final UnlabeledEditText confirmPasswordField;

  @NonNull
  public final ScrollView containerScrollView;

  @NonNull
  public final UnlabeledEditText usernameField;

  @NonNull
  public final UnlabeledEditText passwordField;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ValidationView passwordValidation;

  @NonNull
  public final UnlabeledEditText newPasswordField;

  @NonNull
  public final UnlabeledEditText currentPasswordField;

  @NonNull
  public final ValidationView usernameValidation;

  /**
   * Set through setValidations; the subclass reads the four field length limits from it in
   * executeBindings.
   */
  @Bindable
  protected PingFieldValidations validations;

  /**
   * Set through setViewModel; the subclass binds this view model's LiveData to the fields and
   * writes edited text back into it.
   */
  @Bindable
  protected UpdateDigitalIdViewModel viewModel;

  /**
   * The subclass passes the views in this parameter order, taken from its bindings array.
   * _localFieldCount is the number of LiveData slots that the subclass observes.
   */
  protected PingUpdateDigitalIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, UnlabeledEditText confirmPasswordField, ScrollView containerScrollView,
      UnlabeledEditText usernameField, UnlabeledEditText passwordField, Button nextButton,
      ValidationView passwordValidation, UnlabeledEditText newPasswordField,
      UnlabeledEditText currentPasswordField, ValidationView usernameValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmPasswordField = confirmPasswordField;
    this.containerScrollView = containerScrollView;
    this.usernameField = usernameField;
    this.passwordField = passwordField;
    this.nextButton = nextButton;
    this.passwordValidation = passwordValidation;
    this.newPasswordField = newPasswordField;
    this.currentPasswordField = currentPasswordField;
    this.usernameValidation = usernameValidation;
  }

  @NonNull
  public static PingUpdateDigitalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when no default has been set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PingUpdateDigitalIdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_ping_update_digital_id,
        root, attachToRoot, bindingComponent);
  }

  public abstract void setValidations(@Nullable PingFieldValidations validations);

  public abstract void setViewModel(@Nullable UpdateDigitalIdViewModel viewModel);
}
