/*
 * Declares two yes/no checks on a string, accepts and contains, whose meaning is left to
 * implementations.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.listener;

public interface StringFilter {
    boolean accepts(String str);
    boolean contains(String str);
}
