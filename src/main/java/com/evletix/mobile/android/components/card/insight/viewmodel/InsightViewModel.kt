/*
 * Reports the collapse and expand of an insight card as click actions on an analytics tracker,
 * tagged with the source object. Java callers may pass only the source, and the tracker then comes
 * from AnalyticsTrackerImpl.getInstance().
 */
package com.evletix.mobile.android.components.card.insight.viewmodel

import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.components.card.insight.InsightCardDelegate

class InsightViewModel @JvmOverloads constructor(
    private val source: Any,
    private val controller: AnalyticsTracker = AnalyticsTrackerImpl.getInstance()
) : InsightCardDelegate {

    override fun collapse() {
        controller.logAction(source, "hide", "click", "button click")
    }
    override fun expand() {
        controller.logAction(source, "showHidden", "click", "button click")
    }
}
