package com.evletix.mobile.android.components.input.util;

/**
 * Predicate that works on {@link Object} instances.
 *
 */
public interface ObjectPredicate {
    /**
     * Applies this predicate to the given object.
     *
     * @param input the input object.
     *
     * @return {@code true} if the input object matches the predicate, {@code false} otherwise.
     */
    boolean apply(Object input);
}
