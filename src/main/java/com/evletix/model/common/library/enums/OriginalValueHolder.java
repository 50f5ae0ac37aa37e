package com.evletix.model.common.library.enums;

/**
 * An enum that keeps the raw string it was read from, so an unmapped value survives a round trip.
 */
public interface OriginalValueHolder {

    String getOriginalValue();

    void setOriginalValue(String originalValue);
}
