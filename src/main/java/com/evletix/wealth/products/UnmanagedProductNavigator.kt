/*
 * Drives navigation for unmanaged products on a MasterDetailActivity host. Product results go to
 * the list view that showList registers. List-selection dialogs are built as ListSelectionFragment
 * instances whose arguments are a title, an item map and a list type, then pushed as detail
 * fragments. showList must be called before showProduct, because reading the lateinit list view
 * before it is set throws. reload and clearSelection only delegate to the navigation controller
 * and the activity.
 */
package com.evletix.wealth.products

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evletix.wealth.StringResources
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.model.products.MyOwnProduct
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView
import com.evletix.wealth.my360.products.view.MyProductsView
import com.evletix.wealth.my360.products.view.fragment.CurrencySelectionFragment
import com.evletix.wealth.my360.products.view.fragment.ListSelectionFragment
import java.util.LinkedHashMap

class UnmanagedProductNavigator(
    context: Context,
    private val mainNavigationController: NavigationController
) : UnmanagedProductsView {
    private lateinit var linkMyOwnNavigationController: MyProductsView
    private val activity = context as MasterDetailActivity

    override fun showList(linkMyOwnNavigationController: MyProductsView) {
        this.linkMyOwnNavigationController = linkMyOwnNavigationController
    }

    /**
     * Only an onshore physical-property product is shown. subType must contain "Physical property"
     * in any letter case, and isOffShore must be exactly false. So a null isOffShore, or a subType
     * such as "Vehicle", leads to showNoProducts.
     */
    override fun showProduct(myOwnProduct: MyOwnProduct) {
        if (myOwnProduct.subType != null && myOwnProduct.subType.contains(
                "Physical property",
                ignoreCase = true
            )
            && myOwnProduct.isOffShore != null && myOwnProduct.isOffShore == false
        ) {
            val unmanagedProductsDetailsFragment =
                Bundle().apply {
                    putParcelable(
                        "args_my_own_product",
                        myOwnProduct
                    )
                }
            linkMyOwnNavigationController.showOwnProduct(myOwnProduct)
        } else {
            linkMyOwnNavigationController.showNoProducts()
        }
    }

    override fun showDialog(title: String, map: MutableMap<Any?, Any?>) {
        val common = createFragment(ListSelectionFragment::class.java.name)
        val arguments = Bundle()
        arguments.putString("title", title)
        // The map is copied into a LinkedHashMap, which is Serializable and keeps the caller's
        // insertion order for the list.
        arguments.putSerializable("item", LinkedHashMap(map))
        arguments.putInt("list_type", 1)
        common.arguments = arguments
        activity.showDetailFragment(common)
    }

    override fun reload() {
        mainNavigationController.showProgress()
    }

    override fun clearSelection() {
        activity.replaceDetailFragment(CurrencySelectionFragment::class.java, null)
    }

    override fun refresh() {
        val myProductsMap = LinkedHashMap<String?, Any?>()
        // Insertion order fixes display order, onshore then offshore. Each label maps to a Boolean
        // that follows the isOffShore convention used in showProduct, with false for onshore.
        myProductsMap[activity.getString(StringResources.onshore)] = false
        myProductsMap[activity.getString(StringResources.offshore)] = true
        val common = createFragment(ListSelectionFragment::class.java.name)
        val arguments = Bundle()
        arguments.putString(
            "title",
            activity.getString(StringResources.onshore_offshore)
        )
        arguments.putSerializable("item", myProductsMap)
        arguments.putInt("list_type", 0)
        common.arguments = arguments
        activity.showDetailFragment(common)
    }

    /**
     * Fragments are created through the activity's FragmentFactory, so any custom factory
     * installed on the fragment manager is used.
     */
    private fun createFragment(className: String): Fragment {
        return activity.supportFragmentManager.fragmentFactory.instantiate(
            activity.classLoader,
            className
        )
    }
}
