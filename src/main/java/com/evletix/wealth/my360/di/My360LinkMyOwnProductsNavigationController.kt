/*
 * Carries out UnmanagedProductsView requests by turning them into NavController destinations,
 * calls on a MyProductsView, or a progress call on the main NavigationController. Two lateinit
 * fields hold its state: showList supplies the MyProductsView, and setNavController supplies the
 * NavController. Each must be set before the methods that use it, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.evletix.wealth.my360.di

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.model.products.MyOwnProduct
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView
import com.evletix.wealth.my360.products.view.MyProductsView

class My360LinkMyOwnProductsNavigationController(
    context: Context,
    mainNavigationController: NavigationController
) : UnmanagedProductsView {
    /**
     * It is assigned only in showList, and showProduct reads it. Calling showProduct before
     * showList throws.
     */
    private lateinit var linkMyOwnNavigationController: MyProductsView

    private lateinit var navController: NavController

    override fun showList(linkMyOwnNavigationController: MyProductsView) {
        this.linkMyOwnNavigationController = linkMyOwnNavigationController
    }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    override fun showProduct(myOwnProduct: MyOwnProduct) {
        // Both nullable fields are checked before the !! reads. For example, subType "PHYSICAL
        // PROPERTY" with isOffShore false passes, because the comparison ignores case. isOffShore
        // null or true, or any other subType, goes to showNoProducts.
        if (myOwnProduct.subType != null
            && myOwnProduct.isOffShore != null
            && myOwnProduct.subType!!.equals("Physical property", ignoreCase = true)
            && !myOwnProduct.isOffShore!!
        ) {
            Bundle().putParcelable("args_my_own_product", myOwnProduct)
            linkMyOwnNavigationController.showOwnProduct(myOwnProduct)
        } else {
            linkMyOwnNavigationController.showNoProducts()
        }
    }

    override fun showDialog(title: String, subTypesMap: Map<*, *>) {
        // The map is copied into a LinkedHashMap because putSerializable needs a Serializable
        // value, which the Map<*, *> parameter type does not promise. The copy also keeps the
        // source map's iteration order.
        val mappedSubTypesMap = LinkedHashMap(subTypesMap)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putSerializable("item", mappedSubTypesMap)
        // Both navigations to listSelectionFragment use list_type: 1 here, with the item map, and
        // 0 in refresh, with no item.
        bundle.putInt("list_type", 1)
        navController.navigate(ViewIds.listSelectionFragment, bundle)
    }

    /**
     * These properties are initialized from the constructor parameters. They are declared after
     * the methods, but are set when the object is constructed, before any method can run.
     */
    private val context: Context = context
    private val mainNavigationController: NavigationController = mainNavigationController

    override fun reload() {
        // No navigation happens here; reload only asks the main controller to show progress.
        mainNavigationController.showProgress()
    }

    override fun clearSelection() {
        navController.navigate(ViewIds.currencySelectionFragment)
    }
    
    override fun refresh() {
        // The title string is resolved through context each time refresh is called, so it follows
        // the current locale resources.
        val bundle = bundleOf("title" to context.getString(StringIds.onshore_offshore), "list_type" to 0)
        navController.navigate(ViewIds.listSelectionFragment, bundle)
    }
}
