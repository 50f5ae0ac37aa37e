/*
 * Reloadable screen contract for unmanaged products. It shows a MyProductsView list or a single
 * MyOwnProduct, opens a dialog from an account name and a raw Map of selection details, and clears
 * the selection or refreshes.
 */
package com.evletix.wealth.my360.products.unmanaged.controller;

import com.evletix.wealth.my360.base.view.Reloadable;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.view.MyProductsView;

import java.util.Map;

public interface UnmanagedProductsView extends Reloadable {
    void showList(MyProductsView myProductsView);

    void showProduct(MyOwnProduct myOwnProduct);

    void showDialog(String accountName, Map bundleProductSelectionDetails);

    void clearSelection();

    void refresh();
}
