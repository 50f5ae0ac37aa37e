/*
 * Composes the trusted person screen as two tabs under a top bar whose navigation click calls
 * navigateToRegistration. Tab 0 shows ManageScreen with uiState, and tab 1 shows InvitationScreen
 * with updateState. The selected index lives in remembered state that starts at 0. When name is
 * not null, it is shown in a snackbar.
 */
package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPerson
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPersonModelBase
import kotlinx.collections.immutable.ImmutableList

/**
 * Manage and invitations tabs of the trusted person flow; a non-null [name] is a message passed back
 * by the form or remove screen, shown once in the snackbar.
 */
@Composable
fun TrustedPersonTabScreen(
    name: String?,
    navigateToForm: () -> Unit,
    navigateToRegistration: () -> Unit,
    navigateToRemove: () -> Unit,
    navigateToLearnMore: () -> Unit,
    uiState: UiState<TrustedPerson>,
    updateState: UiState<ImmutableList<TrustedPersonModelBase>>,
) {
    // Plain remember, not rememberSaveable, so the chosen tab resets to 0 if the screen leaves
    // composition or its activity is recreated.
    val tab = remember { mutableIntStateOf(0) }
    val hostState = remember { SnackbarHostState() }
    // Keyed on name, so the snackbar shows again only when name changes to another non-null value;
    // showSnackbar suspends until the snackbar is dismissed.
    LaunchedEffect(name) {
        if (name != null) hostState.showSnackbar(name)
    }
    Scaffold(
        topBar = {
            TopAppBar(title = stringResource(StringIds.trusted_person), onNavigationClick = navigateToRegistration)
        },
        snackbarHost = { SnackbarHost(hostState = hostState, snackbar = TabScreenSingletons.snackbarLambda) },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            TabRow(selectedTabIndex = tab.intValue) {
                // The list order sets the indices, manage at 0 and invitations at 1, which the
                // branch below relies on.
                listOf(StringIds.trusted_person_manage, StringIds.trusted_person_your_invitations).forEachIndexed { index, title ->
                    Tab(selected = tab.intValue == index, onClick = { tab.intValue = index }, text = { Text(stringResource(title)) })
                }
            }
            // Any index other than 0 shows the invitations tab.
            if (tab.intValue == 0) {
                ManageScreen(uiState, navigateToForm, navigateToRemove, navigateToRegistration, navigateToLearnMore)
            } else {
                InvitationScreen(updateState, navigateToRegistration, navigateToLearnMore)
            }
        }
    }
}
