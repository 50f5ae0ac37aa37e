/*
 * Declares one worker-thread call that fetches the statement of a given type for an account uid,
 * wrapped in a ServiceResponse.
 */
package com.evletix.mobile.common.android.container.publicapi.portal.aims;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.model.aims.StatementType;
import com.evletix.model.common.library.communication.ServiceResponse;

public interface IStatementPortal extends PortalContainer {

	@WorkerThread
	ServiceResponse getStatement(@NonNull String accountUid,
								 @NonNull StatementType statementType);
}
