/*
 * Builds the filtered product list for a products screen and reacts to link and unlink progress.
 * On load, the view model subscribes to a five-way join of repository streams. Each stream is
 * reduced to linked products, filtered by the current search query, grouped under title cards and
 * turned into card items. Each join result is then concatenated in a fixed order and handed to the
 * screen. Link and unlink outcomes are observed separately and can show loading and trigger a
 * repository refresh. Search changes arrive through the shared filterQueryObservable, so every
 * branch re-emits when the query changes.
 */
package com.evletix.wealth.my360.products.viewmodel

import com.evletix.wealth.my360.base.service.ServiceOutcome
import com.evletix.wealth.my360.base.service.FailedOutcome
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel
import com.evletix.wealth.my360.base.ErrorHandler
import com.evletix.wealth.my360.insights.InsightsRepository
import com.evletix.wealth.StringResources as Strings
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.model.products.DirectProduct
import com.evletix.wealth.my360.model.products.MyOwnProduct
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct
import com.evletix.wealth.my360.products.controller.ProductsSource
import com.evletix.wealth.my360.products.repository.ProductListRepository
import com.evletix.wealth.my360.products.view.card.ProductCardItem
import com.evletix.wealth.my360.products.view.card.SpacerCardItem
import com.evletix.wealth.my360.products.view.card.ThirdPartyProductCard
import com.evletix.wealth.my360.products.view.ProductsScreen
import com.evletix.wealth.my360.factory.TranslatorProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.products.LinkUnlinkProgressProvider

import rx.Observable
import rx.observables.JoinObservable
import rx.subjects.BehaviorSubject

class ProductsViewModel(
    private val productsRepository: ProductListRepository,
    private val listView: ProductsScreen,
    errorMessageHandler: ErrorHandler,
    private val filterQueryObservable: BehaviorSubject<String>,
    private val linkUnlinkProductsController: ProductsSource,
    private val productSelector: ProductViewCallback,
) : InsightsViewModel(
    productsRepository,
    errorMessageHandler,
    listView
) {

    override fun load() {
        // The base load runs first, before this class adds its own subscriptions.
        super.load()

        // This subscription gets its own progress provider and routes every outcome through
        // observeService.
        subscribeWithErrorHandler(
            LinkUnlinkProgressProvider(linkUnlinkProductsController)::getProgressObservable
        ) { result ->
            observeService(result as ServiceOutcome)
        }

        // Each joined card list goes to the screen, and stream errors go to config.handleError.
        subscribeWithCallbacks(
            ::buildProductsObservable,
            { products -> listView.showProducts(products as List<*>) },
            { error -> config.handleError(error as Throwable) }
        )

        // A second, independent progress subscription reacts to the same kind of outcomes through
        // handleServiceResult.
        subscribeWithErrorHandler(
            LinkUnlinkProgressProvider(linkUnlinkProductsController)::getProgressObservable
        ) { progress -> handleServiceResult(progress as ServiceOutcome) }
    }

    private fun observeService(result: ServiceOutcome) {
        // Failed outcomes are handed over with a callback that discards the boolean. Any other
        // outcome reports back through handleServiceFailure, whose flag decides whether to reload.
        when (result) {
            is FailedOutcome -> {
                result.applyWithHandler(config, ::ignoreResult, this)
            }

            else -> {
                result.applyTo(config, ::handleServiceFailure)
            }
        }
    }

    private fun ignoreResult(@Suppress("UNUSED_PARAMETER") value: Boolean) = Unit

    /**
     * Only an outcome reported as not handled shows the loading state and asks the repository to
     * refresh.
     */
    private fun handleServiceFailure(handled: Boolean) {
        if (!handled) {
            listView.showLoading()
            reloadProducts()
        }
    }

    private fun handleServiceResult(progress: ServiceOutcome) {
        if (progress !is FailedOutcome) {
            listView.showFailure()
        }
    }

    private fun buildProductsObservable(): Observable<ArrayList<Any?>> {
        val sbsaProducts = productsRepository.sbgProducts() as Observable<List<Product>>

        // The join pattern fires like zip: it waits until all five streams have produced a value
        // and combines one value from each. The sections come out in this order: the group title
        // section, third-party products, own products, direct products, then the empty-state
        // spacer. The third-party and unmanaged repository streams are requested twice, once for
        // their cards and once for the empty-state check.
        val plan = JoinObservable.from(
            mapUnmanagedProducts(
                sbsaProducts,
                ThirdPartyProductCard(
                    Strings.linked_list_standard_bank_group,
                    productKey = null,
                    repository = productsRepository,
                    thirdPartyProduct = null,
                    listener = null
                ),
                productSelector
            )
        ).and(
            mapThirdPartyProducts(
                productsRepository.thirdPartyProducts() as Observable<List<ThirdPartyProduct>>,
                productSelector
            )
        ).and(
            mapUnmanagedProducts(
                productsRepository.unmanagedProducts() as Observable<List<Product>>,
                ThirdPartyProductCard(
                    Strings.linked_list_my_own,
                    productKey = null,
                    repository = productsRepository,
                    thirdPartyProduct = null,
                    listener = listView
                ),
                productSelector
            )
        ).and(
            mapDirectProducts(
                productsRepository.directProducts() as Observable<List<DirectProduct>>,
                productSelector
            )
        ).and(
            combineProductStreams(
                productsRepository.thirdPartyProducts() as Observable<List<ThirdPartyProduct>>,
                productsRepository.unmanagedProducts() as Observable<List<Product>>
            )
        ).then { a, b, c, d, e -> concatProducts(a, b, c, d, e) }

        return JoinObservable.`when`(plan).toObservable()
    }

    private fun mapDirectProducts(
        source: Observable<List<DirectProduct>>,
        productSelector: ProductCallback
    ): Observable<List<*>> {
        // The products are first cut down to linked ones matching the query, then grouped per
        // userControlId.
        return withQueryFilter(
            source
        ).map { groupDirectProducts(it, productSelector) }
    }

    private fun mapThirdPartyProducts(
        source: Observable<List<ThirdPartyProduct>>,
        productSelector: ProductCallback
    ): Observable<List<*>> {
        // The products are first cut down to linked ones matching the query, then grouped per
        // siteAccountId.
        return withQueryFilter(
            source
        ).map { buildThirdPartyCards(it, productSelector) }
    }

    private fun mapUnmanagedProducts(
        source: Observable<List<Product>>,
        titleCard: ThirdPartyProductCard,
        productSelector: ProductCallback
    ): Observable<List<*>> {
        // Every matching product goes under the single titleCard supplied by the caller.
        return withQueryFilter(
            source
        ).map { buildCards(it, titleCard, productSelector) }
    }

    // Emits the empty-state card when both source lists are empty; re-emits on every query change.
    private fun combineProductStreams(
        offShore: Observable<out List<*>>,
        nonLinked: Observable<out List<*>>,
    ): Observable<List<*>> {
        val offShoreView =
            Observable.combineLatest(
                offShore,
                filterQueryObservable )
            { list, _ -> list }

        val nonLinkedView =
            Observable.combineLatest(
                nonLinked,
                filterQueryObservable
            ) { list, _ -> list }

        // zipWith pairs the nth emission of each side. The lists checked here come straight from
        // the repository, so they are not reduced to linked products or filtered by the query.
        return offShoreView.zipWith(nonLinkedView)
        { list1, list2 ->
            emptyStateIfNone(list1,list2)
        }
    }

    private fun emptyStateIfNone(
        a: List<*>?,
        b: List<*>?
    ): List<Any> {
        // For example, an empty list and a null list yield one SpacerCardItem, while one product
        // in either list yields an empty list.
        return if (a.isNullOrEmpty() && b.isNullOrEmpty()) listOf(SpacerCardItem()) else emptyList()
    }

    private fun <T : Product> withQueryFilter(
        source: Observable<List<T>>
    ): Observable<List<T>> {
        // Nothing is emitted until both the source and filterQueryObservable have emitted. After
        // that, a new product list or a new query each produce a freshly filtered list.
        return Observable.combineLatest(
            source.map { filterLinked(it) },
            filterQueryObservable
        ) { list, query -> filterByQuery(list, query) }
    }

    private fun <T : Product> filterByQuery(
        products: List<T>?,
        query: String
    ): List<T> {
        // A null list filters to an empty list rather than failing.
        if (products == null) return ArrayList()

        val lowercaseQuery = query.lowercase()

        return products.filter { matchesQuery(query, lowercaseQuery, it) }
    }

    private fun matchesQuery(query: String, lowercaseQuery: String, product: Product): Boolean {
        // An empty query keeps every product.
        if (query.isEmpty()) {
            return true
        }

        // Name, number and institution are matched case-insensitively as substrings. The
        // offshore/onshore check runs the other way round: the query must be part of the word. So
        // "shore" matches every product, "off" matches only offshore ones, and "onshore products"
        // matches none through this check.
        return toLowerSafe(product.accountName).contains(lowercaseQuery) ||
                toLowerSafe(product.accountNumber).contains(lowercaseQuery) ||
                toLowerSafe(product.institution).contains(lowercaseQuery) ||
                (product.isOffShore && "offshore".contains(lowercaseQuery)) ||
                (!product.isOffShore && "onshore".contains(lowercaseQuery))
    }
    /**
     * A null field becomes an empty string, which only an empty query could match.
     */
    private fun toLowerSafe(s: String?): String = s?.lowercase() ?: ""

    /**
     * Only products flagged isLinked are kept, and a null list gives an empty result.
     */
    private fun <T : Product> filterLinked(products: List<T>?): List<T> {
        val output = ArrayList<T>()
        products?.forEach {
            if (it.isLinked) {
                output.add(it)
            }
        }
        return output
    }

    private fun concatProducts(
        a: List<*>,
        b: List<*>,
        c: List<*>,
        d: List<*>,
        e: List<*>
    ): ArrayList<Any?> {
        // The output order follows the argument order a to e, which is the section order of the
        // join.
        val products = ArrayList<Any?>()
        products.addAll(a)
        products.addAll(b)
        products.addAll(c)
        products.addAll(d)
        products.addAll(e)

        return products
    }

    private fun groupDirectProducts(
        products: List<DirectProduct>,
        productSelector: ProductCallback
    ): List<Any> {
        val result = ArrayList<Any>()
        // groupBy keeps keys in order of first appearance, so sorting by institution first sets
        // the group order. For example, B(uc1), A(uc2), A(uc1) sorts to A(uc2), A(uc1), B(uc1),
        // giving group uc2 [A] followed by group uc1 [A, B].
        val sortedProducts = products.sortedWith(DirectProductInstitutionComparator())
        val groupedProducts = sortedProducts.groupBy { it.userControlId }

        // groupBy never yields an empty group, so it.value[0] always exists. Each header takes the
        // institution of its first member and a ProductHolder over the whole group.
        groupedProducts.entries.forEach {
            result.addAll(
                buildCards(
                    it.value,
                    ThirdPartyProductCard(
                        productKey = it.value[0].institution,
                        repository = productsRepository,
                        thirdPartyProduct = null,
                        listener = listView,
                        accountViewModel = ProductHolder(it.value)
                    ),
                    productSelector
                )
            )
        }
        return result
    }

    private fun buildThirdPartyCards(
        products: List<ThirdPartyProduct>,
        productSelector: ProductCallback
    ): List<Any> {
        val result = ArrayList<Any>()
        val sortedProducts = products.sortedWith(ThirdPartyInstitutionComparator())
        // Third-party products are grouped per siteAccountId. Each group's header carries the
        // first product of that group.
        val groupedProducts = sortedProducts.groupBy { it.siteAccountId }

        groupedProducts.entries.forEach {
            result.addAll(
                buildCards(
                    it.value,
                    ThirdPartyProductCard(
                        productKey = it.value[0].institution,
                        repository = productsRepository,
                        thirdPartyProduct = it.value[0],
                        listener = listView
                    ),
                    productSelector
                )
            )
        }
        return result
    }

    private fun buildCards(
        unlinkedProducts: List<Product>,
        titleCard: ThirdPartyProductCard,
        productSelector: ProductCallback
    ): List<Any> {
        val items = ArrayList<Any>()
        // An empty list produces no cards at all, not even its title card.
        if (unlinkedProducts.isNotEmpty()) {
            items.add(titleCard)
        }
        // One progress stream and one translation provider are created per call and shared by all
        // the cards built in that call.
        val progressStream =
            LinkUnlinkProgressProvider(linkUnlinkProductsController).getProgressObservable()
        val translationProvider = TranslatorProviderFactory.createProductServiceE()

        unlinkedProducts.forEach {
            items.add(ProductCardItem(it, productSelector, progressStream, translationProvider, config))
        }

        return items
    }

    /**
     * This is called from handleServiceFailure and can also be called from outside the view model.
     */
    fun reloadProducts() {
      productsRepository.refresh()
    }

    private class ThirdPartyInstitutionComparator :
        java.util.Comparator<ThirdPartyProduct> {
        override fun compare(a: ThirdPartyProduct, b: ThirdPartyProduct): Int {
            // compareValues places null institutions before any non-null one.
            return compareValues(a.institution, b.institution)
        }
    }

    private class DirectProductInstitutionComparator : java.util.Comparator<DirectProduct> {
        override fun compare(a: DirectProduct, b: DirectProduct): Int {
            return compareValues(a.institution, b.institution)
        }
    }

    fun getInsight(insightsRepository: InsightsRepository, insightKey: String): String? {
        // The result is null when no insight matches the key or the insight has no data.
        return insightsRepository.findInsightByKey(insightKey)?.data
    }

    fun createPhysicalPropertyProduct(): MyOwnProduct {
        // The new product is unlinked, so filterLinked would leave it out of the product list
        // until isLinked is set.
        val product = MyOwnProduct()
        product.wealthType = "Asset"
        product.subType = "Physical Property"
        // The currency is the util provider's reporting currency at the moment of creation.
        product.currencyCode = UtilProviderFactory.createUtil().reportingCurrency
        product.isLinked = false
        product.isOffShore = false
        return product
    }
}
