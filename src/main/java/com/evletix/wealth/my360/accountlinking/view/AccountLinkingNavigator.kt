/*
 * Turns product-list outcomes from the MyProductsView callbacks into navigation. An empty product
 * list opens the capture-current-value destination. An own product opens quick valuation with that
 * product as its argument.
 */
package com.evletix.wealth.my360.accountlinking.view

import android.content.Context
import androidx.navigation.NavController
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.model.products.MyOwnProduct
import com.evletix.wealth.my360.products.view.MyProductsView
import com.evletix.wealth.my360.products.view.fragment.HiddenAccountsFragmentDirections

class AccountLinkingNavigator(context: Context) : MyProductsView {

    /**
     * Must be set through setNavController before either callback runs, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    override fun showNoProducts() {
        navController.navigate(ViewIds.linkMyOwnCaptureCurrentValueFragment)
    }

    override fun showOwnProduct(myOwnProduct: MyOwnProduct) {
        val action = HiddenAccountsFragmentDirections.actionLinkToQuickValuation(myOwnProduct)
        navController.navigate(action)
    }
}
