/*
 * Holds the views and bound variables of the login form inflated from `fragment_sbg_login_form`.
 * Subclasses carry out the actual binding. Views are passed into the constructor once and kept in
 * final fields. The bound view model, loading flag and account are kept in protected fields set
 * through three abstract setters. The static `inflate` methods create the concrete binding through
 * `ViewDataBinding.inflateInternal`, with the default or a caller-supplied binding component.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.model.products.SbgAccount;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountBaseViewModel;

public abstract class SbgLoginFormBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * A nested binding for an included layout, whose own views are reached through it.
   */
  @NonNull
  public final DefaultNavigationBarBinding errorBinding;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final InputField usernameField;

  @NonNull
  public final InputField passwordField;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the value from `setViewModel` for subclasses to read during binding.
   */
  protected SbgAccountBaseViewModel viewModel;

  /**
   * A primitive, so it defaults to false until `setLoading` is called.
   */
  protected boolean loading;

  protected SbgAccount account;

  /**
   * The views are assigned once to final fields. Subclasses must pass them in the declared
   * parameter order.
   */
  protected SbgLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, Button loginButton, TextView titleText, TextView subtitleText,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, DefaultNavigationBarBinding errorBinding,
      LinearLayout formContainer, SwipeRefreshLayout refreshLayout, InputField usernameField,
      InputField passwordField, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.errorBinding = errorBinding;
    this.formContainer = formContainer;
    this.refreshLayout = refreshLayout;
    this.usernameField = usernameField;
    this.passwordField = passwordField;
    this.messageText = messageText;
  }

  /**
   * Implementations store the value and schedule a rebind. `setLoading` and `setAccount` follow
   * the same contract.
   */
  public abstract void setViewModel(@Nullable SbgAccountBaseViewModel viewModel);

  public abstract void setLoading(boolean loading);

  public abstract void setAccount(@Nullable SbgAccount account);

  @NonNull
  public static SbgLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses `DataBindingUtil.getDefaultComponent()` when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SbgLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `fragment_sbg_login_form` and casts the created binding to this type. `root` is
    // used as the parent and, when `attachToRoot` is true, receives the view.
    return ViewDataBinding.<SbgLoginFormBinding>inflateInternal(inflater, LayoutIds.fragment_sbg_login_form, root, attachToRoot, component);
  }
}
