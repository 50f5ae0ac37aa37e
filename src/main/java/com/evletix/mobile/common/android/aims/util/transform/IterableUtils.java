/*
 * Copies an iterable's elements, in iteration order, into a new ArrayList. A null iterable gives
 * an immutable empty list, so only non-null input yields a list the caller can modify.
 */
package com.evletix.mobile.common.android.aims.util.transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class IterableUtils {

    public static <T> List<T> toList(Iterable<T> iterable) {
        if (iterable == null) {
            return Collections.emptyList();
        }
        List<T> list = new ArrayList<>();
        for (T value : iterable) {
            list.add(value);
        }
        return list;
    }

}
