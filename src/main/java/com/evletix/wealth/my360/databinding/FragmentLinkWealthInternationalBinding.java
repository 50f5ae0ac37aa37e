/*
 * Declares the binding for the link-wealth-international fragment layout. Public final fields
 * expose the layout's views, including a nested navigation-bar binding, and subclasses implement
 * the setters for the account, view model and loading variables. The static inflate methods
 * inflate that layout through data binding and return the typed binding.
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

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.my360.model.products.TOGAccount;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.TogAccountViewModel;

public abstract class FragmentLinkWealthInternationalBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and keeps that view for the life of the
   * binding.
   */
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final Button button;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final DefaultNavigationBarBinding repository;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final InputField emailField;
  @NonNull
  public final InputField phoneField;
  @NonNull
  public final TextView errorText;
  /**
   * Variable storage left to subclasses; this class only declares it.
   */
  protected TOGAccount mAccount;
  protected TogAccountViewModel mViewModel;
  protected boolean mLoading;

  protected FragmentLinkWealthInternationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, Button button, TextView labelText,
      TextView subtitleText, DefaultNavigationBarBinding repository, LinearLayout container,
      SwipeRefreshLayout refreshLayout, InputField emailField, InputField phoneField,
      TextView errorText) {
    // _localFieldCount tells the base binding how many observable local fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.button = button;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.repository = repository;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.errorText = errorText;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which is null if none was
   * set.
   */
  @NonNull
  public static FragmentLinkWealthInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, but with the given
   * DataBindingComponent.
   */
  @NonNull
  public static FragmentLinkWealthInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding as this type.
    return ViewDataBinding
        .<FragmentLinkWealthInternationalBinding>inflateInternal(inflater, com.evletix.wealth.my360.LayoutIds.fragment_link_wealth_international, root, attachToRoot, component);
  }

  /**
   * Setters are abstract here; the concrete binding decides which views each variable updates.
   */
  public abstract void setAccount(@Nullable TOGAccount account);

  public abstract void setViewModel(@Nullable TogAccountViewModel viewModel);

  public abstract void setLoading(boolean loading);
}
