/*
 * Implements each AnalyticEventHandler callback as an empty body returning Unit, so events that
 * reach it in Compose previews are dropped without being stored or forwarded.
 */
package com.evletix.mobile.android.analytics.compose

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler

/**
 * For Compose preview only
 */
public class NoOpAnalyticService : AnalyticEventHandler {
    /**
     * Each override ignores its event argument and cannot throw, so preview code may call any
     * callback freely.
     */
    override fun onEvent(event: AnalyticEvent) = Unit
    override fun onViewEvent(event: AnalyticEvent.ServiceErrorEvent) = Unit
    override fun onErrorEvent(event: AnalyticEvent.UiValidationErrorEvent) = Unit
    override fun onInteractionEvent(event: AnalyticEvent.InteractionEvent) = Unit
    override fun onECommerceEvent(event: AnalyticEvent.ECommerceEvent) = Unit
    override fun onApplicationEvent(event: AnalyticEvent.ApplicationEvent) = Unit
    override fun onScreenView(event: AnalyticEvent.ScreenViewEvent) = Unit
    override fun onFormEvent(event: AnalyticEvent.FormEvent) = Unit
}
