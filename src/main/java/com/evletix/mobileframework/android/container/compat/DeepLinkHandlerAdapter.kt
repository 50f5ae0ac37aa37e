/*
 * Wraps a provider of the compat DeepLinkHandler so that it can be stored as the container's
 * DeepLinkHandler type.
 */
package com.evletix.mobileframework.android.container.compat

import com.evletix.mobileframework.android.container.deeplink.DeepLinkHandler
import javax.inject.Provider

internal class DeepLinkHandlerAdapter(
    private val handlerProvider: Provider<com.evletix.mobileframework.android.container.compat.DeepLinkHandler>,
) : DeepLinkHandler
