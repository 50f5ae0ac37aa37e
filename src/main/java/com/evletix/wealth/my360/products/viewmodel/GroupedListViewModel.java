/*
 * Turns a fixed map of names to values into a list of named-value cards under a group title. Each
 * load rebuilds the cards from the map passed at construction and hands them to the list callback.
 * Every card is given the same product listener.
 */
package com.evletix.wealth.my360.products.viewmodel;

import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.base.viewmodel.AsyncViewModel;
import com.evletix.wealth.my360.products.listener.ProductListener;
import com.evletix.wealth.my360.products.view.ProductsListCallback;
import com.evletix.wealth.my360.products.view.card.NamedValueCardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupedListViewModel extends AsyncViewModel {
    private String groupTitle;
    private Map items;
    private ProductsListCallback view;
    private NavigationController navigator;
    private ProductListener listener;

    public GroupedListViewModel(String groupTitle, Map items, ProductsListCallback view, NavigationController router, ProductListener listener) {
        this.groupTitle = groupTitle;
        this.items = items;
        this.view = view;
        this.navigator = router;
        this.listener = listener;
    }

    /**
     * Builds one card per key, in the map's own iteration order. Keys must be Strings or the cast
     * throws, and an empty map yields an empty list.
     */
    private List buildItems(Map data) {
        List cards = new ArrayList();
        for (Object key : data.keySet()) {
            cards.add(new NamedValueCardItem(this, (String) key, data.get(key), listener));
        }

        return cards;

    }


    @Override
    public void load() {
        // Cards are rebuilt from the map given at construction on every load.
        view.showProductList(buildItems(items));
    }

    public String getGroupTitle() {
        return groupTitle;
    }


    /**
     * Only asks the navigation controller to show progress.
     */
    public void close() {
        navigator.showProgress();
    }

}
