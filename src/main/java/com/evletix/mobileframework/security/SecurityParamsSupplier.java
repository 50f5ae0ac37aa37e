/*
 * Declares one no-argument call that returns a raw, untyped Map.
 */
package com.evletix.mobileframework.security;

import java.util.Map;

public interface SecurityParamsSupplier {
    Map invoke();
}
