/*
 * Adapts ProductsState's category subject to ProductListener. reset swaps in a fresh subject, so
 * getSubject afterwards returns the new one while earlier subscribers stay on the old one.
 */
package com.evletix.wealth.my360.products.controller;

import com.evletix.wealth.my360.products.listener.ProductListener;

import rx.subjects.BehaviorSubject;

public class CategoryListener implements ProductListener {

    private ProductsState controller;

    public CategoryListener(ProductsState controller) {
        this.controller = controller;
    }


    @Override
    public void reset() {
        controller.resetCategory();
    }

    @Override
    public BehaviorSubject<String> getSubject() {
        return controller.getCategory();
    }
}
