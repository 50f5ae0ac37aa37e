/*
 * Screen contract for third-party products that also serves as a LoadingIndicator. The view model
 * pushes the product list to it and asks it to show actions for a tapped product.
 */
package com.evletix.wealth.my360.products.thirdparty.view;

import android.view.View;

import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct;
import com.evletix.wealth.my360.products.thirdparty.viewmodel.ThirdPartyViewModel;

import java.util.List;

public interface ThirdPartyView extends LoadingIndicator {


    void showProductActions(View view, ThirdPartyProduct product, ThirdPartyViewModel viewModel);

    void showProducts(List products);
}
