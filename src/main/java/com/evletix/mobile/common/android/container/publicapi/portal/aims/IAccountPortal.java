/*
 * Declares the account operations a portal container offers: lookups by account uid, account
 * lists, full account info for a statement type, and refreshes. Every method is marked
 * @WorkerThread, so callers must invoke them off the main thread; most return their result wrapped
 * in a ServiceResponse.
 */
package com.evletix.mobile.common.android.container.publicapi.portal.aims;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.model.aims.StatementType;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public interface IAccountPortal extends PortalContainer {

	@WorkerThread ServiceResponse getAccount(@NonNull String accountUid);

	@WorkerThread ServiceResponse getAccountOfflineLastDateModifiedDate(@NonNull String accountUid);

	@WorkerThread ServiceResponse getAccounts();

	/**
	 * Overload of getAccounts scoped to a given principal; the no-argument form takes no principal
	 * at all.
	 */
	@WorkerThread ServiceResponse getAccounts(SystemPrincipalIdentifier principalIdentifier);

	@WorkerThread ServiceResponse getFullAccountInfo(@NonNull String accountUid, @NonNull StatementType statementType);

	@WorkerThread ServiceResponse refreshAccounts();

	@WorkerThread ServiceResponse refreshAccounts(SystemPrincipalIdentifier principalIdentifier);

	@WorkerThread void refreshFullAccountInfo(@NonNull String accountUid);

	@WorkerThread void onAccountUpdated(@NonNull String accountUid);

}
