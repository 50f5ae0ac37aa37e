/*
 * Holds the screen state for products the user has not linked: it loads products through the
 * repository, turns the response into domain lists with the translator, and keeps only items whose
 * isLinked is false. Results are exposed as read-only state flows, and failures as one-shot shared
 * flows. Relinking calls the repository and, on success, triggers a fresh fetch so the lists drop
 * the newly linked product. One loading flag is shared by both operations.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.model.products.DirectProduct
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct
import com.evletix.wealth.my360.model.translator.ProductTranslator
import com.evletix.wealth.my360.products.repository.ProductLinkRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for fetching and managing hidden or unlinked accounts.
 */
class HiddenAccountsViewModel(
    private val repository: ProductLinkRepository,
    private val translator: ProductTranslator
) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _unlinkedProducts = MutableStateFlow<List<Product>>(emptyList())
    val unlinkedProducts: StateFlow<List<Product>> = _unlinkedProducts.asStateFlow()

    private val _unmanagedProducts = MutableStateFlow<List<Product>>(emptyList())
    val unmanagedProducts: StateFlow<List<Product>> = _unmanagedProducts.asStateFlow()

    private val _directProducts = MutableStateFlow<List<DirectProduct>>(emptyList())
    val directProducts: StateFlow<List<DirectProduct>> = _directProducts.asStateFlow()

    /**
     * Created with no replay or buffer, so an emitted message reaches only collectors active at
     * that moment; with none, it is dropped.
     */
    private val _fetchErrors = MutableSharedFlow<String>()
    val fetchErrors: SharedFlow<String> = _fetchErrors.asSharedFlow()

    private val _relinkSuccess = MutableSharedFlow<Boolean>()
    val relinkSuccess: SharedFlow<Boolean> = _relinkSuccess.asSharedFlow()

    private val _relinkErrors = MutableSharedFlow<String>()
    val relinkErrors: SharedFlow<String> = _relinkErrors.asSharedFlow()

    /**
     * Fetch products and populate state flows with the ones that are not linked.
     */
    fun fetchProducts() {
        viewModelScope.launch {
            _loading.value = true
            val result = repository.fetchLinkedProducts(Request())
            if (result is SuccessfulResult) {
                // The cast assumes a successful fetch always carries a FetchProductsResponse; any
                // other payload type throws here.
                val response = result.data as FetchProductsResponse
                // SBG items come before third-party items: two unlinked SBG accounts and one
                // unlinked third-party account give a three-item list, with the SBG pair first.
                _unlinkedProducts.value = translator.translateSbgProducts(response).filterNot { it.isLinked } +
                    translator.translateThirdPartyProducts(response).filterNot { it.isLinked }
                _unmanagedProducts.value = translator.translateUnmanagedProducts(response).filterNot { it.isLinked }
                _directProducts.value = translator.translateDirectProducts(response).filterNot { it.isLinked }
            }
            // A result that is neither successful nor failed changes no list and emits nothing;
            // only the loading flag resets.
            if (result is FailedResult) {
                _fetchErrors.emit(result.message)
            }
            // This runs after emit, which may suspend until collectors take the message, so
            // loading can stay true until then.
            _loading.value = false
        }
    }

    /**
     * Relink a product by account number and product id, emit the result
     * and refresh the products on success.
     */
    fun relinkProduct(accountNumber: String, productId: String) {
        viewModelScope.launch {
            _loading.value = true
            val result = repository.linkProduct(LinkProductRequest(accountNumber, productId))
            if (result is SuccessfulResult) {
                _relinkSuccess.emit(true)
                // This starts its own coroutine and returns at once, so the lists refresh after
                // this coroutine continues rather than before it.
                fetchProducts()
            }
            if (result is FailedResult) {
                _relinkErrors.emit(result.message)
            }
            _loading.value = false
        }
    }
}
