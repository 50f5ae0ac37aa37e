/*
 * Declares the data-binding base for a currency row: an amount, a currency image and name inside a
 * container, and a Guideline. Subclasses implement setGuidelinePercent, and mGuidelinePercent is
 * the protected field available to hold that value.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout currencyContainer;

  @NonNull
  public final AppCompatImageView currencyImage;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final Guideline guideline;

  protected Integer mGuidelinePercent;

  /**
   * The constructor takes currencyImage before currencyContainer, the reverse of the field order,
   * so subclasses must pass arguments in parameter order.
   */
  protected GuidelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, AppCompatImageView currencyImage, ConstraintLayout currencyContainer,
      TextView currencyName, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.currencyImage = currencyImage;
    this.currencyContainer = currencyContainer;
    this.currencyName = currencyName;
    this.guideline = guideline;
  }

  public abstract void setGuidelinePercent(@Nullable Integer guidelinePercent);
}
