/*
 * Holds typed references to the views of a constraint layout screen: an included navigation bar
 * binding, the container, two images and two texts. Subclasses pass each view to the protected
 * constructor, which stores it in a final public field after the base ViewDataBinding setup.
 */
package com.evletix.wealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DefaultNavigationBarBinding includedBinding;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  protected ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultNavigationBarBinding includedBinding, ConstraintLayout container, ImageView imageOne,
      ImageView imageTwo, TextView textOne, TextView textTwo) {
    // Java requires the superclass constructor to run first, so the view fields are filled only
    // afterwards, in the order listed.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.container = container;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
