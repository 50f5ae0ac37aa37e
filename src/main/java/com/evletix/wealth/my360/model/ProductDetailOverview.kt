/*
 * Holds one product's detail overview; graphData keeps its chart series keyed by string in
 * insertion order, and every field may be null.
 */
package com.evletix.wealth.my360.model

import com.github.mikephil.charting.data.Entry
import com.evletix.customerplatform.gateway.models.AmountCurrency
import java.util.Date
import java.util.LinkedHashMap

data class ProductDetailOverview(
 val headerName: String?,
 val totalValue: AmountCurrency?,
 val graphData: LinkedHashMap<String, MutableList<Entry>>?,
 val lastUpdated: Date?,
 val productId: String?,
 val productTitle: String?,
 val transactionCount: Int?
)
