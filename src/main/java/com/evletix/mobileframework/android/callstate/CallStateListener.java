/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evletix.mobileframework.android.callstate;

public abstract class CallStateListener {
}
