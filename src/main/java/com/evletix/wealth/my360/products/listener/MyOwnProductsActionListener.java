/*
 * Gives progress as a BehaviorSubject of ProductValue that replays the latest value, and reports
 * dismissal.
 */
package com.evletix.wealth.my360.products.listener;

import com.evletix.wealth.my360.model.ProductValue;

import rx.subjects.BehaviorSubject;

public interface MyOwnProductsActionListener {
    BehaviorSubject<ProductValue> getProgressSubject();

    void onMyOwnProductsDismissed();
}
