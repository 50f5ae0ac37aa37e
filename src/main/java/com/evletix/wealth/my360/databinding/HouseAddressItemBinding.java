/*
 * Holds typed references to the address row's two text views and its root container, looked up
 * once from the house address item layout. inflate creates the row and hands it to bind, which
 * checks each required child by ID and throws with the resource name of the first one absent.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class HouseAddressItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView address;

  public final AppCompatTextView area;

  public final LinearLayoutCompat addressContainer;

  private HouseAddressItemBinding(LinearLayoutCompat rootView, AppCompatTextView address,
      AppCompatTextView area, LinearLayoutCompat addressContainer) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.addressContainer = addressContainer;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets bind run on the row itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.house_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, and the code after the block turns it into the error message.
    missingId: {
      id = ViewIds.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // addressContainer is the root view itself, not a child, so both fields refer to the same
      // object; a root of another type fails this cast with ClassCastException.
      LinearLayoutCompat addressContainer = (LinearLayoutCompat) rootView;

      return new HouseAddressItemBinding((LinearLayoutCompat) rootView, address, area,
          addressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
