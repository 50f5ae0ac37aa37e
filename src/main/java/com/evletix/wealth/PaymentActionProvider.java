package com.evletix.wealth;

import com.evletix.mobile.android.banking.api.action.payment.PaymentAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentActionProvider implements Factory {
  /**
   * Provider for the Payment Action's API.
   *
   * @return {@link PaymentAction}.
   */
  public static PaymentAction getPaymentAction() {
    // Rejects null with NullPointerException, so injected PaymentAction instances are never null.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getPaymentAction());
  }
}
