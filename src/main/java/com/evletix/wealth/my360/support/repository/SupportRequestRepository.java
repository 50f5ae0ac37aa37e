/*
 * Declares a coroutine-style submission of a category, name and email, resumed through a
 * Continuation.
 */
package com.evletix.wealth.my360.support.repository;

public interface SupportRequestRepository {
    Object submitRequest(String category, String name, String email, kotlin.coroutines.Continuation some);
}
