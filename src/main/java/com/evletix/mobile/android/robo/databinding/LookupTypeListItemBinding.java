/*
 * View binding for a lookup-type list item whose root is a RadioGroup holding one required
 * RadioButton; bind returns the binding or throws an exception naming the missing id.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class LookupTypeListItemBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  private LookupTypeListItemBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton radioButton, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the item's RadioGroup; attaching happens below when
    // asked and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.lookup_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it fails, id still holds radioButton's id for the message.
      id = IdResources.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // radioGroup and rootView are the same object; a root that is not a RadioGroup throws
      // ClassCastException.
      RadioGroup radioGroup = (RadioGroup) rootView;

      return new LookupTypeListItemBinding((RadioGroup) rootView, radioButton, radioGroup);
    }
    // Reported as a NullPointerException whose text carries the resource name, ending in
    // id/radioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
