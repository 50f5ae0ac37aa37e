/*
 * Binds a section header for one third-party product and wires its start and end icons to actions.
 * Each bind builds a fresh ThirdPartyViewModel and passes the card itself into it, so the view
 * model's callbacks come back to this card. Icons are chosen first from the ThirdPartyProduct
 * flags, then from the optional ProductHolder. Clicks go either to the view model or to the
 * ProductsScreen listener. Error, list and loading callbacks from the view model are absorbed
 * here, and cards compare equal by productKey alone.
 */
package com.evletix.wealth.my360.products.view.card

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.evletix.mobileframework.android.bindable.BindableItem
import com.evletix.mobileframework.library.logging.Log
import com.evletix.wealth.my360.base.ErrorHandler
import com.evletix.wealth.my360.base.handler.RetryAction
import com.evletix.wealth.my360.databinding.SectionHeaderBinding
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct
import com.evletix.wealth.my360.products.repository.ProductListRepository
import com.evletix.wealth.my360.products.thirdparty.ThirdPartyView as ThirdPartyListener
import com.evletix.wealth.my360.products.thirdparty.viewmodel.ThirdPartyViewModel
import com.evletix.wealth.my360.products.thirdparty.view.ThirdPartyView
import com.evletix.wealth.my360.products.view.ProductsScreen
import com.evletix.wealth.my360.products.viewmodel.ProductHolder

class ThirdPartyProductCard(
    private val titleResId: Int = 0,
    private val productKey: String? = null,
    private val repository: ProductListRepository?,
    private val thirdPartyProduct: ThirdPartyProduct?,
    private val listener: ProductsScreen?,
    private val accountViewModel: ProductHolder? = null
) : BindableItem(), ThirdPartyView, ErrorHandler,
    ThirdPartyListener {
    /**
     * A new view model is built on every bind, with the card supplied for three of its arguments,
     * and is captured by that bind's click listeners.
     */
    private fun newNeedsAttentionViewModel(): ThirdPartyViewModel {
        return ThirdPartyViewModel(
            repository,
            this,
            this,
            this
        )
    }

    /**
     * Every card reports the same view type, 0.
     */
    override fun getViewType(): Int {
        return 0
    }

    /**
     * The binding must be a SectionHeaderBinding; any other type fails the cast.
     */
    override fun bind(binding: ViewDataBinding?) {
        bind(binding as SectionHeaderBinding)
    }

    override fun unbind() {}

    fun bind(binding: SectionHeaderBinding) {
        val newNeedsAttentionViewModel: ThirdPartyViewModel = newNeedsAttentionViewModel()
        val titleText: TextView = binding.titleText
        // productKey wins over the resource. When productKey is null, titleResId must name a real
        // string resource, since its default of 0 does not.
        val key: String = this.productKey ?:binding.root.context.getString(this.titleResId)
        titleText.text = key
        bindNeedsAttention(binding, newNeedsAttentionViewModel)
        bindLinked(binding, newNeedsAttentionViewModel)
        // Applies the pending binding changes at once, so a reused row shows this card's state
        // immediately.
        binding.executePendingBindings()
    }

    /**
     * Forwards all five values unchanged to the screen's showConfirmation. They are dropped when
     * there is no listener.
     */
    override fun trackEvent(key: String?, check: Long, str: Boolean, message: String?, show: Boolean) {
        if (listener != null) {
            listener.showConfirmation(key, check, str, message, show)
        }
    }

    private fun bindNeedsAttention(
        binding: SectionHeaderBinding,
        viewModel: ThirdPartyViewModel
    ) {
        // Priority order: a product needing attention, then a holder requiring auth, else hidden.
        // For example, a needs-attention product whose holder also requires auth gets the refresh
        // click.
        if (thirdPartyProduct != null && thirdPartyProduct.isNeedsAttention) {
            binding.subtitleText.setVisibility(View.VISIBLE)
            binding.startIcon.setVisibility(View.VISIBLE)
            binding.startIcon.setOnClickListener { v: View ->
                onNeedsAttentionClick(
                    this,
                    viewModel,
                    v
                )
            }
        } else if (accountViewModel != null && accountViewModel.isAuthRequired()) {
            binding.subtitleText.setVisibility(View.VISIBLE)
            binding.startIcon.setVisibility(View.VISIBLE)
            binding.startIcon.setOnClickListener { v: View -> onUserControlClick(this, v) }
        } else {
            binding.subtitleText.setVisibility(View.GONE)
            binding.startIcon.setVisibility(View.GONE)
            // Sets a do-nothing listener, replacing any click action left from an earlier bind of
            // a reused view.
            binding.startIcon.setOnClickListener { v: View? -> onNoClick(v) }
        }
    }

    private fun onNoClick(@Suppress("UNUSED_PARAMETER") v: View?) {}

    private fun onNeedsAttentionClick(
        card: ThirdPartyProductCard,
        viewModel: ThirdPartyViewModel,
        view: View?
    ) {
        // Refreshes through the view model created in the same bind as this listener.
        viewModel.refreshProduct(card.thirdPartyProduct)
    }

    private fun onUserControlClick(card: ThirdPartyProductCard, v: View) {
        // Reached only from the branch that checked accountViewModel is non-null, so the non-null
        // assertion holds. The control id is sent to the screen as text.
        card.listener?.showTitle(
            card.accountViewModel!!.getProduct().userControlId.toString()
        )
    }

    private fun bindLinked(
        binding: SectionHeaderBinding,
        viewModel: ThirdPartyViewModel
    ) {
        // Same priority as the start icon: a linked product first, then an alternate-source
        // holder, else the icon is hidden.
        if (thirdPartyProduct != null && thirdPartyProduct.isLinked) {
            binding.endIcon.setVisibility(View.VISIBLE)
            binding.endIcon.setOnClickListener { view: View? ->
                onLinkedClick(
                    viewModel,
                    this,
                    view
                )
            }
        } else if (accountViewModel != null && accountViewModel.isAlternateSource()) {
            binding.endIcon.setVisibility(View.VISIBLE)
            binding.endIcon.setOnClickListener { v: View -> onLinkedDetailsClick(this, v) }
        } else {
            binding.endIcon.setVisibility(View.GONE)
        }
    }

    private fun onLinkedClick(
        viewModel: ThirdPartyViewModel,
        card: ThirdPartyProductCard,
        view: View?
    ) {
        // Lets the view model handle the click; product actions come back to this card through
        // showProductActions.
        viewModel.onProductClicked(
            view,
            card.thirdPartyProduct
        )
    }

    private fun onLinkedDetailsClick(
        card: ThirdPartyProductCard,
        v: View
    ) {
        // Passes both the holder's product and the holder itself to the screen.
        card.listener?.onDirectProductClick(
            v,
            card.accountViewModel!!.getProduct(),
            card.accountViewModel
        )
    }

    /**
     * List and loading updates from the view model do not change the card.
     */
    override fun showProducts(products: List<*>?) {}

    override fun setLoading(loading: Boolean) {}

    override fun showProductActions(
        anchor: View,
        thirdPartyProduct: ThirdPartyProduct,
        thirdPartyNeedsAttentionViewModel: ThirdPartyViewModel
    ) {
        // Relays the view model's request to show product actions to the screen with the same
        // anchor, product and view model.
        if (this.listener != null) {
            this.listener.onThirdPartyClick(anchor, thirdPartyProduct, thirdPartyNeedsAttentionViewModel)
        }
    }

    // A new subject each time; the card itself never emits an auth state.
    override fun observeAuthState(): rx.Observable<*> {
        return rx.subjects.BehaviorSubject.create<Any>()
    }

    override fun handleError(throwable: Throwable?) {
        // Only logs a debug line with an empty message. The two retry handlers below do nothing,
        // so errors from the card's view model are not shown.
        Log.debug("TAG", "")
    }

    override fun handleErrorWithRetry(
        error: Throwable,
        retryHandler: RetryAction,
        showRetry: Boolean
    ) {
    }

    override fun handleErrorWithHandler(error: Throwable, retryHandler: RetryAction) {}

    /**
     * Equality checks the exact class and productKey only. For example, two cards with different
     * products but the same key, or both keys null, are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ThirdPartyProductCard
        return productKey == that.productKey
    }

    override fun hashCode(): Int {
        // For example, a null key hashes to 0.
        return if (productKey != null) productKey.hashCode() else 0
    }
}
