package com.evletix.wealth.my360.products.thirdparty.viewmodel;

/**
 * Each instance creates its subject once. getSubject returns that same object.
 */
public class ThirdPartyEventSource {
    public rx.a_2 getSubject() {
        return subject;
    }

    rx.subjects.a_2 subject = rx.subjects.a_2.X();
}
