/*
 * Contract that exposes the first and second steps of a payment, each typed as the PaymentStep
 * marker.
 */
package com.evletix.mobile.android.banking.api.action.payment;

public interface PaymentAction {

    PaymentStep getFirstStep();

    PaymentStep getSecondStep();

    interface PaymentStep {}
}
