/*
 * Distinguishes two contexts, pre-login and post-login, for step-up handling.
 */
package com.evletix.mobileframework.security.context

enum class StepUpContext {
    PRE_LOGIN,
    POST_LOGIN
}
