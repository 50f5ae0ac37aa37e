/*
 * Declares a coroutine-style config fetch that takes a Continuation and returns Object.
 */
package com.evletix.wealth.my360.support.repository;

public interface SupportConfigRepository {
    Object fetchConfig(kotlin.coroutines.Continuation some);
}
