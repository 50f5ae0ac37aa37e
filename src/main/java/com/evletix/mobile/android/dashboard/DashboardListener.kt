/*
 * Contract for a dashboard prompt: a priority, a suspending show check, and an optional
 * activity-launch action.
 */
package com.evletix.mobile.android.dashboard

import android.content.Intent

interface DashboardListener {
    val priority: Int
    val action: DashboardListenerAction?
    suspend fun shouldShow(): Boolean

    sealed interface DashboardListenerAction {
        class StartActivityAction(val intent: Intent) : DashboardListenerAction
    }
}
