/*
 * An empty abstract class with no fields, methods or behaviour.
 */
package com.evletix.wealth.my360.util;

public abstract class BaseMarkerJ {
}
