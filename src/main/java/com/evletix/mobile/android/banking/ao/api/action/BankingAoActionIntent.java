/*
 * Contract that creates an Android Intent from a given Context.
 */
package com.evletix.mobile.android.banking.ao.api.action;

import android.content.Context;
import android.content.Intent;

public interface BankingAoActionIntent {
    Intent createIntent(Context context);
}
