/*
 * Full products screen, extending ProductsView with navigation, failure and message display, and
 * titles. It also covers click handling for direct and third-party products, the confirmation
 * dialog for hiding or showing an account by id, opening add-product, and the empty-accounts
 * state.
 */
package com.evletix.wealth.my360.products.view;

import android.view.View;

import com.evletix.wealth.my360.model.products.DirectProduct;
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct;
import com.evletix.wealth.my360.products.thirdparty.viewmodel.ThirdPartyViewModel;
import com.evletix.wealth.my360.products.viewmodel.ProductHolder;

public interface ProductsScreen extends ProductsView {
    void navigateBack();

    void showFailure();

    void showMessage(String message);

    void showTitle(String title);

    void onDirectProductClick(View view, DirectProduct directProduct, ProductHolder holder);

    void onThirdPartyClick(View view, ThirdPartyProduct thirdPartyProduct, ThirdPartyViewModel viewModel);

    void showConfirmation(String title, long id, boolean hidden, String account, boolean existingProduct);

    void openAddProduct();

    void showAccountsEmpty();
}
