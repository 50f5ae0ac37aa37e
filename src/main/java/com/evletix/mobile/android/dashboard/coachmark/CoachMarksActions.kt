/*
 * Draws the text and buttons for one coach-mark step inside the caller's BoxWithConstraints. A
 * Skip button goes in the box's top-end corner. A column placed by the step's alignment holds the
 * header, the body and one action button. Taps are only reported back: onSkip gets a source string
 * and onNext gets nothing. The caller decides which step comes next.
 */
package com.evletix.mobile.android.dashboard.coachmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.AppColours.colourLowerO
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.dashboard.StringResourceIds

@Composable
fun CoachMarksActions(
    step: CoachMarkStep,
    contentScope: BoxWithConstraintsScope,
    onSkip: (source: String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only steps numbered below 4 show Skip, so step 3 has it and step 4 does not. On step 4, Done
    // already goes through onSkip.
    if (step.number < 4) {
        // The label is upper-cased here, so the resource text may be stored in any case.
        val skip = stringResource(id = StringResourceIds.coach_marks_skip_button_label)
            .uppercase()
        // align is only in scope through contentScope. It starts from a new Modifier, so the
        // caller's modifier is not applied to this button.
        flatButton(
            text = skip,
            onClick = {
                onSkip("skip button click")
            },
            modifier = with(contentScope) { Modifier.align(Alignment.TopEnd) }
                .padding(
                    top = Spacing.spacingS,
                    end = Spacing.spacingS
                ),
            colour = ButtonColour.White
        )
    }
    // The caller's modifier is applied here and aligned by step.alignment. The top offset is
    // always 260dp, and step.position is not read in this composable.
    Column(
        modifier = with(contentScope) { modifier.align(step.alignment) }
            .padding(horizontal = Spacing.spacingS)
            .padding(top = 260.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header uses medium weight and the body uses normal weight. Both use colourLowerO
        // with a spacingXs gap below.
        Text(
            text = step.header,
            modifier = Modifier.padding(bottom = Spacing.spacingXs),
            color = colourLowerO,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = step.body,
            modifier = Modifier.padding(bottom = Spacing.spacingXs),
            color = colourLowerO,
            fontWeight = FontWeight.Normal
        )
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The fourth step is the last one: it offers Done instead of Next.
                if (step.number == 4) {
                    val done = stringResource(id = StringResourceIds.coach_marks_done_button_label)
                        .uppercase()
                    // Done calls onSkip with "done button click". The caller can tell finishing
                    // apart from the Skip button only by this source string.
                    outlinedButton(
                        text = done,
                        onClick = {
                            onSkip("done button click")
                        },
                        modifier = Modifier.padding(
                            end = Spacing.spacingS
                        ),
                        colour = ButtonColour.White,
                    )
                } else {
                    val next = stringResource(id = StringResourceIds.coach_marks_next_button_label)
                        .uppercase()
                    // onNext carries no step data, so the caller must track and advance the
                    // current step itself.
                    outlinedButton(
                        text = next,
                        onClick = {
                            onNext()
                        },
                        modifier = Modifier.padding(
                            end = Spacing.spacingS
                        ),
                        colour = ButtonColour.White,
                    )
                }
            }
        }
    }
}
