/*
 * Adapts ProductsState's domiciled subject to ProductListener. reset swaps in a fresh subject that
 * still drives the currency, so getSubject afterwards returns the new one.
 */
package com.evletix.wealth.my360.products.controller;

import com.evletix.wealth.my360.products.listener.ProductListener;

import rx.subjects.BehaviorSubject;

public class DomiciledListener implements ProductListener {

    private ProductsState controller;

    public DomiciledListener(ProductsState controller) {
        this.controller = controller;
    }


    @Override
    public void reset() {
        controller.resetDomiciled();
    }

    @Override
    public BehaviorSubject<Boolean> getSubject() {
        return controller.getDomiciled();
    }
}
