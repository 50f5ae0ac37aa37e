/*
 * Hosts the four screens of the trusted person flow in one navigation graph, with the tab screen
 * as its start. All destinations share one view model, whose two state flows are collected once
 * here and handed down. The form and remove screens report a name on success, which is kept in
 * local state and shown by the tab screen after popping back to it. The tab screen clears that
 * name whenever it leaves composition, so each name is shown only on the next return.
 */
package com.evletix.mobile.android.platform.trustedperson

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.trustedperson.model.EducationItem
import com.evletix.mobile.android.platform.trustedperson.ui.EducationScreen
import com.evletix.mobile.android.platform.trustedperson.ui.FormScreen
import com.evletix.mobile.android.platform.trustedperson.ui.RemoveScreen
import com.evletix.mobile.android.platform.trustedperson.ui.TrustedPersonTabScreen
import com.evletix.mobile.android.platform.trustedperson.viewmodel.TrustedPersonViewModel
import kotlinx.collections.immutable.immutableListOf

/**
 * Defaults to the view model scoped to the current owner, so every destination in this host shares
 * one instance and its form state.
 */
@Composable
fun TrustedPersonNavHost(
    navController: NavHostController,
    onBackClick: () -> Unit,
    model: TrustedPersonViewModel = viewModel()
) {
    // Collection pauses below the lifecycle's started state; these are read inside destinations so
    // only the visible screen recomposes on change.
    val firstState = model.uiState.collectAsStateWithLifecycle()
    val secondState = model.actionState.collectAsStateWithLifecycle()
    // Rebuilt on each recomposition because stringResource must run in composition; the four pages
    // are passed in order to the education screen.
    val education = immutableListOf(
        EducationItem(
            "https://picsum.photos/200/300",
            stringResource(StringIds.trusted_person_education_page_one_title),
            stringResource(StringIds.trusted_person_education_page_one_info)
        ),
        EducationItem(
            "https://picsum.photos/200/300",
            stringResource(StringIds.trusted_person_education_page_two_title),
            stringResource(StringIds.trusted_person_education_page_two_info)
        ),
        EducationItem(
            "https://picsum.photos/200/300",
            stringResource(StringIds.trusted_person_education_page_three_title),
            stringResource(StringIds.trusted_person_education_page_three_info)
        ),
        EducationItem(
            "https://picsum.photos/200/300",
            stringResource(StringIds.trusted_person_education_page_four_title),
            stringResource(StringIds.trusted_person_education_page_four_info)
        )
    )
    // Null means no success name to show; held outside the NavHost so it survives switching
    // destinations.
    val formNameState = remember { mutableStateOf<String?>(null) }


    NavHost(navController, startDestination = "TrustedPersonTab") {
        composable("TrustedPersonTab") {
            val firstStateValue = firstState.value
            val secondStateValue = secondState.value
            val formNameStateValue = formNameState.value
            TrustedPersonTabScreen(
                name = formNameStateValue,
                navigateToForm = {
                    navController.navigate("TrustedPersonForm")
                },
                navigateToRegistration = onBackClick,
                navigateToRemove = {
                    navController.navigate("TrustedPersonRemove")
                },
                navigateToLearnMore = {
                    if (education.isNotEmpty())
                        navController.navigate("TrustedPersonEducation")
                },
                uiState = firstStateValue,
                updateState = secondStateValue
            )
            // Runs once per entry of the tab destination; navigating away disposes it and resets
            // the name, so after a later return the tab shows no stale name.
            DisposableEffect(Unit) {
                onDispose {
                    formNameState.value = null
                }
            }
        }
        // isValid and trustedPerson are read from the model when this destination composes, not as
        // lambdas.
        composable("TrustedPersonForm") {
            FormScreen(
                trustedPersonUiState = firstState.value,
                onBackClick = navController::popBackStack,
                onSuccess = {
                    formNameState.value = it
                    navController.popBackStack(
                        navController.graph.startDestinationId,
                        inclusive = false
                    )
                },
                onFullNameChange = model::updateFullName,
                onIdChange = model::updateIdNumber,
                onCellphoneChange = model::updateCellphoneNumber,
                onEmailChange = model::updateEmail,
                isValid = !model.getIsFormEmpty(),
                onAddTrustedPerson = model::submit,
                trustedPerson = model.getFormState(),
                clearTrustedPersonData = model::reset
            )
        }
        // Shares the same success path as the form: the returned name is stored and the stack pops
        // back to the tab.
        composable("TrustedPersonRemove") {
            RemoveScreen(
                trustedPersonUiState = firstState.value,
                onBackClick = { navController.popBackStack() },
                navigateBackWithSuccessMessage = {
                    formNameState.value = it
                    navController.popBackStack(
                        navController.graph.startDestinationId,
                        inclusive = false
                    )
                },
                onRemoveTrustedPerson = { phoneNumber ->
                    model.removeTrustedPerson(phoneNumber)
                }
            )
        }
        composable("TrustedPersonEducation") {
            EducationScreen(
                onCloseClick = {
                    navController.popBackStack()
                },
                onAddClick = {
                    navController.navigate("TrustedPersonForm") {
                        // Pops everything above the start destination before pushing the form, so
                        // the education screen leaves the stack and back from the form returns to
                        // the tab.
                        popUpTo(navController.graph.findStartDestination().id)
                    }
                }, education
            )
        }
    }
}
