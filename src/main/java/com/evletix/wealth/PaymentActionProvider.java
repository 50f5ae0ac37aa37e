package com.evletix.wealth;

import com.evletix.mobile.android.banking.api.action.payment.PaymentFlow2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentActionProvider implements Factory {
  /**
   * Provider for the Payment Action's API.
   *
   * @return {@link PaymentFlow2}.
   */
  public static PaymentFlow2 getPaymentAction() {
    // Rejects null with NullPointerException, so injected PaymentFlow2 instances are never null.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getPaymentAction());
  }
}
