/*
 * Declares the contract calls: a direct fetch and a suspending fetch from a request string, and
 * linking a contract with a token.
 */
package com.evletix.mobile.android.platform.api.contract;

import com.evletix.model.common.library.communication.ServiceResponse;

import kotlin.coroutines.Continuation;

public interface ContractService {

    ServiceResponse getContract(String request);

    Object getContractSuspend(String request, Continuation continuation);

    ServiceResponse linkContract(String token, String request);
}
