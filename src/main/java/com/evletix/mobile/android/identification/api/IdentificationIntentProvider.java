/*
 * Turns an IdentificationConfig into an Android Intent, so callers depend only on this interface.
 */
package com.evletix.mobile.android.identification.api;

import android.content.Intent;

import com.evletix.mobile.android.identification.api.model.IdentificationConfig;

public interface IdentificationIntentProvider {
    Intent createIntent(IdentificationConfig identificationConfig);
}
