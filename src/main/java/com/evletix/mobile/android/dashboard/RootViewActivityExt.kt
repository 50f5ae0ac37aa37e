/*
 * Runs dashboard-loaded hooks and wires up the coach mark overlay on RootViewActivity. Every
 * Refreshable is refreshed synchronously before a coroutine picks at most one prompt to act on.
 * Each coach mark visibility event toggles the container and resets its Compose content, whose
 * skip callback hides the container and logs an interaction.
 */
package com.evletix.mobile.android.dashboard

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobile.android.dashboard.coachmark.CoachMarks
import com.evletix.mobile.android.dashboard.coachmark.viewmodel.CoachMarksViewModel
import com.evletix.mobileframework.android.core.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Generates Java overloads, so Java callers may omit scope and get lifecycleScope.
 */
@JvmOverloads
fun RootViewActivity.notifyDashboardLoadedListeners(
    listeners: Set<Refreshable>,
    prompts: Set<DashboardListener>,
    scope: CoroutineScope = lifecycleScope,
) {
    listeners.forEach { it.onRefresh() }
    // shouldShow suspends, so selection runs in this coroutine; prompts are asked in descending
    // priority and asking stops at the first true, e.g. with priorities 5 and 3, the second is
    // asked only if the first declines.
    scope.launch {
        // Only the highest-priority prompt that wants to be shown is acted on
        val action = prompts
            .sortedByDescending { it.priority }
            .firstOrNull { it.shouldShow() }
            ?.action
        // A null action, or no prompt willing to show, starts nothing.
        if (action is DashboardListener.DashboardListenerAction.StartActivityAction)
            startActivity(action.intent)
    }
}

fun RootViewActivity.setUpCoachMark(
    coachMark: ComposeView,
    coachMarksViewModel: CoachMarksViewModel) {

    coachMarksViewModel.liveVisibility.observe(this, LiveEvent.EventObserver {
        findViewById<FrameLayout?>(DashboardIds.coach_mark_container)?.isVisible = it
        // Content is set again on every event.
        coachMark.setThemedContent {
            CoachMarks(
                onLogScreenView = {
                    coachMarksViewModel.trackScreenView(
                        viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE)
                },
                onSkip = { linkName ->
                    findViewById<FrameLayout?>(DashboardIds.coach_mark_container)?.isVisible =
                        false
                    coachMarksViewModel.trackInteractionEvent(
                        linkName = linkName,
                        linkScope = "button",
                        linkIntent = AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL
                    )
                })
        }
    })
}
