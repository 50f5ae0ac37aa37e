/*
 * Adapts a ProductsState to the currency and my-own-products listener interfaces by forwarding
 * each call: the getters expose its subjects and the callbacks reset its state.
 */
package com.evletix.wealth.my360.navigation

import com.evletix.wealth.my360.products.controller.ProductsState
import com.evletix.wealth.my360.products.listener.CurrencySubjectListener
import com.evletix.wealth.my360.products.listener.MyOwnProductsActionListener

class LinkMyOwnProductsListener(private val linkMyOwnProductsController: ProductsState) : CurrencySubjectListener, MyOwnProductsActionListener {
    override fun getCurrencySubject() = linkMyOwnProductsController.getCurrencySubject()

    /**
     * The progress subject is the controller's product value, the same value that
     * onMyOwnProductsDismissed resets.
     */
    override fun getProgressSubject() = linkMyOwnProductsController.getProductValue()

    override fun onLinkedProductsCleared() {
        linkMyOwnProductsController.resetCurrency()
    }

    override fun onMyOwnProductsDismissed() {
        linkMyOwnProductsController.resetProductValue()
    }
}
