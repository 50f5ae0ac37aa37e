package com.evletix.mobileframework.android.elements.widgets.selectorlist.exception;

/**
 * Thrown when the selector model's listener class is missing or cannot be instantiated.
 */
public class NoListenerDefinedException extends RuntimeException {
}
