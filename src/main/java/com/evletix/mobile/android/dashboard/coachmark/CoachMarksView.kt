/*
 * Draws a full-screen tinted overlay with a highlighted area that walks the user through four
 * coach-mark steps. The Canvas paints the tint and hands the highlight to CircleRevealEffectView,
 * reading the shared highlightRect state. Each change to highlightRect replays the enter
 * animation. CoachMarksActions reports skip and next, and both first wait for the exit animation.
 * Whenever the screen resumes, a screen view is logged and the walkthrough restarts at the first
 * step.
 */
package com.evletix.mobile.android.dashboard.coachmark

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.dashboard.StringResourceIds
import kotlinx.coroutines.launch

@Composable
fun CoachMarks(
    onLogScreenView: () -> Unit,
    modifier: Modifier = Modifier,
    view: CircleRevealEffectView = CircleRevealEffectView(),
    onSkip: (String) -> Unit,
) {
    // Starts at the origin at 250 by 250 px. The first LaunchedEffect and each resume replace it
    // with the first step's rect once the box constraints are known.
    var highlightRect by remember { mutableStateOf(Rect(offset = Offset(x = 0F, y = 0F), size = Size(width = 250F, height = 250F))) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // An alpha just below 1 makes this content render into its own offscreen layer, so drawing in
    // the Canvas is composited within that layer before it reaches the screen.
    Surface(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer(alpha = 0.99f),
        color = Color.Transparent,
    ) {

        // The tint is drawn first at 80% alpha, then drawReveal paints over it at highlightRect.
        // Because onDraw reads highlightRect, the Canvas redraws whenever that state changes.
        Canvas(
            modifier = Modifier,
            onDraw = {
                val color = AppColours.colourLowerI.copy(alpha = 0.8f)
                drawRect(color)
                view.drawReveal(
                    highlightRect,
                    this,
                )
            },
        )

        BoxWithConstraints(modifier = Modifier.fillMaxSize().background(Color.Transparent)) {
            val density: Float = LocalDensity.current.density

            // Remembered once, so positions come from the constraints at first composition and do
            // not follow later size changes. For example, on a 1080 by 2000 px box, step 2 sits at
            // (540, 1900). Each number equals the step's 1-based place in the list, which onNext
            // uses to find the next step.
            val steps = remember {
                listOf(
                    CoachMarkStep(
                        number = 1,
                        position = Offset(x = constraints.maxWidth * 0.15F, y = constraints.maxHeight * 0.18F),
                        alignment = Alignment.Center,
                        header = context.getString(StringResourceIds.coach_marks_step_1_header),
                        body = context.getString(StringResourceIds.coach_marks_step_1_message),
                    ),
                    CoachMarkStep(
                        number = 2,
                        position = Offset(x = constraints.maxWidth * 0.5F, y = constraints.maxHeight * 0.95F),
                        alignment = Alignment.Center,
                        header = context.getString(StringResourceIds.coach_marks_step_3_header),
                        body = context.getString(StringResourceIds.coach_marks_step_3_message),
                    ),
                    CoachMarkStep(
                        number = 3,
                        position = Offset(x = constraints.maxWidth * 0.9F, y = constraints.maxHeight * 0.96F),
                        alignment = Alignment.Center,
                        header = context.getString(StringResourceIds.coach_marks_step_4_header),
                        body = context.getString(StringResourceIds.coach_marks_step_4_message),
                    ),
                    CoachMarkStep(
                        number = 4,
                        position = Offset(x = constraints.maxWidth * 0.7F, y = constraints.maxHeight * 0.03F),
                        alignment = Alignment.TopCenter,
                        header = context.getString(StringResourceIds.coach_marks_step_2_header),
                        body = context.getString(StringResourceIds.coach_marks_step_2_message),
                    ),
                )
            }
            // this is the list of displayed coachmarks

            var currentStep by remember { mutableStateOf(steps[0]) }
            // Runs only on first composition and places the highlight on step 1, sized for this
            // box.
            LaunchedEffect(Unit, block = {
                highlightRect = Rect(offset = steps.first().position, size = getCoachMarkSize(this@BoxWithConstraints.maxWidth, density))
            })
            // play the enter animation whenever the highlighted area changes
            LaunchedEffect(key1 = highlightRect, block = {
                view.enterAnimation(highlightRect)
            })

            // On every resume the walkthrough goes back to step 1. If the rect already equals step
            // 1's, assigning it is not a state change, so the enter animation does not replay.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                onLogScreenView()
                currentStep = steps[0]

                highlightRect = Rect(offset = currentStep.position, size = getCoachMarkSize(this@BoxWithConstraints.maxWidth, density))
            }
            CoachMarksActions(
                currentStep,
                this@BoxWithConstraints,
                onSkip = { linkScope ->
                    coroutineScope.launch {
                        view.exitAnimation(highlightRect)
                        onSkip(linkScope)
                    }
                },
                onNext = {
                    coroutineScope.launch {
                        view.exitAnimation(highlightRect)
                        // Since numbers are 1-based, steps[number] is the following step; from
                        // step 2, steps[2] is step 3. On step 4 the check fails, so only the exit
                        // animation runs and the step stays the same.
                        if (currentStep.number < steps.size) {
                            currentStep = steps[currentStep.number]
                            highlightRect = Rect(offset = currentStep.position, size = getCoachMarkSize(this@BoxWithConstraints.maxWidth, density))
                        }
                    }
                },
            )
        }
    }
}

/**
 * Returns a pixel size for the highlight from the box width in dp and the screen density. For
 * example, 411 dp at density 2.625 gives 200 by 200, while the same width at density 3.0 gives 300
 * by 300.
 */
private fun getCoachMarkSize(
    maxWidth: Dp,
    density: Float,
) =
    if (maxWidth < 500.dp && density < 3.0f)
        Size(200f, 200f)
    else
        Size(300f, 300f)
