/*
 * Logs the dismissal of a prompt card as a "noThanks" click action, tagged with the source. When
 * the tracker is omitted, it comes from AnalyticsTrackerImpl.getInstance().
 */
package com.evletix.mobile.android.components.card.prompt.viewmodel

import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.components.card.core.view.Dismissable

class PromptViewModel @JvmOverloads constructor(
    private val source: Any,
    private val controller: AnalyticsTracker = AnalyticsTrackerImpl.getInstance()
) : Dismissable {

    override fun onDismiss() {
        controller.logAction(source, "noThanks", "click", "button click")
    }
}
