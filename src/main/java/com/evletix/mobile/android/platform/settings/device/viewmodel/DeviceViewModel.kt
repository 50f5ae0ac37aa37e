/*
 * Starts a device load through a task built by the factory, with results going straight to the
 * injected listener rather than back through the view model, and sends link-click interaction
 * events to the analytics handler.
 */
package com.evletix.mobile.android.platform.settings.device.viewmodel

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.platform.settings.device.viewmodel.async.DeviceTask
import com.evletix.mobile.android.platform.settings.device.viewmodel.async.DeviceTaskFactory
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase

class DeviceViewModel @JvmOverloads constructor(
    private val deviceListener: DeviceTask.DeviceTaskListener,
    private val deviceTaskFactory: DeviceTaskFactory = DeviceTaskFactory(),
    private val analyticService: AnalyticEventHandler
) : ViewModelBase() {

    fun loadDevices() {
        // A new task is built on every call, so each load is a separate run.
        deviceTaskFactory.createDeviceTask(deviceListener).execute()
    }


    /**
     * Track links which navigate out of the ViewModel
     * component
     */
    fun trackLinkClick(linkName: String, linkIntent: AnalyticEvent.InteractionEvent.LinkIntent, screenName: String) {
        val event = AnalyticEvent.InteractionEvent(linkName, linkIntent)
        event.apply {
            this.screenName = screenName
            // The screen name is reused as the description, so both fields carry the same text.
            this.screenDescription = screenName
            this.sectionName
        }
        analyticService.onInteractionEvent(event)
    }

}
