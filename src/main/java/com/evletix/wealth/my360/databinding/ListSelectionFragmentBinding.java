/*
 * Gives typed access to the list-selection fragment layout: the included navigation bar binding
 * and the RecyclerView of choices. Callers obtain it through either inflate overload, which
 * inflate R.layout.fragment_list_selection and bind it in one step.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.wealth.my360.R;

public abstract class ListSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultNavigationBarBinding toolbarContainer;

  @NonNull
  public final RecyclerView selectionList;

  protected ListSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultNavigationBarBinding toolbarContainer, RecyclerView selectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContainer = toolbarContainer;
    this.selectionList = selectionList;
  }

  /**
   * Passes the default DataBindingComponent from DataBindingUtil, so this gives the same result as
   * calling the four-argument form with that component.
   */
  @NonNull
  public static ListSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
    // only uses root for layout parameters.
    return ViewDataBinding.<ListSelectionFragmentBinding>inflateInternal(inflater, R.layout.fragment_list_selection, root, attachToRoot, component);
  }
}
