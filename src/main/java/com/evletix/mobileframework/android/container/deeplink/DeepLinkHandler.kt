package com.evletix.mobileframework.android.container.deeplink

/**
 * Marks the deep link handlers kept in the module registry.
 */
interface DeepLinkHandler
