/*
 * Declares one method through which callers obtain an AnalyticEventHandler.
 */
package com.evletix.mobile.android.analytics.di

import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler

interface AnalyticServiceProvider {
    fun getAnalyticService(): AnalyticEventHandler
}
