/*
 * Describes one coach-mark step: number, screen offset, alignment, header and body text.
 */
package com.evletix.mobile.android.dashboard.coachmark

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset

data class CoachMarkStep(
    val number: Int,
    val position: Offset,
    val alignment: Alignment,
    val header: String,
    val body: String
)
