/*
 * Shows product screens in the detail pane of a MasterDetailActivity host. showOwnProduct builds a
 * QuickValuationFragment through the host's FragmentFactory, attaches the product as a parcelable
 * argument and hands it to showDetailFragment. showNoProducts instead replaces the detail pane by
 * fragment class with no arguments.
 */
package com.evletix.wealth.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.my360.model.products.MyOwnProduct
import com.evletix.wealth.my360.products.homevaluation.view.QuickValuationFragment
import com.evletix.wealth.my360.products.view.MyProductsView
import com.evletix.wealth.my360.products.view.fragment.LinkMyOwnCaptureCurrentValueFragment

/**
 * Class to route for products.
 */
class ProductFragmentNavigatorImpl(context: Context) : MyProductsView {

    /**
     * Construction throws ClassCastException unless the context is a MasterDetailActivity.
     */
    private val host = context as MasterDetailActivity

    override fun showOwnProduct(myOwnProduct: MyOwnProduct) {
        val className: String = QuickValuationFragment::class.java.name
        val fragment = createFragment(className)
        // Arguments are attached before the fragment is shown, so they are present when it is
        // created.
        fragment.arguments = Bundle().apply { putParcelable("args_my_own_product", myOwnProduct) }
        host.showDetailFragment(fragment)
    }

    override fun showNoProducts() {
        host.replaceDetailFragment(LinkMyOwnCaptureCurrentValueFragment::class.java, null)
    }

    private fun createFragment(name: String): Fragment {
        // Uses the host's class loader; with the default factory, the class needs a public
        // no-argument constructor.
        return host.supportFragmentManager.fragmentFactory.instantiate(host.classLoader, name)
    }
}
