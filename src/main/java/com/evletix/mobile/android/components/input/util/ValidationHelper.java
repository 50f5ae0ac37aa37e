/*
 * Abstract class with no members, holding no state or behaviour.
 */
package com.evletix.mobile.android.components.input.util;

public abstract class ValidationHelper {
}
