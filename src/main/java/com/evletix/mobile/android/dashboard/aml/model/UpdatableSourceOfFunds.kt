/*
 * SourceOfFunds extended with flags for whether its amount changed and the amendment type as text.
 */
package com.evletix.mobile.android.dashboard.aml.model

import com.evletix.customerplatform.gateway.models.SourceOfFunds

data class UpdatableSourceOfFunds(
    var amountChanged: Boolean = false,
    var amendmentType: String? = null,
) : SourceOfFunds()
