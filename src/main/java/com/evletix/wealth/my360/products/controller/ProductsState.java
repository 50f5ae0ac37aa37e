/*
 * Holds the products screen's filter state in four BehaviorSubjects: currency, product value,
 * category and domiciled. Each domiciled value pushes a matching currency code, so the currency
 * follows the domiciled choice. saveState and restoreState copy the present values to and from a
 * Bundle. The reset methods replace subjects rather than clearing them, so callers must fetch a
 * subject again after a reset.
 */
package com.evletix.wealth.my360.products.controller;

import android.os.Bundle;

import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.ProductValue;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.util.CurrencySettings;

import rx.subjects.BehaviorSubject;

public class ProductsState {

    private BehaviorSubject<CurrencyCode> currencySubject;
    private BehaviorSubject<ProductValue> productValueSubject;
    private BehaviorSubject<String> categorySubject;
    private BehaviorSubject<Boolean> domiciledSubject;
    private CurrencySettings regionSettings;


    public ProductsState() {
        regionSettings = UtilProviderFactory.createUtil();
        currencySubject =  BehaviorSubject.create();
        // Seeded with an empty ProductValue, so hasValue is true from the start and saveState
        // checks its inner values.
        productValueSubject = BehaviorSubject.create(new ProductValue());
        categorySubject =  BehaviorSubject.create();

        domiciledSubject =  BehaviorSubject.create();

        // Wires domiciled to currency; resetDomiciled repeats this for its new subject.
        domiciledSubject.subscribe(this::onDomiciledChanged);
    }

    private void onDomiciledChanged(Boolean isDomiciled) {
        // true maps to DEFAULT_OFFSHORE and false to the region settings' reporting currency. A
        // null value would fail on unboxing.
        if(isDomiciled)
            currencySubject.onNext(CurrencyCode.DEFAULT_OFFSHORE);
        else
            currencySubject.onNext(new CurrencyCode(regionSettings.getReportingCurrency()));
    }

    public void resetCategory() {
        this.categorySubject = BehaviorSubject.create();
    }

    public void resetCurrency() {
        // onDomiciledChanged reads this field each time, so later domiciled values reach the new
        // subject.
        this.currencySubject = BehaviorSubject.create();
    }

    public void resetDomiciled() {
        this.domiciledSubject = BehaviorSubject.create();
        // Without this subscription the new domiciled subject would no longer drive the currency.
        this.domiciledSubject.subscribe(this::onDomiciledChanged);
    }

    public void resetProductValue() {
        // Reseeded as in the constructor, so hasValue stays true.
        this.productValueSubject = BehaviorSubject.create(new ProductValue());
    }

    public BehaviorSubject<String> getCategory() {
        return categorySubject;
    }

    public BehaviorSubject<CurrencyCode> getCurrencySubject() {
        return currencySubject;
    }

    public BehaviorSubject<Boolean> getDomiciled() {
        return domiciledSubject;
    }

    public BehaviorSubject<ProductValue> getProductValue() {
        return productValueSubject;
    }

    public void saveState(Bundle outState) {
        // A null bundle saves nothing, and each subject is written only if it holds a value.
        if(outState != null) {
            if (currencySubject.hasValue()) {
                outState.putParcelable("CURRENCY_CODE", currencySubject.getValue());
            }
            if (productValueSubject.hasValue()) {
                // The product value is saved only when both its current and initial values are
                // set.
                if (productValueSubject.getValue().getCurrentValue() != null && productValueSubject.getValue().getInitialValue() != null) {
                    outState.putParcelable("PRODUCT_VALUE", productValueSubject.getValue());
                }
            }
            if (categorySubject.hasValue()) {
                outState.putString("CATEGORY", categorySubject.getValue());
            }

            if (domiciledSubject.hasValue()) {
                outState.putBoolean("DOMICILED", domiciledSubject.getValue());
            }
        }
    }


    public void restoreState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            if (savedInstanceState.containsKey("CURRENCY_CODE")) {
                this.currencySubject.onNext((CurrencyCode) savedInstanceState.getParcelable("CURRENCY_CODE"));
            }


            // Currency is restored first, then domiciled, whose onNext pushes a derived currency.
            // With both keys present and DOMICILED true, the currency ends at DEFAULT_OFFSHORE
            // rather than the saved code.
            if (savedInstanceState.containsKey("DOMICILED")) {
                this.domiciledSubject.onNext((Boolean) savedInstanceState.getBoolean("DOMICILED"));
            }

            if (savedInstanceState.containsKey("PRODUCT_VALUE")) {
                this.productValueSubject.onNext((ProductValue) savedInstanceState.getParcelable("PRODUCT_VALUE"));
            }

            if (savedInstanceState.containsKey("CATEGORY")) {
                this.categorySubject.onNext((String) savedInstanceState.getString("CATEGORY"));
            }
        }
    }
}
