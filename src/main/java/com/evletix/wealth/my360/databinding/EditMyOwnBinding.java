/*
 * Holds the views and bound variables of the edit form inflated from `fragment_edit_my_own`.
 * Subclasses supply the binding logic. The constructor takes the resolved views once and stores
 * them in final fields. The static `inflate` methods create the concrete binding through
 * `ViewDataBinding.inflateInternal`, using either the default binding component or one passed in.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.base.view.currencyinputwidget.CurrencyInputWidget;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.viewmodel.ProductSaveViewModel;

import java.util.List;

public abstract class EditMyOwnBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyInputWidget amountInput;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final RadioButton thirdOption;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TextView errorText;

  /**
   * A nested binding for an included layout. Its own views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final DefaultNavigationBarBinding errorBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * Like the fields below it, this holds a bound variable's value for subclasses to read during
   * binding. Abstract setters exist here only for `editable`, `product` and `viewModel`.
   */
  protected boolean editable;

  protected MyOwnProduct product;

  /**
   * Boxed, so it can be null to mean no selection index has been given.
   */
  protected Integer selectedIndex;

  protected ProductSaveViewModel viewModel;

  protected List items;

  protected LinkMyOwnFormFields formFields;

  /**
   * The view parameters arrive already resolved and are assigned once to final fields. Subclasses
   * must pass them in the declared order.
   */
  protected EditMyOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyInputWidget amountInput, LinearLayout optionsContainer, TextView labelText,
      TextView helperText, TextView valueText, TextView hintText, RadioButton firstOption,
      RadioButton secondOption, RadioButton thirdOption, EditText nameField, TextView errorText,
      DefaultNavigationBarBinding errorBinding, SwipeRefreshLayout refreshLayout, RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.optionsContainer = optionsContainer;
    this.labelText = labelText;
    this.helperText = helperText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.nameField = nameField;
    this.errorText = errorText;
    this.errorBinding = errorBinding;
    this.refreshLayout = refreshLayout;
    this.optionGroup = optionGroup;
  }

  /**
   * Implementations store the value and schedule a rebind. The same contract applies to
   * `setProduct` and `setViewModel`.
   */
  public abstract void setEditable(boolean editable);

  public abstract void setProduct(@Nullable MyOwnProduct product);

  public abstract void setViewModel(@Nullable ProductSaveViewModel viewModel);

  @NonNull
  public static EditMyOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using `DataBindingUtil.getDefaultComponent()` as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditMyOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `fragment_edit_my_own` and returns the binding created for it, cast to this type.
    // When `attachToRoot` is true, `root` receives the inflated view.
    return ViewDataBinding.<EditMyOwnBinding>inflateInternal(inflater, LayoutIds.fragment_edit_my_own, root, attachToRoot, component);
  }
}
