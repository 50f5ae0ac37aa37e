/*
 * Exposes a ProductsSource's progress observable by forwarding to it.
 */
package com.evletix.wealth.my360.products

import com.evletix.wealth.my360.products.controller.ProductsSource

class LinkUnlinkProgressProvider(private var linkUnlinkProductsController: ProductsSource) {
    fun getProgressObservable() = linkUnlinkProductsController.getProgressObservable()
}
