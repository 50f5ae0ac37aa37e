/*
 * Shows a list of subcategories chosen by the list type in the fragment arguments. onCreateView
 * builds a BindableAdapter from SubcategoryViewMap and then a GroupedListViewModel. That view
 * model takes the title, a map of options, this fragment as callback, the navigator and a listener
 * picked by list type, and pushes items back through showProductList.
 */
package com.evletix.wealth.my360.products.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobileframework.android.bindable.BindableAdapter;
import com.evletix.wealth.my360.My360Strings;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.ListSelectionFragmentBinding;
import com.evletix.wealth.my360.products.ProductsListenerFactory;
import com.evletix.wealth.my360.products.listener.ProductListener;
import com.evletix.wealth.my360.products.view.ProductsListCallback;
import com.evletix.wealth.my360.products.viewmap.SubcategoryViewMap;
import com.evletix.wealth.my360.products.viewmodel.GroupedListViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListSelectionFragment extends BaseToolbarFragment implements ProductsListCallback {
    private ListSelectionFragmentBinding binding;
    private ProductsListenerFactory productsFactory;
    private BindableAdapter adapter;
    private NavigationController navigator;

    public ListSelectionFragment(NavigationController navigator, ProductsListenerFactory productsFactory) {
        this.navigator = navigator;
        this.productsFactory = productsFactory;
    }

    /**
     * Called by the view model; the adapter must already exist, which onCreateView ensures by
     * creating it first.
     */
    @Override
    public void showProductList(List products) {
        adapter.setItems(products);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListSelectionFragmentBinding.inflate(inflater, container, false);

        adapter = new BindableAdapter(getItems());
        binding.selectionList.setAdapter(adapter);

        viewModel = createViewModel();

        return binding.getRoot();
    }

    @Override
    protected String getScreenName() {
        return getTitleText();
    }

    @Override
    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) binding.toolbarContainer.toolbar;
        toolbar.setTitle(getTitleText());
        if (isNavigationEnabled()) {
            toolbar.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white);

            toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }
    }

    /**
     * Comes from the view model, so createViewModel must have run before the toolbar is set up.
     */
    @Override
    protected String getTitleText() {
        return ((GroupedListViewModel) viewModel).getGroupTitle();
    }

    private GroupedListViewModel createViewModel() {
        Bundle args = getArguments();
        String pageTitle = getString(My360Strings.default_subcategory_title);
        HashMap<String, Object> fundsList = new HashMap<>();

        // List type 0 gives two fixed entries, onshore mapped to false and offshore to true. Any
        // other type maps each key of the "item" argument to itself. Example: keys A and B give A
        // to "A" and B to "B".
        if (getListType() == 0){
            fundsList.put(getString(My360Strings.onshore), false);
            fundsList.put(getString(My360Strings.offshore), true);
        } else {
            if(args != null){
                pageTitle = args.getString("title");
                // The "item" argument must be a LinkedHashMap, or this cast throws.
                Set keySet = ((LinkedHashMap) getArguments().getSerializable("item")).keySet();
                String[] keyArray = (String[]) keySet.toArray(new String[]{});
                for (String s : keyArray) {
                    fundsList.put(s, s);
                }
            }
        }

        return new GroupedListViewModel(pageTitle, fundsList, this, navigator, createListener());
    }

    private ProductListener createListener() {
        return getListenerFactory().createListener(getListType());
    }

    private ProductsListenerFactory getListenerFactory() {
        return productsFactory;
    }

    /**
     * Needs arguments to be set. A missing "list_type" reads as 0, which selects the fixed onshore
     * and offshore entries.
     */
    private int getListType() {
        return getArguments().getInt("list_type");
    }

    private Map getItems() {
        return SubcategoryViewMap.build();
    }

    private void onNavigationClicked(View view){
        navigator.goBack();
    }

}
