/*
 * Renders the trusted-person management screen. ManageScreen picks one of four views from the kind
 * of UiState it is given: a progress view, the person's details, an error view with an OK button,
 * or an empty screen that offers to add someone. Every view gets the same caller modifier. Every
 * user action is passed up as a callback, so the screen holds no state apart from scroll
 * positions.
 */
package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPerson
import com.evletix.mobile.common.android.AppStrings

/**
 * Screen displays when empty state
 * @param onAddTrustedPersonClick lambda callback from add button clicked
 * @param onLearnMoreClick lambda callback from learn more item clicked
 * @param modifier layout modifier
 */
@Composable
fun ManageEmptyScreen(
    onAddTrustedPersonClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing is read through a local alias; this view pads by spacingS, while the content view
    // uses spacingM.
    val spacing = Spacing

    // verticalScroll comes before padding, so the padding scrolls with the content rather than
    // staying fixed around it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Info block with icon
        InfoIconBlock(
            StringIds.empty_manage_state,
            onLearnMoreClick,
        )

        // Add trusted person button
        outlinedButton(
            text = stringResource(id = StringIds.add_trusted_person),
            onClick = { onAddTrustedPersonClick() },
            colour = ButtonColour.Secondary,
        )
    }
}

/**
 * Chooses the view for the current state; onErrorClick is wired only to the error view's OK
 * button, and onRemoveClick only to the content view.
 */
@Composable
fun ManageScreen(
    trustedPersonUiState: UiState<*>,
    onAddTrustedPersonClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onErrorClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A SuccessState must carry a TrustedPerson as its data; the cast below throws
    // ClassCastException for any other type. DefaultState is shown as the empty, nothing-added-yet
    // screen.
    when (trustedPersonUiState) {
        is UiState.LoadingState -> ProgressView(modifier = modifier)
        is UiState.SuccessState -> ManageContentScreen(
            trustedPerson = trustedPersonUiState.data as TrustedPerson,
            onRemoveClick = onRemoveClick,
            modifier = modifier,
        )

        is UiState.ErrorState -> showErrorViewWithButton(
            message = trustedPersonUiState.errorMessage,
            buttonText = stringResource(AppStrings.btn_ok),
            onButtonClick = onErrorClick,
            modifier = modifier,
        )

        is UiState.DefaultState -> ManageEmptyScreen(
            modifier = modifier,
            onLearnMoreClick = onLearnMoreClick,
            onAddTrustedPersonClick = onAddTrustedPersonClick,
        )
    }
}

/**
 * Shows one trusted person from top to bottom: icon, name, status pill, remove button and email.
 */
@Composable
fun ManageContentScreen(
    trustedPerson: TrustedPerson,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local aliases for the shared spacing and font size objects, read throughout the layout
    // below.
    val spacing = Spacing
    val fontSizes = FontSizes

    // With padding, the leading Spacer and spacedBy each equal to spacingM, the icon sits 3 ×
    // spacingM below the top of the scrolled content: padding, then spacer height, then one
    // spacedBy gap.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(spacing.spacingM),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Small Top Padding
        Spacer(modifier = Modifier.height(spacing.spacingM))

        // Trusted person icon
        Image(
            painter = painterResource(id = DrawableResourceIds.icn_people_2_secure_beneficiary),
            contentDescription = stringResource(id = StringIds.trusted_persons_invitations_icon_description),
            modifier = Modifier.size(spacing.spacingXxl + spacing.spacingXxl),
        )

        // Trusted person name
        Text(
            text = trustedPerson.fullName,
            fontSize = fontSizes.fontSize24,
        )

        // Trusted person status
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(spacing.spacingM))
                .background(AppColours.colourLowerH.copy(alpha = 0.1f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Builds the status pill: the outer Box clips to a rounded shape and is tinted with
            // colourLowerH at 10% alpha. Inside, a dot of spacingXs in full colourLowerH sits
            // beside the status text. On the dot, padding comes before size and background, so the
            // start gap stays outside the drawn circle.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Icon for status
                Box(
                    modifier = Modifier
                        .padding(start = spacing.spacingXs)
                        .size(spacing.spacingXs)
                        .background(AppColours.colourLowerH, CircleShape)
                        .align(Alignment.CenterVertically),
                )

                // Status Text View
                Text(
                    text = trustedPerson.nominationStatus,
                    modifier = Modifier
                        .padding(
                            spacing.spacingXs,
                        ),
                    fontSize = fontSizes.fontSize12,
                )
            }
        }

        // Remove Trusted Person Button
        outlinedButton(
            text = stringResource(StringIds.trusted_person_remove),
            onClick = { onRemoveClick() },
            colour = ButtonColour.Secondary,
            leadingIcon = DrawableResourceIds.icn_bin_tertiary,
        )

        // Trusted Person email address
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is drawn at fontSize12 in colourLowerK. Its parent column fills the width
            // and aligns to Start, so this block sits left-aligned while the outer column is
            // centred.
            Text(
                text = stringResource(StringIds.trusted_person_email),
                color = AppColours.colourLowerK,
                fontSize = fontSizes.fontSize12,
            )
            // The address comes straight from the model at fontSize14. No formatting or truncation
            // is applied here.
            Text(
                text = trustedPerson.email,
                fontSize = fontSizes.fontSize14,
            )
        }
    }
}
