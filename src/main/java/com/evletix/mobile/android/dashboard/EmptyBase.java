/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package com.evletix.mobile.android.dashboard;

public abstract class EmptyBase {
}
