/*
 * Abstract data-binding base for a currency choice row with primary and secondary TextViews and a
 * RadioButton. These are passed in by a subclass constructor and kept as public final fields. The
 * protected fields hold the currency code, an RxJava 1 BehaviorSubject, the card item and a flag
 * for the four abstract setters that a subclass implements.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.products.view.card.CurrencyCardItem;

public abstract class CurrencyRadioBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final RadioButton radioButton;

  protected CurrencyCode currencyCode;

  /**
   * Declared with the raw BehaviorSubject type from the rx.subjects package, so it carries no
   * element type.
   */
  protected rx.subjects.BehaviorSubject subject;

  protected CurrencyCardItem card;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean flag;

  protected CurrencyRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.radioButton = radioButton;
  }

  public abstract void setCurrencyCode(@Nullable CurrencyCode currencyCode);

  public abstract void setSubject(@Nullable rx.subjects.BehaviorSubject subject);

  public abstract void setCard(@Nullable CurrencyCardItem card);

  public abstract void setFlag(@Nullable Boolean flag);
}
