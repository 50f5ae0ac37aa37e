/*
 * Binds the views of the performance_outcome layout, whose root is a CardView, to sixteen public
 * typed fields: eleven text views and five LinearLayoutCompat containers. inflate builds the tree
 * from the layout resource and hands its root to bind. bind looks up every child by id in a fixed
 * order and stops at the first one it cannot find. Only when all sixteen are present does bind
 * call the private constructor, so a returned binding holds no null field. A missing child becomes
 * a NullPointerException whose message gives that id's resource name.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class PerformanceOutcomeBinding implements ViewBinding {
  /**
   * The root card is kept private and is reached only through getRoot, which returns it with its
   * own type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * These fields are final and are assigned once by the constructor, so for the life of the
   * binding they point at the views found during bind.
   */
  @NonNull
  public final AppCompatTextView tvPerformanceKeyFive;

  @NonNull
  public final AppCompatTextView tvPerformanceKeyFour;

  @NonNull
  public final AppCompatTextView tvPerformanceKeyOne;

  @NonNull
  public final AppCompatTextView tvPerformanceKeyThree;

  @NonNull
  public final AppCompatTextView tvPerformanceKeyTwo;

  @NonNull
  public final AppCompatTextView tvPerformanceTitle;

  @NonNull
  public final AppCompatTextView tvPerformanceValueFive;

  @NonNull
  public final AppCompatTextView tvPerformanceValueFour;

  @NonNull
  public final AppCompatTextView tvPerformanceValueOne;

  @NonNull
  public final AppCompatTextView tvPerformanceValueThree;

  @NonNull
  public final AppCompatTextView tvPerformanceValueTwo;

  @NonNull
  public final LinearLayoutCompat viewFive;

  @NonNull
  public final LinearLayoutCompat viewFour;

  @NonNull
  public final LinearLayoutCompat viewOne;

  @NonNull
  public final LinearLayoutCompat viewThree;

  @NonNull
  public final LinearLayoutCompat viewTwo;

  /**
   * The arguments come in alphabetical order of the field names and must match the single call in
   * bind. Swapping two arguments of the same type would still compile but would wire the wrong
   * views.
   */
  private PerformanceOutcomeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvPerformanceKeyFive,
      @NonNull AppCompatTextView tvPerformanceKeyFour,
      @NonNull AppCompatTextView tvPerformanceKeyOne,
      @NonNull AppCompatTextView tvPerformanceKeyThree,
      @NonNull AppCompatTextView tvPerformanceKeyTwo,
      @NonNull AppCompatTextView tvPerformanceTitle,
      @NonNull AppCompatTextView tvPerformanceValueFive,
      @NonNull AppCompatTextView tvPerformanceValueFour,
      @NonNull AppCompatTextView tvPerformanceValueOne,
      @NonNull AppCompatTextView tvPerformanceValueThree,
      @NonNull AppCompatTextView tvPerformanceValueTwo, @NonNull LinearLayoutCompat viewFive,
      @NonNull LinearLayoutCompat viewFour, @NonNull LinearLayoutCompat viewOne,
      @NonNull LinearLayoutCompat viewThree, @NonNull LinearLayoutCompat viewTwo) {
    this.rootView = rootView;
    this.tvPerformanceKeyFive = tvPerformanceKeyFive;
    this.tvPerformanceKeyFour = tvPerformanceKeyFour;
    this.tvPerformanceKeyOne = tvPerformanceKeyOne;
    this.tvPerformanceKeyThree = tvPerformanceKeyThree;
    this.tvPerformanceKeyTwo = tvPerformanceKeyTwo;
    this.tvPerformanceTitle = tvPerformanceTitle;
    this.tvPerformanceValueFive = tvPerformanceValueFive;
    this.tvPerformanceValueFour = tvPerformanceValueFour;
    this.tvPerformanceValueOne = tvPerformanceValueOne;
    this.tvPerformanceValueThree = tvPerformanceValueThree;
    this.tvPerformanceValueTwo = tvPerformanceValueTwo;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The inflater is passed false so that it returns the layout's own root rather than parent. A
   * non-null parent still supplies layout params, and the root is added by hand only when
   * attachToParent is set. A true flag needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static PerformanceOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.performance_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout; the cast before the return throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static PerformanceOutcomeBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below. A successful pass
    // cannot fall through, because the block ends in a return.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several children are absent only
      // the first is reported. For example, if tv_performance_title and view_two are both missing,
      // the block breaks at the title and the message names only that id.
      id = IdResources.tv_performance_key_five;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // on assignment, so a matching view of a different class throws ClassCastException here.
      AppCompatTextView tvPerformanceKeyFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceKeyFive == null) {
        break missingId;
      }

      id = IdResources.tv_performance_key_four;
      AppCompatTextView tvPerformanceKeyFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceKeyFour == null) {
        break missingId;
      }

      id = IdResources.tv_performance_key_one;
      AppCompatTextView tvPerformanceKeyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceKeyOne == null) {
        break missingId;
      }

      id = IdResources.tv_performance_key_three;
      AppCompatTextView tvPerformanceKeyThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceKeyThree == null) {
        break missingId;
      }

      id = IdResources.tv_performance_key_two;
      AppCompatTextView tvPerformanceKeyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceKeyTwo == null) {
        break missingId;
      }

      id = IdResources.tv_performance_title;
      AppCompatTextView tvPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceTitle == null) {
        break missingId;
      }

      id = IdResources.tv_performance_value_five;
      AppCompatTextView tvPerformanceValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceValueFive == null) {
        break missingId;
      }

      id = IdResources.tv_performance_value_four;
      AppCompatTextView tvPerformanceValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceValueFour == null) {
        break missingId;
      }

      id = IdResources.tv_performance_value_one;
      AppCompatTextView tvPerformanceValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceValueOne == null) {
        break missingId;
      }

      id = IdResources.tv_performance_value_three;
      AppCompatTextView tvPerformanceValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceValueThree == null) {
        break missingId;
      }

      id = IdResources.tv_performance_value_two;
      AppCompatTextView tvPerformanceValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceValueTwo == null) {
        break missingId;
      }

      id = IdResources.view_five;
      LinearLayoutCompat viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = IdResources.view_four;
      LinearLayoutCompat viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = IdResources.view_one;
      LinearLayoutCompat viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = IdResources.view_three;
      LinearLayoutCompat viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = IdResources.view_two;
      LinearLayoutCompat viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups above have succeeded.
      return new PerformanceOutcomeBinding((CardView) rootView, tvPerformanceKeyFive,
          tvPerformanceKeyFour, tvPerformanceKeyOne, tvPerformanceKeyThree, tvPerformanceKeyTwo,
          tvPerformanceTitle, tvPerformanceValueFive, tvPerformanceValueFour, tvPerformanceValueOne,
          tvPerformanceValueThree, tvPerformanceValueTwo, viewFive, viewFour, viewOne, viewThree,
          viewTwo);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows which view is absent instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required child fail at bind time, not later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
