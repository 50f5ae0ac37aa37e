/*
 * Contract that turns an EntryPointHybridCapabilityModel into an Android Intent.
 */
package com.evletix.mobile.android.ar.api.intentbuilder;

import android.content.Intent;

import com.evletix.mobile.android.ar.api.model.EntryPointHybridCapabilityModel;

public interface ArIntentBuilder {
    Intent build(EntryPointHybridCapabilityModel model);
}
