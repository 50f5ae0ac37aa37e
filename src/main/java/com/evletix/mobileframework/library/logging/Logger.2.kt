package com.evletix.mobileframework.library.logging

/**
 * The maximum length allowed per log line.
 */
private const val MAX_MESSAGE_LENGTH = 4000
