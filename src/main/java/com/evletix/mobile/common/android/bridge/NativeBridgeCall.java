/*
 * Names the native functions that page script can request. getKey returns 0 for every constant.
 * originalValue is mutable state on each constant, so a value set anywhere is shared across the
 * whole process.
 */
package com.evletix.mobile.common.android.bridge;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum NativeBridgeCall implements OriginalValueHolder {
    ADD_TILE,
    ACCOUNT_ORIGINATION,
    ACCESS_SAVE,
    CALCULATORS,
    OPEN_HOC_CLAIM,
    DISMISS_NEW_FEATURES,
    ADD_TILE_NEW_FEATURES,
    INSURANCE_ORIGINATION,
    KIDZ_BANKING,
    STANLIB;

    public int getKey() {
        return 0;
    }

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    private String originalValue;
}
