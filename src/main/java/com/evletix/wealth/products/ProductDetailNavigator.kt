/*
 * Opens the product detail activity for a tapped product, on behalf of a MasterDetailActivity
 * host. It builds the same extras as LinkedAccountsActivity.onProductSelected and launches through
 * the host, so the host's onActivityResult receives the result.
 */
package com.evletix.wealth.products

import android.content.Context
import android.content.Intent
import com.evletix.wealth.StringResources
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.investmentdetail.ProductDetailActivity
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.products.view.ProductSelectionListener

class ProductDetailNavigator(private val context: Context) : ProductSelectionListener {

    private val activity: MasterDetailActivity

    /**
     * Any other context makes construction fail immediately with an IllegalArgumentException that
     * has no message.
     */
    init {
        if (context is MasterDetailActivity) {
            activity = context
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * netWealthType is matched ignoring case against the host's localized strings. With no match,
     * NAME_PARAM_ID is not set, and if several matched, the last one would win. Launching through
     * activity sends the result, with request code 4567, to that activity.
     */
    override fun onProductSelected(product: Product) {
        AnalyticsTracker.trackClick("linked accounts", "product")
        val intent = Intent(activity, ProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_NAME_PARAM_ID", product.accountName)
        intent.putExtra("PRODUCT_CURRENCY_PARAM_ID", product.currencyCode)
        intent.putExtra("PRODUCT_ID_PARAM_ID", product.id)
        intent.putExtra("PRODUCT_INSTITUTION_PARAM_ID", product.institution)
        intent.putExtra("PRODUCT_CAN_EDIT_ID", product.isEditable)

        if (product.netWealthType.equals(activity.getString(StringResources.my_own_asset), true)) {
            intent.putExtra("NAME_PARAM_ID", "Assets")
        }

        if (product.netWealthType.equals(activity.getString(StringResources.my_own_liability), true)) {
            intent.putExtra("NAME_PARAM_ID", "Liabilities")
        }

        if (product.netWealthType.equals(activity.getString(StringResources.my_own_protection), true)) {
            intent.putExtra("NAME_PARAM_ID", "Protection")
        }

        activity.startActivityForResult(intent, 4567)
    }
}
