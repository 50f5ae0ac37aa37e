/*
 * Wraps one object in a one-element read-only list; a null object throws NullPointerException.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import java.util.List;

public abstract class SingleItemListHelper {

    public static List ofSingle(final Object object) {
        return ListHelper.unmodifiableList(new Object[]{object});
    }

}
