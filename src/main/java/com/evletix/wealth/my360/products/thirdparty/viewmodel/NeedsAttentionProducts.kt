/*
 * Holds the two product lists shown together as needs-attention items.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel

data class NeedsAttentionProducts(
    val thirdPartyProducts: List<*>,
    val directProducts: List<*>
)
