/*
 * Empty interface: implementing it adds no methods, only the type.
 */
package com.evletix.mobile.android.events.api;

public interface EventApiMarker {
}
