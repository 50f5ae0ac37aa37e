/*
 * Renders the trusted-person invitations area in Jetpack Compose, choosing one of four views from
 * a UiState. InvitationScreen is the entry point. Loading shows a progress view. Success hands the
 * list to a lazy column of InvitationItem rows. Error shows the message with an OK button wired to
 * onErrorClick. The default state shows the empty-state block with the learn-more callback. The
 * caller's modifier goes to whichever branch is drawn, and all spacing comes from the shared
 * Spacing instance.
 */
package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPersonModelBase
import com.evletix.mobile.common.android.AppStrings
import kotlinx.collections.immutable.ImmutableList

@Composable
fun InvitationContentScreen(invitationsList: ImmutableList<TrustedPersonModelBase>, modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // items emits one InvitationItem per list element, keyed by position; an empty list
        // composes no rows and leaves a blank column rather than the empty screen.
        items(invitationsList) { invitation ->
            InvitationItem(invitation)
        }
    }
}

@Composable
fun InvitationEmptyScreen(
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column fills the available space on the lower-O colour background, centring its children
    // horizontally with spacingM gaps between them.
    Column(
        modifier = modifier
            .background(AppColours.colourLowerO)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.instance.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InfoIconBlock(
            StringIds.trusted_persons_invitations_empty_state,
            onLearnMoreClick,
        )
    }
}

@Composable
fun InvitationItem(invitation: TrustedPersonModelBase, modifier: Modifier = Modifier) {
    // Each row is inset horizontally by spacingS, and its children are start-aligned with
    // spacingXs gaps.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.instance.spacingS),
        verticalArrangement = Arrangement.spacedBy(Spacing.instance.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Spacing.instance.spacingM))
    }
}

@Composable
fun InvitationScreen(invitationUiState: UiState<ImmutableList<TrustedPersonModelBase>>, onErrorClick: () -> Unit, onLearnMoreClick: () -> Unit, modifier: Modifier = Modifier) {
    // A SuccessState with an empty list still goes to the content screen, so the empty-state view
    // appears only for DefaultState.
    when (invitationUiState) {
        is UiState.LoadingState -> {
            ProgressView(modifier = modifier)
        }
        is UiState.SuccessState -> {
            InvitationContentScreen(invitationsList = invitationUiState.data, modifier = modifier)
        }
        is UiState.ErrorState -> {
            showErrorViewWithButton(
                message = invitationUiState.errorMessage,
                buttonText = stringResource(AppStrings.btn_ok),
                onButtonClick = onErrorClick,
                modifier = modifier,
            )
        }
        is UiState.DefaultState -> {
            InvitationEmptyScreen(
                onLearnMoreClick = onLearnMoreClick,
                modifier = modifier,
            )
        }
    }
}
