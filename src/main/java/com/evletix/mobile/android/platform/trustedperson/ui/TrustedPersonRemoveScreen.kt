/*
 * Shows a confirmation screen for removing a trusted person, driven entirely by the UiState the
 * caller passes in. Each recomposition reads that state. A SuccessState supplies the name and id,
 * LoadingState raises the removing flag, ErrorState shows its message in a snackbar, and
 * DefaultState navigates back with a success message. The Remove button hands the stored id to the
 * caller, who is expected to feed the following states back in.
 */
package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPerson
import com.evletix.mobileframework.android.StringResources

/**
 * Holds only remembered UI values; loading and removal happen in the callbacks, and this function
 * maps the incoming state to what is drawn.
 */
@Composable
fun RemoveScreen(
    trustedPersonUiState: UiState<TrustedPerson>,
    onBackClick: () -> Unit,
    navigateBackWithSuccessMessage: (String) -> Unit,
    onRemoveTrustedPerson: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the name and id taken from a SuccessState outlive later recompositions in
    // Loading, Error or Default states, which carry no person data.
    var fullName by remember { mutableStateOf("") }
    var trustedPersonId by remember { mutableStateOf("") }
    // Controls only the LoadingDialog's visibility; every branch except LoadingState sets it back
    // to false.
    var isRemoving by remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }

    // Only the branch matching the current state is in composition, so the effects inside a branch
    // start when that state arrives and are cancelled when it changes.
    when (trustedPersonUiState) {
        is UiState.LoadingState -> isRemoving = true
        is UiState.DefaultState -> {
            isRemoving = false
            // Resolved here, outside the effect, because stringResource is composable and cannot
            // be called from the LaunchedEffect coroutine.
            val successMessage = stringResource(StringIds.trusted_person_removed_successfully)
            // Keyed on Unit, so navigation fires once while this branch stays in composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                navigateBackWithSuccessMessage(successMessage)
            }
        }
        is UiState.SuccessState -> {
            isRemoving = false
            // Copied out of the state so the text and the Remove button keep their values after
            // the state moves on to LoadingState or ErrorState.
            fullName = trustedPersonUiState.data.fullName
            trustedPersonId = trustedPersonUiState.data.id
        }
        is UiState.ErrorState -> {
            isRemoving = false
            // The key is the remembered host, which never changes, so the snackbar is launched
            // once each time the error branch enters composition.
            LaunchedEffect(snackbarHostState) {
                snackbarHostState.showSnackbar(trustedPersonUiState.errorMessage)
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = stringResource(StringIds.trusted_person),
                onNavigationClick = onBackClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(Spacing.spacingM)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacingS),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(Spacing.spacingXxl))

                Image(
                    painter = painterResource(DrawableResourceIds.avatar_alert_negative),
                    contentDescription = stringResource(StringIds.trusted_persons_invitations_icon_description),
                    modifier = Modifier.size(Spacing.spacingXxl + Spacing.spacingXxl),
                )
                Text(
                    text = stringResource(StringIds.trusted_person_remove_trusted_person),
                    fontSize = FontSizes.fontSize18,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The same full name fills both format arguments of the info string.
                Text(
                    text = stringResource(
                        StringIds.trusted_person_remove_info,
                        fullName,
                        fullName
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(Spacing.spacingXxl))
                // Given isRemoving on every recomposition, so it is visible only while the last
                // state seen was LoadingState.
                LoadingDialog(
                    title = stringResource(StringIds.trusted_person_removing_trusted_person),
                    subtitle = stringResource(StringIds.trusted_person_this_may_take_a_few_seconds),
                    visible = isRemoving
                )
                // Passes the id remembered from the last SuccessState; the screen changes nothing
                // itself and waits for the caller to supply the next states.
                primaryButton(
                    text = stringResource(StringIds.trusted_person_remove),
                    onClick = { onRemoveTrustedPerson(trustedPersonId) },
                    colour = ButtonColour.Secondary,
                    modifier = Modifier.fillMaxWidth()
                )
                // Uses the same callback as the top bar's navigation icon, so both leave without
                // removing.
                outlinedButton(
                    text = stringResource(StringResources.cancel),
                    onClick = onBackClick,
                    colour = ButtonColour.Secondary,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}
