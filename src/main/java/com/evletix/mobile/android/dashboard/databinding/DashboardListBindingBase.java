/*
 * Declares the typed view references of the dashboard list layout (a refresh button, a recycler
 * view, a tooltip icon and a toolbar) and the DashboardListViewModel variable that the subclass
 * reads while binding. Callers supply the model through setViewModel, which a subclass implements
 * to store it and schedule a rebind.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.dashboard.list.DashboardListViewModel;

public abstract class DashboardListBindingBase extends ViewDataBinding {
  @NonNull
  public final Button refreshButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final View toolBar;

  /**
   * Read by the subclass's executeBindings and click callbacks, which check it for null; it stays
   * null until setViewModel is called.
   */
  protected DashboardListViewModel mViewModel;

  protected DashboardListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button refreshButton, RecyclerView recyclerView, ImageView tooltipIcon, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.recyclerView = recyclerView;
    this.tooltipIcon = tooltipIcon;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable DashboardListViewModel viewModel);
}
