/*
 * Maps this module's layout resource ids to generated data-binding classes for Android data
 * binding. A static table turns each of the 17 layout ids into a local number from 1 to 17.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. Layouts not in the table give null,
 * and collectDependencies lists the mappers of the modules this one depends on. Two lazy holder
 * classes map tag strings back to layout ids and binding ids to property names.
 */
package com.evletix.wealth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.databinding.AccountsViewPagerBindingImpl;
import com.evletix.wealth.databinding.BottomNavFragmentBinding;
import com.evletix.wealth.databinding.CaptureIdBinding;
import com.evletix.wealth.databinding.ContentLinearBinding;
import com.evletix.wealth.databinding.FragmentCaptureIdBindingImpl;
import com.evletix.wealth.databinding.FragmentDashboardBindingImpl;
import com.evletix.wealth.databinding.FragmentInfoCentreBindingImpl;
import com.evletix.wealth.databinding.NoAccountsLinkedBinding;
import com.evletix.wealth.databinding.RelativeLayoutBinding;
import com.evletix.wealth.databinding.SavedReportsBindingImpl;
import com.evletix.wealth.databinding.SecurityPinHeaderBinding;
import com.evletix.wealth.databinding.ToolBarLayoutBinding;
import com.evletix.wealth.databinding.TextViewBinding;
import com.evletix.wealth.databinding.NoResultBindingImpl;
import com.evletix.wealth.databinding.SearchExampleBindingImpl;
import com.evletix.wealth.databinding.RadioOptionBindingImpl;
import com.evletix.wealth.databinding.FrameLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings of this module's
 * layouts. It keeps no instance state; all of its tables are static.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id, with the local case number used in getDataBinder as the value.
   * SparseIntArray.get returns 0 for a missing key, which is why the numbering starts at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each resource id here must also be keyed in InnerLayoutIdLookup and have a matching case in
    // getDataBinder. Adding a layout means updating all three places along with the capacity of
    // 17.
    layoutIds.put(R.layout.activity_capture_id, 1);
    layoutIds.put(R.layout.activity_capture_id_error, 2);
    layoutIds.put(R.layout.activity_dashboard, 3);
    layoutIds.put(R.layout.activity_info_centre, 4);
    layoutIds.put(R.layout.activity_not_enabled, 5);
    layoutIds.put(R.layout.fragment_accounts_view_pager, 6);
    layoutIds.put(R.layout.fragment_capture_id, 7);
    layoutIds.put(R.layout.fragment_dashboard, 8);
    layoutIds.put(R.layout.fragment_info_centre, 9);
    layoutIds.put(R.layout.fragment_linking_empty, 10);
    layoutIds.put(R.layout.fragment_security_pin_help, 11);
    layoutIds.put(R.layout.navigation_bar_no_shadow, 12);
    layoutIds.put(R.layout.other_institutions_no_accounts_linked, 13);
    layoutIds.put(R.layout.other_institutions_search_example, 14);
    layoutIds.put(R.layout.radio_button_link_my_own, 15);
    layoutIds.put(R.layout.tile_spacer, 16);
    layoutIds.put(R.layout.tile_third_party_spinner_text_item, 17);
  }

  /**
   * Each call returns a new list holding the ten mappers of the androidx base adapters and of the
   * dependent modules; the initial capacity of 10 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.dashboard.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.platform.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.robo.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.web.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.common.android.DataBinderMapperImpl());
    result.add(new com.evletix.mobileframework.android.DataBinderMapperImpl());
    result.add(new com.evletix.wealth.common.DataBinderMapperImpl());
    result.add(new com.evletix.wealth.my360.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the table gives 0, which skips the switch and reaches the null
    // return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding marks the root of a bound layout with a tag of the form "layout/<name>_0". A
      // table layout whose view has no tag at all therefore fails with a RuntimeException rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. A tag from another layout or with another
      // suffix throws IllegalArgumentException, naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // For example, a view inflated from activity_capture_id carries the tag
          // "layout/activity_capture_id_0", so it passes this check and gets a
          // RelativeLayoutBinding.
          if ("layout/activity_capture_id_0".equals(tag)) {
            return new RelativeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_capture_id_error_0".equals(tag)) {
            return new CaptureIdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_error is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new BottomNavFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_info_centre_0".equals(tag)) {
            return new ToolBarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_centre is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_not_enabled_0".equals(tag)) {
            return new ContentLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_enabled is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_accounts_view_pager_0".equals(tag)) {
            return new AccountsViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_view_pager is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_capture_id_0".equals(tag)) {
            return new FragmentCaptureIdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_id is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_info_centre_0".equals(tag)) {
            return new FragmentInfoCentreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_centre is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_linking_empty_0".equals(tag)) {
            return new NoAccountsLinkedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linking_empty is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_security_pin_help_0".equals(tag)) {
            return new SecurityPinHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_pin_help is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/navigation_bar_no_shadow_0".equals(tag)) {
            return new SavedReportsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for navigation_bar_no_shadow is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/other_institutions_no_accounts_linked_0".equals(tag)) {
            return new NoResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for other_institutions_no_accounts_linked is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/other_institutions_search_example_0".equals(tag)) {
            return new SearchExampleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for other_institutions_search_example is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/radio_button_link_my_own_0".equals(tag)) {
            return new RadioOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_link_my_own is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/tile_spacer_0".equals(tag)) {
            return new FrameLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_spacer is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/tile_third_party_spinner_text_item_0".equals(tag)) {
            return new TextViewBinding(bindingComponent, view);
          }
          // Last case. The switch needs no default, because every value from 1 to 17 stored in
          // layoutIds has its own case that either returns or throws.
          throw new IllegalArgumentException("The tag for tile_third_party_spinner_text_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array. For a
   * table layout it only checks that the first view has a tag, throwing if it has none, and it
   * then returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before indexing views[0], so an empty array never throws
    // ArrayIndexOutOfBoundsException.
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

  /**
   * Reverse lookup from a root view's tag to its R.layout id. A null or unknown tag gives 0, and
   * the ternary avoids unboxing a null Integer, which would throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its property name. Ids outside 0 to 62 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block fills the table only when the class is first used. Loading it
   * is deferred until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 63 matches ids 0 to 62 put below; after id 0, the names follow in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0, "_all", is the data-binding entry that stands for every bindable property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "assetClassComponent");
      sKeys.put(3, "buySellHandler");
      sKeys.put(4, "captureCurrentValue");
      sKeys.put(5, "colorMapper");
      sKeys.put(6, "component");
      sKeys.put(7, "componentListItem");
      sKeys.put(8, "currencyCode");
      sKeys.put(9, "currencyCodeSelector");
      sKeys.put(10, "currentValue");
      sKeys.put(11, "data");
      sKeys.put(12, "date");
      sKeys.put(13, "dateFormat");
      sKeys.put(14, "displayInsightsView");
      sKeys.put(15, "enableView");
      sKeys.put(16, "form");
      sKeys.put(17, "handler");
      sKeys.put(18, "hasAccounts");
      sKeys.put(19, "header");
      sKeys.put(20, "idNumber");
      sKeys.put(21, "inceptionDate");
      sKeys.put(22, "initialValue");
      sKeys.put(23, "institution");
      sKeys.put(24, "isBuySellBarVisible");
      sKeys.put(25, "isBuyVisible");
      sKeys.put(26, "isDashboard");
      sKeys.put(27, "isPendingQuantityVisible");
      sKeys.put(28, "label");
      sKeys.put(29, "lineData");
      sKeys.put(30, "loading");
      sKeys.put(31, "model");
      sKeys.put(32, "name");
      sKeys.put(33, "navigationController");
      sKeys.put(34, "navigationKey");
      sKeys.put(35, "nonSbgClientFT");
      sKeys.put(36, "onshore");
      sKeys.put(37, "overview");
      sKeys.put(38, "percentage");
      sKeys.put(39, "percentageLabel");
      sKeys.put(40, "position");
      sKeys.put(41, "product");
      sKeys.put(42, "productValue");
      sKeys.put(43, "radioLabels");
      sKeys.put(44, "refreshHandler");
      sKeys.put(45, "refreshable");
      sKeys.put(46, "retryDelegate");
      sKeys.put(47, "sbgAccount");
      sKeys.put(48, "searchItem");
      sKeys.put(49, "securityErrorDelegate");
      sKeys.put(50, "selected");
      sKeys.put(51, "singleFundName");
      sKeys.put(52, "splitData");
      sKeys.put(53, "startAmount");
      sKeys.put(54, "subType");
      sKeys.put(55, "subcategory");
      sKeys.put(56, "subcategorySelector");
      sKeys.put(57, "textColor");
      sKeys.put(58, "timeFormat");
      sKeys.put(59, "userFieldErrors");
      sKeys.put(60, "validations");
      sKeys.put(61, "viewModel");
      sKeys.put(62, "viewState");
    }
  }

  /**
   * Second holder class, first loaded by getLayoutId. Its 17 keys are the same tag strings that
   * getDataBinder checks, each mapped to a layout id that is also keyed in layoutIds.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_capture_id_0", R.layout.activity_capture_id);
      sKeys.put("layout/activity_capture_id_error_0", R.layout.activity_capture_id_error);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_info_centre_0", R.layout.activity_info_centre);
      sKeys.put("layout/activity_not_enabled_0", R.layout.activity_not_enabled);
      sKeys.put("layout/fragment_accounts_view_pager_0", R.layout.fragment_accounts_view_pager);
      sKeys.put("layout/fragment_capture_id_0", R.layout.fragment_capture_id);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_info_centre_0", R.layout.fragment_info_centre);
      sKeys.put("layout/fragment_linking_empty_0", R.layout.fragment_linking_empty);
      sKeys.put("layout/fragment_security_pin_help_0", R.layout.fragment_security_pin_help);
      sKeys.put("layout/navigation_bar_no_shadow_0", R.layout.navigation_bar_no_shadow);
      sKeys.put("layout/other_institutions_no_accounts_linked_0", R.layout.other_institutions_no_accounts_linked);
      sKeys.put("layout/other_institutions_search_example_0", R.layout.other_institutions_search_example);
      sKeys.put("layout/radio_button_link_my_own_0", R.layout.radio_button_link_my_own);
      sKeys.put("layout/tile_spacer_0", R.layout.tile_spacer);
      sKeys.put("layout/tile_third_party_spinner_text_item_0", R.layout.tile_third_party_spinner_text_item);
    }
  }
}
