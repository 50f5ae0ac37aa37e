/*
 * Result of a needs-attention load: either both product lists or nothing.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel

sealed class NeedsAttentionState {
    data class Success(val products: NeedsAttentionProducts) : NeedsAttentionState()
    object Empty : NeedsAttentionState()
}
