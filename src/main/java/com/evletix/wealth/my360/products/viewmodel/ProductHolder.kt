/*
 * Wraps a group of direct products and answers questions about its first one; an empty list throws
 * on construction.
 */
package com.evletix.wealth.my360.products.viewmodel

import com.evletix.wealth.my360.model.products.DirectProduct

class ProductHolder(products: List<DirectProduct>) {

    private var product: DirectProduct = products[0]

    fun getProduct(): DirectProduct = product

    fun isAuthRequired(): Boolean = product.authRequired

    fun isAlternateSource(): Boolean =  product.dataSourceId == 26

}
