/*
 * A raw BehaviorSubject plus reset; subscribers must cast the values themselves.
 */
package com.evletix.wealth.my360.products.listener;

import rx.subjects.BehaviorSubject;

public interface ProductListener {
    void reset();

    BehaviorSubject getSubject();
}
