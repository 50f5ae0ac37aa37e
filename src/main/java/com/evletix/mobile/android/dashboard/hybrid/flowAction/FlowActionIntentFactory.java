/*
 * Builds an Android Intent for a given banking territory key.
 */
package com.evletix.mobile.android.dashboard.hybrid.flowAction;

import android.content.Intent;

import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public interface FlowActionIntentFactory {
    Intent createIntent(BankingTerritoryKey territoryKey);
}
