/*
 * Callback contract for analytics events. It has one typed method for each AnalyticEvent subtype,
 * plus onEvent, which takes the base AnalyticEvent type, so an implementation can handle events by
 * their concrete kind or all together.
 */
package com.evletix.mobile.android.analytics.wrapper.service;

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent;

public interface AnalyticEventHandler {

    void onViewEvent(AnalyticEvent.ServiceErrorEvent event);
    void onErrorEvent(AnalyticEvent.UiValidationErrorEvent event);
    void onInteractionEvent(AnalyticEvent.InteractionEvent event);
    void onECommerceEvent(AnalyticEvent.ECommerceEvent event);
    void onApplicationEvent(AnalyticEvent.ApplicationEvent event);
    void onScreenView(AnalyticEvent.ScreenViewEvent event);
    void onFormEvent(AnalyticEvent.FormEvent event);

    void onEvent(AnalyticEvent event);
}
