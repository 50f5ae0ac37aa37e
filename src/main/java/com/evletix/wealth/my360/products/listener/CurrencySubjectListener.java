/*
 * Exposes a BehaviorSubject, so new subscribers get the latest currency code; also signals that
 * linked products were cleared.
 */
package com.evletix.wealth.my360.products.listener;

import com.evletix.wealth.my360.model.currencycode.CurrencyCode;

import rx.subjects.BehaviorSubject;

public interface CurrencySubjectListener {
    BehaviorSubject<CurrencyCode> getCurrencySubject();

    void onLinkedProductsCleared();
}
