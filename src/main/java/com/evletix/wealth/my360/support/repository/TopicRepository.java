/*
 * Declares a coroutine-style topics fetch that takes a Continuation and returns Object.
 */
package com.evletix.wealth.my360.support.repository;

public interface TopicRepository {
    Object fetchTopics(kotlin.coroutines.Continuation some);
}
