/*
 * Saves a user-entered product to two repositories at once and reports whether both succeeded.
 * submitProduct stamps the inception date, then subscribes to a join of the unmanaged-repository
 * update and a managed refresh built from the product's name and id. The combined boolean goes to
 * the detail service's setLoading2, and errors go to the error handler. getValueLabel picks the
 * amount label for the product's wealth type.
 */
package com.evletix.wealth.my360.products.viewmodel;

import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel;
import com.evletix.wealth.my360.investmentdetail.view.InvestmentDetailService;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.repository.ProductRefreshRepository;
import com.evletix.wealth.my360.products.unmanaged.repository.UnmanagedProductRepository;

import java.util.Date;

public class ProductSaveViewModel extends InsightsViewModel {

    private final ErrorHandler errorHandler;
    private final ProductRefreshRepository repository4;
    private final InvestmentDetailService view8;
    private final UnmanagedProductRepository unmanagedRepository;

    public ProductSaveViewModel(ProductRefreshRepository repository, UnmanagedProductRepository model, ErrorHandler errorHandler, LoadingIndicator indicator, InvestmentDetailService view) {
        super(model, errorHandler, indicator);

        this.repository4 = repository;
        this.unmanagedRepository = model;
        this.errorHandler = errorHandler;
        this.view8 = view;
    }

    private rx.functions.Func2 andCombiner() {
        return (unmanaged, managed) -> and((Boolean) unmanaged, (Boolean) managed);
    }

    /**
     * The join pairs the nth emission of each source and emits their logical and. An error from
     * either source ends the joined stream with that error.
     */
    private rx.Observable saveProduct(MyOwnProduct product) {
        // emit true if both unmanaged and managed update success
        return rx.observables.JoinObservable.when(rx.observables.JoinObservable.from(saveUnmanaged(product)).and(saveManaged(product)).then(andCombiner())).toObservable();
    }

    private rx.Observable saveUnmanaged(MyOwnProduct product) {
        return unmanagedRepository.updateProduct(product);
    }

    private rx.Observable saveManaged(MyOwnProduct product) {
        return repository4.refreshProduct(new Product(product.getName(), product.getId()));
    }

    /**
     * Unboxes both values, so a null result from either repository throws NullPointerException.
     */
    private static Boolean and(Boolean success1, Boolean success2) {
        return (success1 && success2);
    }


    private rx.Observable save(MyOwnProduct product) {

        return saveProduct(product);

    }


    /**
     * Matching is case-insensitive: Liability gives outstanding_amount and Protection gives
     * cover_amount. A null product, a null type or any other type falls back to current_value.
     */
    public int getValueLabel(MyOwnProduct product) {
        int stringId = StringIds.current_value;

        if (product == null || product.getWealthType() == null) {
            return stringId;
        }

        if (product.getWealthType().equalsIgnoreCase("Liability")) {
            stringId = StringIds.outstanding_amount;
        } else if (product.getWealthType().equalsIgnoreCase("Protection")) {
            stringId = StringIds.cover_amount;
        }

        return stringId;

    }

    public void refresh2() {
        unmanagedRepository.refresh();
    }

    public void submitProduct(MyOwnProduct product) {

        if (product != null) {
            // Mutates the caller's product before saving, so the date sent is the submit time. A
            // null product is ignored and nothing is saved.
            product.setInceptionDate(new Date());
            subscribeWithCallbacks(() -> save(product), result -> view8.setLoading2((Boolean) result), error -> errorHandler.handleError((Throwable) error));

        }

    }

}
