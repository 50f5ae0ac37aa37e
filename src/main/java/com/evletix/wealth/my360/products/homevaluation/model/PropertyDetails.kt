/*
 * Carries a property's estimated value, purchase date and price, or an error message; every field
 * may be null.
 */
package com.evletix.wealth.my360.products.homevaluation.model

import java.math.BigDecimal
import java.util.Date

data class PropertyDetails(
    val errorMessage: String?,
    val estimatedCurrentValue: BigDecimal?,
    val purchaseDate: Date?,
    val purchasePrice: BigDecimal?
)
