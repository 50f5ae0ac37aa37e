/*
 * Lets a composable log analytics each time its lifecycle owner resumes: the caller passes a
 * lambda with an AnalyticEventHandler receiver, and rememberAnalyticService supplies that handler,
 * using a no-op one in inspection mode.
 */
package com.evletix.mobile.android.analytics.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.analytics.wrapper.service.getAnalyticsService

@Composable
public fun LogScreenViewEffect(logEvent: AnalyticEventHandler.() -> Unit) {
    // Holds the newest lambda, so recomposing with a different one changes what is logged without
    // restarting the effect.
    val currentLogEvent: AnalyticEventHandler.() -> Unit by rememberUpdatedState(logEvent)
    val analyticService: AnalyticEventHandler = rememberAnalyticService()

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        currentLogEvent.invoke(analyticService)
    }
}

@Composable
public fun rememberAnalyticService(): AnalyticEventHandler {
    val isInPreview: Boolean = LocalInspectionMode.current
    val context: Context = LocalContext.current
    // remember has no keys, so the service chosen on first composition is kept even if the context
    // later changes.
    return remember {
        // Previews get a no-op service instead of the real one
        if (isInPreview) NoOpAnalyticService() else getAnalyticsService(context)
    }
}
