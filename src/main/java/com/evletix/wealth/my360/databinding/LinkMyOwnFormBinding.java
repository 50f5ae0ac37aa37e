/*
 * Declares the view references and bindable variables for the link-my-own form layout, which holds
 * titled text sections, radio options, two InputFields, dividers, a nested navigation bar and a
 * SwipeRefreshLayout. The class is abstract: subclasses implement the setters for the options map,
 * form fields, selected index, item list, editable flag, product and view model, and the protected
 * m-fields hold those variables. getSelectedIndex is the only getter and returns mSelectedIndex.
 * inflate and inflateWithComponent build the layout through ViewDataBinding.inflateInternal and
 * return the binding for it.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.unmanaged.viewmodel.LinkMyOwnViewModel;

import java.util.List;

public abstract class LinkMyOwnFormBinding extends ViewDataBinding {
  public final TextView headingText;

  public final InputField inputField;

  public final TextView labelText;

  public final TextView valueText;

  public final LinearLayout firstSection;

  public final TextView firstSectionTitle;

  public final TextView firstSectionValue;

  public final LinearLayout secondSection;

  public final TextView secondSectionTitle;

  public final TextView secondSectionValue;

  public final LinearLayout thirdSection;

  public final TextView thirdSectionTitle;

  public final LinearLayout fourthSection;

  public final TextView fourthSectionTitle;

  public final TextView fourthSectionValue;

  public final RelativeLayout actionContainer;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView actionText;

  public final LinearLayout footerSection;

  public final TextView footerTitle;

  public final TextView footerValue;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  public final View footerDivider;

  public final RadioButton yesRadio;

  public final RadioButton noRadio;

  public final RadioButton otherRadio;

  public final TextView otherText;

  public final InputField otherInputField;

  /**
   * A nested binding for the navigation bar, so that bar's views are reached through this field
   * rather than directly.
   */
  public final DefaultNavigationBarBinding navigation;

  public final TextView errorText;

  public final TextView helpText;

  public final SwipeRefreshLayout refreshLayout;

  public final RadioGroup optionGroup;

  /**
   * Raw observable map; this class fixes neither its key nor its value type.
   */
  protected ObservableArrayMap mOptions;

  protected LinkMyOwnFormFields mFormFields;

  /**
   * Boxed, so it starts as null and getSelectedIndex can return null.
   */
  protected Integer mSelectedIndex;

  /**
   * Raw list; the element type is not fixed here.
   */
  protected List mItems;

  /**
   * A primitive, so it starts as false.
   */
  protected boolean mEditable;

  protected MyOwnProduct mProduct;

  protected LinkMyOwnViewModel mViewModel;

  /**
   * Only stores the view references; _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observed fields from it. Many parameters share a type, so a subclass passing views
   * in the wrong order still compiles but binds the wrong views.
   */
  protected LinkMyOwnFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingText, InputField inputField, TextView labelText, TextView valueText,
      LinearLayout firstSection, TextView firstSectionTitle, TextView firstSectionValue,
      LinearLayout secondSection, TextView secondSectionTitle, TextView secondSectionValue,
      LinearLayout thirdSection, TextView thirdSectionTitle, LinearLayout fourthSection,
      TextView fourthSectionTitle, TextView fourthSectionValue, RelativeLayout actionContainer,
      AppCompatImageView iconImage, AppCompatTextView actionText, LinearLayout footerSection,
      TextView footerTitle, TextView footerValue, View topDivider, View middleDivider,
      View bottomDivider, View footerDivider, RadioButton yesRadio, RadioButton noRadio,
      RadioButton otherRadio, TextView otherText, InputField otherInputField,
      DefaultNavigationBarBinding navigation, TextView errorText, TextView helpText,
      SwipeRefreshLayout refreshLayout, RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.inputField = inputField;
    this.labelText = labelText;
    this.valueText = valueText;
    this.firstSection = firstSection;
    this.firstSectionTitle = firstSectionTitle;
    this.firstSectionValue = firstSectionValue;
    this.secondSection = secondSection;
    this.secondSectionTitle = secondSectionTitle;
    this.secondSectionValue = secondSectionValue;
    this.thirdSection = thirdSection;
    this.thirdSectionTitle = thirdSectionTitle;
    this.fourthSection = fourthSection;
    this.fourthSectionTitle = fourthSectionTitle;
    this.fourthSectionValue = fourthSectionValue;
    this.actionContainer = actionContainer;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.footerSection = footerSection;
    this.footerTitle = footerTitle;
    this.footerValue = footerValue;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
    this.yesRadio = yesRadio;
    this.noRadio = noRadio;
    this.otherRadio = otherRadio;
    this.otherText = otherText;
    this.otherInputField = otherInputField;
    this.navigation = navigation;
    this.errorText = errorText;
    this.helpText = helpText;
    this.refreshLayout = refreshLayout;
    this.optionGroup = optionGroup;
  }

  public abstract void setOptions(ObservableArrayMap options);

  public abstract void setFormFields(LinkMyOwnFormFields formFields);

  public abstract void setSelectedIndex(Integer selectedIndex);

  /**
   * Returns the stored Integer as is, which may be null.
   */
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setItems(List items);

  public abstract void setEditable(boolean editable);

  public abstract void setProduct(MyOwnProduct product);

  public abstract void setViewModel(LinkMyOwnViewModel viewModel);

  @NonNull
  public static LinkMyOwnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil, which is null when
    // none has been set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkMyOwnFormBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the form layout and returns its binding; when attachToRoot is true
    // the new view is also added to root.
    return ViewDataBinding.<LinkMyOwnFormBinding>inflateInternal(inflater, LayoutIds.fragment_link_my_own, root, attachToRoot, component);
  }
}
