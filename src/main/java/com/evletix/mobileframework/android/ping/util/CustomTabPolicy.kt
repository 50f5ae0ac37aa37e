/*
 * Lets AppAuth choose only browsers whose descriptor says they open as a Custom Tab.
 */
package com.evletix.mobileframework.android.ping.util

import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserMatcher

class CustomTabPolicy : BrowserMatcher {
    override fun matches(descriptor: BrowserDescriptor): Boolean {
        return descriptor.useCustomTab
    }
}
