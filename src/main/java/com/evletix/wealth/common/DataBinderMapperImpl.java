/*
 * Maps data-binding layout ids and tag strings to binding classes for this module's single bound
 * layout, the portfolio holding item. getDataBinder looks the layout id up in layoutIds, checks
 * that the root view's tag matches the expected string and constructs
 * WealthPortfolioHoldingBindingImpl. Any other layout id yields null. collectDependencies lists
 * the mappers of the library modules this one relies on. The two inner tables translate tags to
 * layout ids and binding variable ids to names.
 */
package com.evletix.wealth.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.common.databinding.WealthPortfolioHoldingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index used by the switch. It starts at 1 because SparseIntArray.get returns 0 for an
   * absent key, and the > 0 checks treat 0 as an unknown layout.
   */
  private static final int LAYOUT_WIDGETWEALTHPORTFOLIOHOLDINGITEM = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.widget_wealth_portfolio_holding_item, LAYOUT_WIDGETWEALTHPORTFOLIOHOLDINGITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.common.android.DataBinderMapperImpl());
    result.add(new com.evletix.mobileframework.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id from another module maps to 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETWEALTHPORTFOLIOHOLDINGITEM: {
          // The tag must equal this exact string; any other non-null tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/widget_wealth_portfolio_holding_item_0".equals(tag)) {
            return new WealthPortfolioHoldingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_wealth_portfolio_holding_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout the first view's
    // tag is checked, but no binding is built, so this overload either throws or returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both return 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buySellHandler");
      sKeys.put(2, "colorMapper");
      sKeys.put(3, "data");
      sKeys.put(4, "handler");
      sKeys.put(5, "isBuySellBarVisible");
      sKeys.put(6, "isBuyVisible");
      sKeys.put(7, "isPendingQuantityVisible");
      sKeys.put(8, "model");
      sKeys.put(9, "retryDelegate");
      sKeys.put(10, "validations");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same tag string that getDataBinder compares against, so the two lookups
      // agree.
      sKeys.put("layout/widget_wealth_portfolio_holding_item_0", com.evletix.wealth.common.R.layout.widget_wealth_portfolio_holding_item);
    }
  }
}
