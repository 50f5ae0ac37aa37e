/*
 * Renders an editable source-of-funds form bound to the `AMLReviewInfoViewModel`'s
 * `sourceOfFundsInfoState`. The description field is read-only, and its chevron icon logs a click
 * and then opens the option selection screen. The amount field writes typed text back through
 * `updateAmount`. Each edit goes through a private helper that stores the value in the shared
 * state and then re-runs the view model's checks. Those checks drive the amount error text and
 * whether Next is enabled. Next calls `updateIndexedSourceOfFunds` before it runs the navigation
 * action.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.math.BigDecimal

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel

/**
 * Displays the edit source of funds screen
 *
 * @param viewModel tied statically to the [AMLReviewInfoViewModel] for data binding and usage
 * @param navigateToSourceOfFundsAction action to execute after the next button is clicked
 * @param modifier optional modifier parameter
 * @param navigateToSelectAction action to execute on navigating to the select source of funds options
 */
@Composable
fun EditSourceOfFundsScreen(
    viewModel: AMLReviewInfoViewModel,
    navigateToSourceOfFundsAction: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToSelectAction: () -> Unit,
) {
    // The column fills the screen and scrolls vertically, so the fields and button stay reachable
    // on short displays.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColours.colourLowerZ)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(Spacing.instance.spacingM))

        // A null description is shown as an empty field. Because the field is read-only, the
        // trailing chevron that opens the selection screen is the way the user picks a value here.
        inputField(
            value = viewModel.sourceOfFundsInfoState.editableDescription.value ?: "",
            onValueChange = { updateSourceOfFunds(viewModel, it) },
            modifier =
                Modifier
                    .padding(PaddingValues(horizontal = Spacing.instance.spacingS))
                    .fillMaxWidth()
                    .width(328.dp),
            readOnly = true,
            label =
                stringResource(
                    StringResourceIds.source_of_funds_label
                ),
            trailingIcon = {
                Image(
                    painter = painterResource(id = DrawableResourceIds.icn_chevron_right_primary),
                    contentDescription =
                        stringResource(
                            id = StringResourceIds.aml_review_info_icon_description
                        ),
                    modifier =
                        Modifier.clickable {
                            // The link click is recorded first, so it is logged even though
                            // `navigateToSelectAction` then leaves this screen.
                            viewModel.trackLinkClick(
                                "field click",
                                LinkIntent.INFORMATIONAL,
                                "source of funds",
                                "source of funds"
                            )
                            navigateToSelectAction()
                        }
                )
            }
        )

        Spacer(Modifier.height(Spacing.instance.spacingM))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A fixed "R" text sits to the left of the amount field in the same row, centred
            // vertically against it.
            Text(
                text = "R",
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = Spacing.instance.spacingS,
                            top = Spacing.instance.spacingXs
                        )
            )

            // The interaction source is remembered so the same instance survives recomposition and
            // is shared with the amount field. This lets its pressed state be observed here.
            val interactionSource = remember { MutableInteractionSource() }
            val interactionState by interactionSource.collectIsPressedAsState()
            // This check runs once each time the field's pressed state changes to pressed.
            LaunchedEffect(interactionState) {
                // The effect is keyed on the pressed flag, so it also runs when the press is
                // released; this guard logs only the press itself.
                if (interactionState) {
                    viewModel.trackLinkClick(
                        "field click",
                        LinkIntent.INFORMATIONAL,
                        "amount",
                        "source of funds"
                    )
                }
            }

            // The stored amount is shown with its fraction dropped by `toBigInteger`, and any
            // value that is not positive is shown as empty. For example, 1500.75 displays as
            // "1500", and `BigDecimal.ZERO` displays as "".
            inputField(
                value =
                    viewModel.sourceOfFundsInfoState.editableAmount.value.toBigInteger().takeIf { it.signum() > 0 }?.toString()
                        ?: "",
                onValueChange = { updateAmount(viewModel, it) },
                modifier =
                    Modifier
                        .padding(PaddingValues(horizontal = Spacing.instance.spacingS))
                        .fillMaxWidth()
                        .width(328.dp),
                label =
                    stringResource(
                        StringResourceIds.edit_source_of_funds_amount_label
                    ),
                interactionSource = interactionSource,
                supportingText =
                    if (!viewModel.sourceOfFundsInfoState.isAmountValid.value) {
                        // The error text appears only while the view model has marked the amount
                        // invalid; otherwise no supporting text is passed.
                        stringResource(
                            StringResourceIds.edit_source_of_funds_amount_error_message
                        )
                    } else {
                        null
                    }
            )
        }

        Spacer(Modifier.weight(1f))
        // Whether the button is enabled comes straight from the state's `isInformationCorrect`
        // value, which the helpers refresh after every edit.
        primaryButton(
            text =
                stringResource(
                    StringResourceIds.aml_review_next_button_label
                ),
            onClick = { onNextClicked(viewModel, navigateToSourceOfFundsAction) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(Spacing.instance.spacingS),
            enabled =
                viewModel.sourceOfFundsInfoState
                    .isInformationCorrect
                    .value as Boolean
        )
    }
}

/**
 * Blank input resets the amount to `BigDecimal.ZERO`, which the field then shows as empty. Input
 * that cannot be parsed, such as "12a", leaves the previous amount unchanged. Both checks run in
 * every case, so validity and completeness always reflect the stored value.
 */
private fun updateAmount(
    model: AMLReviewInfoViewModel,
    newSourceOfFunds: String
) {
    if (newSourceOfFunds.isBlank()) {
        model.sourceOfFundsInfoState.editableAmount.value = BigDecimal.ZERO
    } else {
        newSourceOfFunds.toBigDecimalOrNull()?.let { newBigDecimal ->
            model.sourceOfFundsInfoState.editableAmount.value = newBigDecimal
        }
    }

    // Amount validity is checked before completeness, in case the completeness check depends on
    // the freshly computed validity.
    model.checkAmountValid()
    model.checkIfSourceOfFundsInfoComplete()
}

/**
 * Stores the description text and then refreshes completeness, so the Next button's enabled state
 * follows the new value.
 */
private fun updateSourceOfFunds(
    model: AMLReviewInfoViewModel,
    newSource: String
) {
    model.sourceOfFundsInfoState.editableDescription.value = newSource
    model.checkIfSourceOfFundsInfoComplete()
}

/**
 * The edited values are committed through `updateIndexedSourceOfFunds` before navigating, so the
 * next screen sees the updated source of funds.
 */
private fun onNextClicked(
    model: AMLReviewInfoViewModel,
    action: () -> Unit
) {
    model.updateIndexedSourceOfFunds()
    action()
}
