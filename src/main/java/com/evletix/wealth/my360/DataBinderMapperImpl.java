/*
 * Maps Android layout resource ids to binding objects for this module's layouts, and translates
 * binding-variable ids and layout tags, for the androidx data binding library to call. The static
 * table layoutCodes turns a layout resource id into a local code from 1 to 63. getDataBinder
 * splits that code into groups of fifty and hands it to one of two factory methods, which check
 * the root view's tag and construct the matching binding class. getLayoutId goes the other way,
 * from a tag string through LayoutIdMap to the resource id, and convertBrIdToString looks up a
 * variable name in BindingNames. The local codes, the case labels in the factories and the tag
 * strings must all agree, so a new layout needs an entry in each place.
 */
package com.evletix.wealth.my360;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.databinding.CurrencyItemBinding;
import com.evletix.wealth.my360.databinding.AssetAllocationOverviewBinding;
import com.evletix.wealth.my360.databinding.SearchableSiteCardBinding;
import com.evletix.wealth.my360.databinding.SignInHeaderBinding;
import com.evletix.wealth.my360.databinding.GrowthGraphBindingImpl;
import com.evletix.wealth.my360.databinding.OstLoginFormBindingImpl;
import com.evletix.wealth.my360.databinding.ProductDetailOverviewBindingImpl;
import com.evletix.wealth.my360.databinding.EmptyStateBinding;
import com.evletix.wealth.my360.databinding.CurrencySpinnerBinding;
import com.evletix.wealth.my360.databinding.NetWealthChartBinding;
import com.evletix.wealth.my360.databinding.ToolbarBinding;
import com.evletix.wealth.my360.databinding.LinkedAccountsListBinding;
import com.evletix.wealth.my360.databinding.ProductDetailItemBinding;
import com.evletix.wealth.my360.databinding.SiteSearchItemBinding;
import com.evletix.wealth.my360.databinding.NetWealthTileBinding;
import com.evletix.wealth.my360.databinding.TotalValueChartBinding;
import com.evletix.wealth.my360.databinding.DescriptionBinding;
import com.evletix.wealth.my360.databinding.RecyclerContainerBinding;
import com.evletix.wealth.my360.databinding.NetWealthSpotlightBinding;
import com.evletix.wealth.my360.databinding.NetWealthSpotlightBindingImpl;
import com.evletix.wealth.my360.databinding.TabPagerBinding;
import com.evletix.wealth.my360.databinding.NotificationsBinding;
import com.evletix.wealth.my360.databinding.NoResultBinding2;
import com.evletix.wealth.my360.databinding.RadioBinding;
import com.evletix.wealth.my360.databinding.FragmentAddAccountsBinding;
import com.evletix.wealth.my360.databinding.FragmentOtherInstitutionsSearchBinding;
import com.evletix.wealth.my360.databinding.TileSbgProductLinkBinding;
import com.evletix.wealth.my360.databinding.TextHeaderCardBinding;
import com.evletix.wealth.my360.databinding.FragmentOverviewBinding;
import com.evletix.wealth.my360.databinding.DefaultErrorScreenBindingImpl;
import com.evletix.wealth.my360.databinding.LoginHeaderBinding;
import com.evletix.wealth.my360.databinding.ComponentItemBinding;
import com.evletix.wealth.my360.databinding.RefreshableErrorScreenBinding;
import com.evletix.wealth.my360.databinding.AddAccountsTileBinding;
import com.evletix.wealth.my360.databinding.RefreshableRecyclerNavBarBinding;
import com.evletix.wealth.my360.databinding.HeaderViewBinding;
import com.evletix.wealth.my360.databinding.AssetClassItemBinding;
import com.evletix.wealth.my360.databinding.VisibilityBinding;
import com.evletix.wealth.my360.databinding.DateTimeBinding;
import com.evletix.wealth.my360.databinding.LoginFormBinding;
import com.evletix.wealth.my360.databinding.TextValueBinding;
import com.evletix.wealth.my360.databinding.AllocationOverviewBinding;
import com.evletix.wealth.my360.databinding.MyOwnProductFormBinding;
import com.evletix.wealth.my360.databinding.ProductItemBinding;
import com.evletix.wealth.my360.databinding.AssetAllocationTileBindingImpl;
import com.evletix.wealth.my360.databinding.SbsaProductsLinkingBindingImpl;
import com.evletix.wealth.my360.databinding.ComponentCardBindingImpl;
import com.evletix.wealth.my360.databinding.RefreshContainerBinding;
import com.evletix.wealth.my360.databinding.ComponentCardBinding;
import com.evletix.wealth.my360.databinding.ComponentAddBinding;
import com.evletix.wealth.my360.databinding.EditNameBinding;
import com.evletix.wealth.my360.databinding.ComponentListItemBinding;
import com.evletix.wealth.my360.databinding.NetWealthOverviewBinding3;
import com.evletix.wealth.my360.databinding.AccountItemBindingImpl;
import com.evletix.wealth.my360.databinding.MyOwnProductFormBinding2;
import com.evletix.wealth.my360.databinding.InsightsTextBinding;
import com.evletix.wealth.my360.databinding.SectionsBinding;
import com.evletix.wealth.my360.databinding.AssetAllocationChartBinding;
import com.evletix.wealth.my360.databinding.ProductValueInputBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The suppression covers the raw new ArrayList(5) assigned to a typed list in collectDependencies.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local code from 1 to 63. SparseIntArray.get returns 0 for a key that
   * was never put, so 0 means "not a layout of this module", which is why no real code is 0. The
   * static block near the end of the class fills this table. That block runs after this
   * initializer because it comes later in the source, so the puts never see a null field.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(63);

  /**
   * Returns a new list on every call holding the mappers of the base adapters library and four
   * other modules, so layouts and variable ids those modules own can be resolved alongside this
   * mapper's. The capacity of 5 matches the five adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.common.android.DataBinderMapperImpl());
    result.add(new com.evletix.mobileframework.android.DataBinderMapperImpl());
    result.add(new com.evletix.wealth.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through BindingNames; for example, 29 yields "model"
   * and 0 yields "_all". SparseArray.get returns null for an id that was never put, so an id
   * outside 0..58 gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingNames.idToName.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. A layout id this mapper does not know
   * returns null. A known id whose view has no tag is a hard error, because every factory case
   * decides by the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key gives 0, so any layout id outside this module's 63 skips the block below and
    // lands on the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Codes start at 1, so a positive value always means the layout was found.
    if (localizedLayoutId > 0) {
      // The tag is read once here and passed down, so both factory methods compare against the
      // same value.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail, but later, as the per-layout
      // IllegalArgumentException ending in "Received: null", since equals on the literal is false
      // for null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: code 50 gives (50 - 1) / 50 = 0, the first group; code 51 gives 50 / 50 =
      // 1, the second; the highest code, 63, gives 62 / 50 = 1. Subtracting 1 first keeps 50 in
      // group 0 instead of starting group 1 one code early.
      switch (methodIndex) {
        case 0:
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          // Only two groups exist. An index of 2 or more would need a code above 100, which
          // layoutCodes never holds; such a value would leave the switch and return null.
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layout ids this mapper does not know, because every valid code either
    // returns or throws inside a factory.
    return null;
  }

  /**
   * Handles local codes 1 through 50. Each case accepts only the exact tag for its layout, the
   * layout name with a "layout/" prefix and a "_0" suffix, and otherwise throws
   * IllegalArgumentException naming the layout and echoing the tag. The binding is built directly
   * on the given view and component with nothing cached, so every call creates a new object.
   */
  private ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The case numbers mirror the values put into layoutCodes. Renumbering one side without the
    // other would build the wrong binding class or throw for a valid view.
    switch (localizedLayoutId) {
      case  1: {
        // Calling equals on the literal means a tag that is not a String, or one that differs only
        // in its suffix, such as a "_1" form, takes the throwing path instead of causing a
        // ClassCastException.
        if ("layout/activity_components_0".equals(tag)) {
          return new com.evletix.wealth.my360.databinding.TabbedAppBarBindingImpl(bindingComponent, view);
        }
        // Reached when the view belongs to a different layout than layoutId claims, for example a
        // view tagged "layout/fragment_accounts_0" passed with the activity_components id. The tag
        // is concatenated through its toString.
        throw new IllegalArgumentException("The tag for activity_components is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_edit_my_own_0".equals(tag)) {
          return new com.evletix.wealth.my360.databinding.NavigationBarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_own is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_investment_detail_0".equals(tag)) {
          return new com.evletix.wealth.my360.databinding.AppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_detail is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_update_product_label_0".equals(tag)) {
          return new com.evletix.wealth.my360.databinding.ActivityUpdateProductLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_product_label is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/asset_allocation_component_0".equals(tag)) {
          return new ComponentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asset_allocation_component is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/asset_allocation_legend_item_0".equals(tag)) {
          return new AssetClassItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asset_allocation_legend_item is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/asset_allocation_overview_component_0".equals(tag)) {
          return new AllocationOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asset_allocation_overview_component is invalid. Received: " + tag);
      }
      // This layout uses ComponentCardBindingImpl, while net_wealth_component at code 36 uses
      // ComponentCardBinding. The two cases are not interchangeable even though the class names
      // are close.
      case  8: {
        if ("layout/combined_component_0".equals(tag)) {
          return new ComponentCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for combined_component is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/component_list_item_card_0".equals(tag)) {
          return new ComponentListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_list_item_card is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/currency_description_card_0".equals(tag)) {
          return new CurrencyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for currency_description_card is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/default_navigation_bar_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_navigation_bar is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/default_no_results_screen_0".equals(tag)) {
          return new DescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_no_results_screen is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_add_accounts_0".equals(tag)) {
          return new FragmentAddAccountsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_accounts is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_component_list_0".equals(tag)) {
          return new FragmentOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_component_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_currency_selection_0".equals(tag)) {
          return new RefreshableRecyclerNavBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_selection is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_edit_my_own_0".equals(tag)) {
          return new MyOwnProductFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_my_own is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_edit_unmanaged_0".equals(tag)) {
          return new RefreshContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_unmanaged is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_link_my_own_0".equals(tag)) {
          return new MyOwnProductFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_my_own is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_link_my_own_capture_current_value_0".equals(tag)) {
          return new ProductValueInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_my_own_capture_current_value is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_link_wealth_international_0".equals(tag)) {
          return new OstLoginFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_wealth_international is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_linked_accounts_0".equals(tag)) {
          return new LinkedAccountsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_accounts is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_list_selection_0".equals(tag)) {
          return new RecyclerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_selection is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_needs_attention_0".equals(tag)) {
          return new NotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_needs_attention is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_other_institutions_search_0".equals(tag)) {
          return new FragmentOtherInstitutionsSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_institutions_search is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_overview_component_0".equals(tag)) {
          return new RefreshableErrorScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview_component is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_sbg_login_form_0".equals(tag)) {
          return new LoginFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sbg_login_form is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_sbsa_product_linking_0".equals(tag)) {
          return new SbsaProductsLinkingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sbsa_product_linking is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/investment_detail_asset_allocation_view_0".equals(tag)) {
          return new AssetAllocationOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for investment_detail_asset_allocation_view is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/investment_detail_growth_view_0".equals(tag)) {
          return new ProductDetailOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for investment_detail_growth_view is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/investment_detail_summary_0".equals(tag)) {
          return new ProductDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for investment_detail_summary is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/linked_accounts_no_results_0".equals(tag)) {
          return new NoResultBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linked_accounts_no_results is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/my360_default_error_screen_0".equals(tag)) {
          return new DefaultErrorScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my360_default_error_screen is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/my360_progress_indicator_0".equals(tag)) {
          return new VisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my360_progress_indicator is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/needs_attention_list_item_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for needs_attention_list_item is invalid. Received: " + tag);
      }
      // Code 36 builds ComponentCardBinding, not the Impl class used at code 8, so moving a layout
      // between these two cases changes which class the caller receives.
      case  36: {
        if ("layout/net_wealth_component_0".equals(tag)) {
          return new ComponentCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for net_wealth_component is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/net_wealth_overview_component_0".equals(tag)) {
          return new NetWealthOverviewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for net_wealth_overview_component is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/other_institutions_header_card_0".equals(tag)) {
          return new InsightsTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_institutions_header_card is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/other_institutions_image_search_item_0".equals(tag)) {
          return new SearchableSiteCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_institutions_image_search_item is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/other_institutions_no_results_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_institutions_no_results is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/other_institutions_search_item_0".equals(tag)) {
          return new SiteSearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_institutions_search_item is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/subcategory_card_0".equals(tag)) {
          return new RadioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for subcategory_card is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/text_header_card_0".equals(tag)) {
          return new TextHeaderCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_header_card is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/tile_add_accounts_0".equals(tag)) {
          return new AddAccountsTileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_add_accounts is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/tile_as_at_date_0".equals(tag)) {
          return new DateTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_as_at_date is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/tile_asset_allocation_0".equals(tag)) {
          return new AssetAllocationTileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_asset_allocation is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/tile_link_more_0".equals(tag)) {
          return new ComponentAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_link_more is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/tile_linked_account_detail_0".equals(tag)) {
          return new AccountItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_linked_account_detail is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/tile_linked_account_empty_0".equals(tag)) {
          return new SectionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_linked_account_empty is invalid. Received: " + tag);
      }
      // Code 50 is the last one in the first group. Code 51 must live in createSecondGroupBinding,
      // because the dispatcher sends 51 there.
      case  50: {
        if ("layout/tile_linked_account_header_0".equals(tag)) {
          return new SignInHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_linked_account_header is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 1..50, which getDataBinder never passes here because it
    // routes by (code - 1) / 50.
    return null;
  }

  /**
   * Handles local codes 51 through 63 with the same tag check and exception as the first group.
   * This group has room for codes up to 100 before a third method and a new dispatcher case would
   * be needed.
   */
  private ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case  51: {
        if ("layout/tile_my360_top_bar_0".equals(tag)) {
          return new CurrencySpinnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_my360_top_bar is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/tile_net_wealth_0".equals(tag)) {
          return new NetWealthTileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_net_wealth is invalid. Received: " + tag);
      }
      // Codes 53 and 54 are neighbouring layouts that build NetWealthSpotlightBinding and
      // NetWealthSpotlightBindingImpl respectively. Each class stays paired with its own tag.
      case  53: {
        if ("layout/tile_net_wealth_overview_0".equals(tag)) {
          return new NetWealthSpotlightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_net_wealth_overview is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/tile_net_wealth_overview_my360_0".equals(tag)) {
          return new NetWealthSpotlightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_net_wealth_overview_my360 is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/tile_sbg_product_link_0".equals(tag)) {
          return new TileSbgProductLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_sbg_product_link is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/tile_third_party_header_0".equals(tag)) {
          return new LoginHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_third_party_header is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/tile_third_party_sms_text_0".equals(tag)) {
          return new HeaderViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_third_party_sms_text is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/tile_third_party_text_0".equals(tag)) {
          return new TextValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tile_third_party_text is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/update_product_label_fragment_0".equals(tag)) {
          return new EditNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_product_label_fragment is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/widget_asset_allocation_overview_0".equals(tag)) {
          return new AssetAllocationChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_asset_allocation_overview is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/widget_growth_graph_0".equals(tag)) {
          return new GrowthGraphBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_growth_graph is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/widget_net_wealth_overview_0".equals(tag)) {
          return new NetWealthChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_net_wealth_overview is invalid. Received: " + tag);
      }
      // 63 is the highest code in layoutCodes, so a 64th layout would need its case after this one
      // and a matching put in the static block.
      case  63: {
        if ("layout/widget_net_wealth_spotlight_chart_0".equals(tag)) {
          return new TotalValueChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_net_wealth_spotlight_chart is invalid. Received: " + tag);
      }
    }
    // Codes 64 to 100 would be routed here and return null, but layoutCodes assigns none of them.
    return null;
  }

  /**
   * Takes the root views of a layout inflated with several roots. A null or empty array returns
   * null before any lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }

    // Same lookup as the single-view method; an unknown layout id skips the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws the same RuntimeException as the
      // single-view method.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a resource id. For example, "layout/tile_net_wealth_0"
   * yields LayoutIds.tile_net_wealth. A null tag and an unknown tag both give 0, the same "not
   * found" value layoutCodes uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map holds no null key, so the lookup would also end in 0 for null; this early return
    // just skips it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    // Checking for null before returning avoids auto-unboxing a null Integer, which would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  static {
    // Assigns codes 1 to 63 in alphabetical order of layout name. Each value must equal a case
    // label in the factory methods, and each key also needs a tag entry in LayoutIdMap for
    // getLayoutId to find it. A repeated key keeps only its last value. Two layouts given the same
    // value would both reach one case, and the view of one of them would then fail the tag check.
    layoutCodes.put(LayoutIds.activity_components, 1);
    layoutCodes.put(LayoutIds.activity_edit_my_own, 2);
    layoutCodes.put(LayoutIds.activity_investment_detail, 3);
    layoutCodes.put(LayoutIds.activity_update_product_label, 4);
    layoutCodes.put(LayoutIds.asset_allocation_component, 5);
    layoutCodes.put(LayoutIds.asset_allocation_legend_item, 6);
    layoutCodes.put(LayoutIds.asset_allocation_overview_component, 7);
    layoutCodes.put(LayoutIds.combined_component, 8);
    layoutCodes.put(LayoutIds.component_list_item_card, 9);
    layoutCodes.put(LayoutIds.currency_description_card, 10);
    layoutCodes.put(LayoutIds.default_navigation_bar, 11);
    layoutCodes.put(LayoutIds.default_no_results_screen, 12);
    layoutCodes.put(LayoutIds.fragment_accounts, 13);
    layoutCodes.put(LayoutIds.fragment_add_accounts, 14);
    layoutCodes.put(LayoutIds.fragment_component_list, 15);
    layoutCodes.put(LayoutIds.fragment_currency_selection, 16);
    layoutCodes.put(LayoutIds.fragment_edit_my_own, 17);
    layoutCodes.put(LayoutIds.fragment_edit_unmanaged, 18);
    layoutCodes.put(LayoutIds.fragment_link_my_own, 19);
    layoutCodes.put(LayoutIds.fragment_link_my_own_capture_current_value, 20);
    layoutCodes.put(LayoutIds.fragment_link_wealth_international, 21);
    layoutCodes.put(LayoutIds.fragment_linked_accounts, 22);
    layoutCodes.put(LayoutIds.fragment_list_selection, 23);
    layoutCodes.put(LayoutIds.fragment_needs_attention, 24);
    layoutCodes.put(LayoutIds.fragment_other_institutions_search, 25);
    layoutCodes.put(LayoutIds.fragment_overview_component, 26);
    layoutCodes.put(LayoutIds.fragment_sbg_login_form, 27);
    layoutCodes.put(LayoutIds.fragment_sbsa_product_linking, 28);
    layoutCodes.put(LayoutIds.investment_detail_asset_allocation_view, 29);
    layoutCodes.put(LayoutIds.investment_detail_growth_view, 30);
    layoutCodes.put(LayoutIds.investment_detail_summary, 31);
    layoutCodes.put(LayoutIds.linked_accounts_no_results, 32);
    layoutCodes.put(LayoutIds.my360_default_error_screen, 33);
    layoutCodes.put(LayoutIds.my360_progress_indicator, 34);
    layoutCodes.put(LayoutIds.needs_attention_list_item, 35);
    layoutCodes.put(LayoutIds.net_wealth_component, 36);
    layoutCodes.put(LayoutIds.net_wealth_overview_component, 37);
    layoutCodes.put(LayoutIds.other_institutions_header_card, 38);
    layoutCodes.put(LayoutIds.other_institutions_image_search_item, 39);
    layoutCodes.put(LayoutIds.other_institutions_no_results, 40);
    layoutCodes.put(LayoutIds.other_institutions_search_item, 41);
    layoutCodes.put(LayoutIds.subcategory_card, 42);
    layoutCodes.put(LayoutIds.text_header_card, 43);
    layoutCodes.put(LayoutIds.tile_add_accounts, 44);
    layoutCodes.put(LayoutIds.tile_as_at_date, 45);
    layoutCodes.put(LayoutIds.tile_asset_allocation, 46);
    layoutCodes.put(LayoutIds.tile_link_more, 47);
    layoutCodes.put(LayoutIds.tile_linked_account_detail, 48);
    layoutCodes.put(LayoutIds.tile_linked_account_empty, 49);
    layoutCodes.put(LayoutIds.tile_linked_account_header, 50);
    // From here on codes exceed 50 and go to createSecondGroupBinding under the (code - 1) / 50
    // split.
    layoutCodes.put(LayoutIds.tile_my360_top_bar, 51);
    layoutCodes.put(LayoutIds.tile_net_wealth, 52);
    layoutCodes.put(LayoutIds.tile_net_wealth_overview, 53);
    layoutCodes.put(LayoutIds.tile_net_wealth_overview_my360, 54);
    layoutCodes.put(LayoutIds.tile_sbg_product_link, 55);
    layoutCodes.put(LayoutIds.tile_third_party_header, 56);
    layoutCodes.put(LayoutIds.tile_third_party_sms_text, 57);
    layoutCodes.put(LayoutIds.tile_third_party_text, 58);
    layoutCodes.put(LayoutIds.update_product_label_fragment, 59);
    layoutCodes.put(LayoutIds.widget_asset_allocation_overview, 60);
    layoutCodes.put(LayoutIds.widget_growth_graph, 61);
    layoutCodes.put(LayoutIds.widget_net_wealth_overview, 62);
    layoutCodes.put(LayoutIds.widget_net_wealth_spotlight_chart, 63);
  }

  /**
   * Holds the variable-id table. As a nested class, its static block runs on the first use of
   * idToName, not when the enclosing mapper loads. Declaring it abstract keeps it from being
   * instantiated.
   */
  private abstract static class BindingNames {
    /**
     * Holds ids 0 to 58, 59 entries in all, matching the capacity given here.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(59);
    static {
      // The local alias only shortens the puts below; it refers to the same array as idToName.
      android.util.SparseArray<String> names = BindingNames.idToName;
      // Id 0 is the "_all" entry. The names from id 1 onward are sorted alphabetically, so a
      // name's id follows from its place in that order here.
      names.put(0, "_all");
      names.put(1, "account");
      names.put(2, "assetClassComponent");
      names.put(3, "buySellHandler");
      names.put(4, "captureCurrentValue");
      names.put(5, "colorMapper");
      names.put(6, "component");
      names.put(7, "componentListItem");
      names.put(8, "currencyCode");
      names.put(9, "currencyCodeSelector");
      names.put(10, "currentValue");
      names.put(11, "data");
      names.put(12, "date");
      names.put(13, "dateFormat");
      names.put(14, "displayInsightsView");
      names.put(15, "enableView");
      names.put(16, "form");
      names.put(17, "handler");
      names.put(18, "header");
      names.put(19, "inceptionDate");
      names.put(20, "initialValue");
      names.put(21, "institution");
      names.put(22, "isBuySellBarVisible");
      names.put(23, "isBuyVisible");
      names.put(24, "isDashboard");
      names.put(25, "isPendingQuantityVisible");
      names.put(26, "label");
      names.put(27, "lineData");
      names.put(28, "loading");
      names.put(29, "model");
      names.put(30, "name");
      names.put(31, "navigationController");
      names.put(32, "navigationKey");
      names.put(33, "onshore");
      names.put(34, "overview");
      names.put(35, "percentage");
      names.put(36, "percentageLabel");
      names.put(37, "position");
      names.put(38, "product");
      names.put(39, "productValue");
      names.put(40, "radioLabels");
      names.put(41, "refreshHandler");
      names.put(42, "refreshable");
      names.put(43, "retryDelegate");
      names.put(44, "sbgAccount");
      names.put(45, "searchItem");
      names.put(46, "selected");
      names.put(47, "singleFundName");
      names.put(48, "splitData");
      names.put(49, "startAmount");
      names.put(50, "subType");
      names.put(51, "subcategory");
      names.put(52, "subcategorySelector");
      names.put(53, "textColor");
      names.put(54, "timeFormat");
      names.put(55, "userFieldErrors");
      names.put(56, "validations");
      names.put(57, "viewModel");
      names.put(58, "viewState");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Like BindingNames, it is filled on
   * first access rather than when the mapper loads.
   */
  private abstract static class LayoutIdMap {
    /**
     * Holds 63 entries, one per layoutCodes key. The keys are the same strings the factory cases
     * compare against, so changing a tag here without the matching case makes getLayoutId and
     * getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(63);
    static {
      java.util.HashMap<String, Integer> map = LayoutIdMap.tagToLayoutId;
      // Each key wraps the layout name as "layout/<name>_0", the form the factory methods expect
      // on a root view's tag.
      map.put("layout/activity_components_0", LayoutIds.activity_components);
      map.put("layout/activity_edit_my_own_0", LayoutIds.activity_edit_my_own);
      map.put("layout/activity_investment_detail_0", LayoutIds.activity_investment_detail);
      map.put("layout/activity_update_product_label_0", LayoutIds.activity_update_product_label);
      map.put("layout/asset_allocation_component_0", LayoutIds.asset_allocation_component);
      map.put("layout/asset_allocation_legend_item_0", LayoutIds.asset_allocation_legend_item);
      map.put("layout/asset_allocation_overview_component_0", LayoutIds.asset_allocation_overview_component);
      map.put("layout/combined_component_0", LayoutIds.combined_component);
      map.put("layout/component_list_item_card_0", LayoutIds.component_list_item_card);
      map.put("layout/currency_description_card_0", LayoutIds.currency_description_card);
      map.put("layout/default_navigation_bar_0", LayoutIds.default_navigation_bar);
      map.put("layout/default_no_results_screen_0", LayoutIds.default_no_results_screen);
      map.put("layout/fragment_accounts_0", LayoutIds.fragment_accounts);
      map.put("layout/fragment_add_accounts_0", LayoutIds.fragment_add_accounts);
      map.put("layout/fragment_component_list_0", LayoutIds.fragment_component_list);
      map.put("layout/fragment_currency_selection_0", LayoutIds.fragment_currency_selection);
      map.put("layout/fragment_edit_my_own_0", LayoutIds.fragment_edit_my_own);
      map.put("layout/fragment_edit_unmanaged_0", LayoutIds.fragment_edit_unmanaged);
      map.put("layout/fragment_link_my_own_0", LayoutIds.fragment_link_my_own);
      map.put("layout/fragment_link_my_own_capture_current_value_0", LayoutIds.fragment_link_my_own_capture_current_value);
      map.put("layout/fragment_link_wealth_international_0", LayoutIds.fragment_link_wealth_international);
      map.put("layout/fragment_linked_accounts_0", LayoutIds.fragment_linked_accounts);
      map.put("layout/fragment_list_selection_0", LayoutIds.fragment_list_selection);
      map.put("layout/fragment_needs_attention_0", LayoutIds.fragment_needs_attention);
      map.put("layout/fragment_other_institutions_search_0", LayoutIds.fragment_other_institutions_search);
      map.put("layout/fragment_overview_component_0", LayoutIds.fragment_overview_component);
      map.put("layout/fragment_sbg_login_form_0", LayoutIds.fragment_sbg_login_form);
      map.put("layout/fragment_sbsa_product_linking_0", LayoutIds.fragment_sbsa_product_linking);
      map.put("layout/investment_detail_asset_allocation_view_0", LayoutIds.investment_detail_asset_allocation_view);
      map.put("layout/investment_detail_growth_view_0", LayoutIds.investment_detail_growth_view);
      map.put("layout/investment_detail_summary_0", LayoutIds.investment_detail_summary);
      map.put("layout/linked_accounts_no_results_0", LayoutIds.linked_accounts_no_results);
      map.put("layout/my360_default_error_screen_0", LayoutIds.my360_default_error_screen);
      map.put("layout/my360_progress_indicator_0", LayoutIds.my360_progress_indicator);
      map.put("layout/needs_attention_list_item_0", LayoutIds.needs_attention_list_item);
      map.put("layout/net_wealth_component_0", LayoutIds.net_wealth_component);
      map.put("layout/net_wealth_overview_component_0", LayoutIds.net_wealth_overview_component);
      map.put("layout/other_institutions_header_card_0", LayoutIds.other_institutions_header_card);
      map.put("layout/other_institutions_image_search_item_0", LayoutIds.other_institutions_image_search_item);
      map.put("layout/other_institutions_no_results_0", LayoutIds.other_institutions_no_results);
      map.put("layout/other_institutions_search_item_0", LayoutIds.other_institutions_search_item);
      map.put("layout/subcategory_card_0", LayoutIds.subcategory_card);
      map.put("layout/text_header_card_0", LayoutIds.text_header_card);
      map.put("layout/tile_add_accounts_0", LayoutIds.tile_add_accounts);
      map.put("layout/tile_as_at_date_0", LayoutIds.tile_as_at_date);
      map.put("layout/tile_asset_allocation_0", LayoutIds.tile_asset_allocation);
      map.put("layout/tile_link_more_0", LayoutIds.tile_link_more);
      map.put("layout/tile_linked_account_detail_0", LayoutIds.tile_linked_account_detail);
      map.put("layout/tile_linked_account_empty_0", LayoutIds.tile_linked_account_empty);
      map.put("layout/tile_linked_account_header_0", LayoutIds.tile_linked_account_header);
      map.put("layout/tile_my360_top_bar_0", LayoutIds.tile_my360_top_bar);
      map.put("layout/tile_net_wealth_0", LayoutIds.tile_net_wealth);
      map.put("layout/tile_net_wealth_overview_0", LayoutIds.tile_net_wealth_overview);
      map.put("layout/tile_net_wealth_overview_my360_0", LayoutIds.tile_net_wealth_overview_my360);
      map.put("layout/tile_sbg_product_link_0", LayoutIds.tile_sbg_product_link);
      map.put("layout/tile_third_party_header_0", LayoutIds.tile_third_party_header);
      map.put("layout/tile_third_party_sms_text_0", LayoutIds.tile_third_party_sms_text);
      map.put("layout/tile_third_party_text_0", LayoutIds.tile_third_party_text);
      map.put("layout/update_product_label_fragment_0", LayoutIds.update_product_label_fragment);
      map.put("layout/widget_asset_allocation_overview_0", LayoutIds.widget_asset_allocation_overview);
      map.put("layout/widget_growth_graph_0", LayoutIds.widget_growth_graph);
      map.put("layout/widget_net_wealth_overview_0", LayoutIds.widget_net_wealth_overview);
      map.put("layout/widget_net_wealth_spotlight_chart_0", LayoutIds.widget_net_wealth_spotlight_chart);
    }
  }
}
