package com.evletix.mobile.common.android.aims.util;

/**
 * Maps one value to another.
 */
public interface Mapper {
    /**
     * The signature takes and returns Object, so callers must cast the result to the
     * implementation's type.
     */
    Object apply(Object value);
}
