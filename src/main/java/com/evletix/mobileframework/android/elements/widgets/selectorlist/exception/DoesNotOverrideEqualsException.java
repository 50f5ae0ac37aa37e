package com.evletix.mobileframework.android.elements.widgets.selectorlist.exception;

/**
 * Thrown when the list items' class does not declare its own equals and hashCode.
 */
public class DoesNotOverrideEqualsException extends RuntimeException {
}
