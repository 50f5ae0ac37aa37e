/*
 * Composes the banking territory list from the view model's loading and territory state flows. One
 * LaunchedEffect keyed on the model starts three collectors, for snackbar messages, link requests
 * and intents, and then calls initialise with the arguments. While loading is true, a centred
 * progress spinner fills the screen; otherwise a lazy column shows one row per territory. The two
 * functions at the end build the text slots for a row.
 */
package com.evletix.mobile.android.platform.link.signin

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.platform.link.signin.viewmodel.BankingTerritoriesViewModel
import com.evletix.platform.profile.models.BankingTerritory
import kotlinx.coroutines.launch

/**
 * The territory list of the link flow: a tap on a territory goes to the view model, whose
 * messages, link requests and intents are collected for as long as the content is shown.
 */
@Composable
fun BankingTerritoriesContent(arguments: Bundle?, model: BankingTerritoriesViewModel = viewModel()) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val loading by model.loadingState.collectAsState()
    val territories by model.territoriesState.collectAsState()

    // Restarts only when a different model instance is passed. The three collectors are child
    // coroutines of this effect and are cancelled when the content leaves composition.
    LaunchedEffect(model) {
        launch { collectSnackbarMessages(model, scaffoldState) }
        launch { collectLinkRequests(model, context) }
        launch { collectIntents(model, context) }
        model.initialise(arguments)
    }

    Scaffold(scaffoldState = scaffoldState, snackbarHost = BankingTerritoriesSingletons.snackbarHostLambda) { padding ->
        if (loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            // Built from the current territory list. Each of the territories.size rows invokes it
            // with its item scope and its index.
            val itemContent = TerritoryItemContent(territories, model)
            LazyColumn(Modifier.padding(padding)) {
                items(territories.size) { index -> itemContent.invoke(this, index) }
            }
        }
    }
}

/**
 * A null name is shown as an empty string, so the slot is never left out.
 */
fun TerritorySupportingContent(territory: BankingTerritory): @Composable () -> Unit = {
    Text(territory.territoryName ?: "")
}

/**
 * Returns null when the description is null, so the row can drop the slot. Otherwise it returns a
 * lambda that shows the description.
 */
fun TerritoryLeadingContent(territory: BankingTerritory): (@Composable () -> Unit)? =
    territory.territoryDescription?.let { description -> { Text(description) } }
