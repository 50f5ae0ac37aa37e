/*
 * Card for one product, with equality and hash based only on the product, so two cards holding
 * equal products count as the same item. On bind it sets the view model and product on the binding
 * and subscribes to the shared outcome source. Work runs on the io scheduler and results arrive on
 * the main thread. Only outcomes that the OutcomeFactory accepts for this product pass through,
 * and each is applied with the error handler and the binding's setSelected. unbind drops the
 * product and view model and cancels that subscription.
 */
package com.evletix.wealth.my360.products.view.card;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.databinding.ProductSummaryBinding;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.products.viewmodel.ProductCallback;

public class ProductCardItem extends BindableItem {
    private Product product;
    private ErrorHandler listener;
    private final OutcomeFactory service;
    private rx.Observable source;
    private ProductCallback viewModel;
    private rx.Subscription subscription;

    public ProductCardItem(Product product, ProductCallback viewModel, rx.Observable source, OutcomeFactory service, ErrorHandler listener) {
        this.product = product;
        this.viewModel = viewModel;
        this.source = source;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so a subclass instance never equals a
        // ProductCardItem.
        if (o == null || getClass() != o.getClass()) return false;

        ProductCardItem that = (ProductCardItem) o;

        // Two cards with null products are equal; a null product never equals a non-null one.
        return product != null ? product.equals(that.product) : that.product == null;

    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindView((ProductSummaryBinding) binding);
    }

    @Override
    public void unbind() {
        // After unbind, getProduct returns null and equals and hashCode fall back to their
        // null-product results.
        product = null;
        viewModel = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public int getViewType() {
        // View type 2 keeps product cards apart from the spacer (1) and radio rows (0).
        return 2;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null product, which keeps it consistent with equals.
        return product != null ? product.hashCode() : 0;
    }

    public Product getProduct() {
        return product;
    }

    private Boolean checkEligibility(ServiceOutcome outcome) {
        // OutcomeFactory decides whether an outcome applies to this card's product; false drops it
        // in the filter.
        return service.evaluate(product, outcome);
    }

    private void loadDetails(ProductSummaryBinding binding, ServiceOutcome outcome) {
        // Passes binding::setSelected so the outcome can push its selection result straight into
        // the card's binding.
        outcome.applyTo(listener, binding::setSelected);
    }

    public void bindView(ProductSummaryBinding binding) {
        binding.setViewModel(viewModel);
        binding.setProduct(product);
        // subscribeOn moves the source's work to the io scheduler, and observeOn returns results
        // to the main thread before they touch the binding.
        subscription = source.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(outcome -> checkEligibility((ServiceOutcome) outcome))
                .subscribe(outcome -> loadDetails(binding, (ServiceOutcome) outcome));

        // Applies the view model and product to the views now instead of on the next frame, so a
        // recycled row shows current data right away.
        binding.executePendingBindings();
    }
}
