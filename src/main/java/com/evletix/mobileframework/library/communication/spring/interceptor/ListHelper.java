/*
 * Copies an array into a read-only list, refusing null elements.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ListHelper {

    /**
     * The first null element throws NullPointerException, and so does a null array. For example,
     * [a, b] becomes an unmodifiable [a, b].
     */
    public static List unmodifiableList(final Object[] objects) {
        final int length = objects.length;
        final ArrayList<Object> list = new ArrayList<>(length);

        for (final Object element : objects) {
            Objects.requireNonNull(element);
            list.add(element);
        }

        return Collections.unmodifiableList(list);
    }

}
