/*
 * Declares a suspending lookup that resolves a contract id to an Intent.
 */
package com.evletix.mobile.android.platform.api.contract;

import android.content.Intent;

import kotlin.coroutines.Continuation;

public interface ContractRepository {
    Object fetchContract(String contractId, Continuation<? super Intent> continuation);
}
