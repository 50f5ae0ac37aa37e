/*
 * Hilt-injected activity that renders a Compose list of terms and conditions entries. The view
 * model is built from the injected analytics handler and the set of TermsAndConditionsChecker
 * bindings, and init runs once per model in a LaunchedEffect. Each entry in itemsState becomes a
 * row with its label and a chevron, and a click passes this activity to the entry's action. The
 * top bar's navigation click finishes the activity.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions.TermsAndConditionsChecker
import com.evletix.mobile.android.platform.StringIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the terms and conditions links that the registered checkers offer; a tap runs the link's
 * action.
 */
@AndroidEntryPoint
class MultipleTermsAndConditionsActivity : Hilt_MultipleTermsAndConditionsActivity() {

    @Inject
    lateinit var analyticService: AnalyticEventHandler

    @Inject
    lateinit var termsAndConditionsCreators: Set<@JvmSuppressWildcards TermsAndConditionsChecker>

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun renderContent() {
        // The initializer lambda runs only when no model of this type is stored for the activity;
        // later calls return the stored model.
        val model = viewModel { MultipleTermsAndConditionsViewModel(analyticService, termsAndConditionsCreators) }
        val items by model.itemsState.collectAsState()
        LaunchedEffect(model) { model.init() }

        Scaffold(topBar = { TopAppBar(title = stringResource(StringIds.settings_tnc_title), onNavigationClick = ::finish) }) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                // One ListItem is built per entry, in the order itemsState holds them.
                items(items) { item ->
                    ListItem(
                        text = { Text(stringResource(item.label)) },
                        modifier = Modifier.clickable { item.action(this@MultipleTermsAndConditionsActivity) },
                        trailing = {
                            Image(
                                painterResource(DrawableResourceIds.icn_chevron_right_tertiary),
                                contentDescription = stringResource(StringIds.chevron_content_description),
                            )
                        },
                    )
                }
            }
        }
    }
}
