/*
 * Declares a coroutine-style call that takes a Continuation and returns Object to submit a
 * subject, message and email.
 */
package com.evletix.wealth.my360.support.repository;

public interface FeedbackRepository {
    Object submitFeedback(String subject, String message, String email, kotlin.coroutines.Continuation some);
}
