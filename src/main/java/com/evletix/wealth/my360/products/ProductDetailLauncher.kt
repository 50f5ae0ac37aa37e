/*
 * Records an analytics click for every selection, even a null one, and for a non-null product
 * opens ProductDetailActivity with the product's fields as intent extras.
 */
package com.evletix.wealth.my360.products

import android.content.Context
import android.content.Intent
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.investmentdetail.ProductDetailActivity
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.products.view.ProductSelectionListener

class ProductDetailLauncher(private val context: Context) : ProductSelectionListener {
    override fun onProductSelected(product: Product?) {
        AnalyticsTracker.trackClick("linked accounts", "product");
        if (product != null) {
            // The extra keys are plain string literals, so the receiving activity must read
            // exactly these names.
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("PRODUCT_NAME_PARAM_ID", product.accountName)
            intent.putExtra("PRODUCT_CURRENCY_PARAM_ID", product.currencyCode)
            intent.putExtra("PRODUCT_ID_PARAM_ID", product.id)
            intent.putExtra("PRODUCT_INSTITUTION_PARAM_ID", product.institution)
            intent.putExtra("PRODUCT_CAN_EDIT_ID", product.isEditable)

            // netWealthType is compared case-insensitively with string resources and mapped to a
            // fixed English section name. For example, a type equal to the my_own_liability text
            // yields Liabilities. A type that matches none of the three leaves NAME_PARAM_ID
            // unset.
            if (product.netWealthType.equals(context.getString(StringIds.my_own_asset), ignoreCase = true)) {
                intent.putExtra("NAME_PARAM_ID", "Assets")
            }
            if (product.netWealthType.equals(context.getString(StringIds.my_own_liability), ignoreCase = true)) {
                intent.putExtra("NAME_PARAM_ID", "Liabilities")
            }
            if (product.netWealthType.equals(context.getString(StringIds.my_own_protection), ignoreCase = true)) {
                intent.putExtra("NAME_PARAM_ID", "Protection")
            }
            context.startActivity(intent)
        }
    }
}
