/*
 * Card queries keyed by card id, each returning a ServiceResponse; unlike the banking and prepaid
 * portals, no thread annotations are declared.
 */
package com.evletix.mobile.common.android.container.publicapi.portal;

import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.model.common.library.communication.ServiceResponse;

public interface ICardPortal extends PortalContainer {

    ServiceResponse getCardLimits(String cardId);

    ServiceResponse getCurrentCreditLimit(String cardId);

    ServiceResponse getStatementDeliveryDetails(String cardId);

    ServiceResponse isCardBalanceTransferAllowed(String cardId);


}
