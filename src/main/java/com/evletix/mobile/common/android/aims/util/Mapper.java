package com.evletix.mobile.common.android.aims.util;

/**
 * Maps one value to another.
 */
public interface Mapper<T, R> {
    R apply(T value);
}
