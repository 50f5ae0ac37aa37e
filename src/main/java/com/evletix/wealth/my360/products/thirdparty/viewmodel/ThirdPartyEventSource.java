/*
 * Wraps an RxJava BehaviorSubject, exposed as an Observable, so each new subscriber first receives
 * the latest value.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel;

public class ThirdPartyEventSource {
    public rx.Observable getSubject() {
        return subject;
    }

    rx.subjects.BehaviorSubject subject = rx.subjects.BehaviorSubject.create();
}
