/*
 * Prepaid portal contract extending PortalContainer; both methods return a ServiceResponse and are
 * marked to run on a worker thread.
 */
package com.evletix.mobile.common.android.container.publicapi.portal;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public interface IPrepaidPortal extends PortalContainer {

	@WorkerThread
	ServiceResponse getProviderPresetInfo();

	@WorkerThread
	ServiceResponse purchasePrepaid(String toAccount, AmountCurrency amount, BankingPrepaidType prepaidType, @Nullable String buyPrepaidCardDetailsForClientReason, String mobile, String providerCode);

}
