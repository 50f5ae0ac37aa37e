package com.evletix.mobileframework.library.logging

/**
 * The tag to use to segregate screen related logs
 */
private const val TAG = "current-screen"
