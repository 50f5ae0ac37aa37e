/*
 * Renders the dashboard's "more" menu in Compose and connects it to MoreMenuViewModel.
 * MoreMenuScreen collects the model's state flows for the logging-out flag, profile, menu sections
 * and sign-out dialog flag, redraws on each change, and sends clicks back to the model. A single
 * LaunchedEffect first initializes the model with the bottom-nav owner. It then forwards the
 * model's intent flow to an activity-result launcher and its URL flow to survey confirmation
 * dialogs, which are shown through the caller's showDialog callback. Section headers appear only
 * when the more-menu-updates toggle is on and the section maps to a label.
 */
package com.evletix.mobile.android.dashboard.moremenu

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evletix.mobile.android.components.compose.AppIndigo
import com.evletix.mobile.android.components.compose.dialog.SbgAlertDialog
import com.evletix.mobile.android.components.compose.progress.ProgressDialog
import com.evletix.mobile.android.dashboard.DashboardView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.survey.SurveyConfirmDialog
import com.evletix.mobileframework.library.features.FeatureToggler

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun LogoutDialog(
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
) {
    // A dismiss request outside the buttons goes to the negative handler, so tapping away works
    // like pressing cancel.
    SbgAlertDialog(
        title = stringResource(StringResourceIds.logout_dialog_title),
        message = stringResource(StringResourceIds.logout_dialog_text),
        positiveButtonText = stringResource(StringResourceIds.logout_dialog_positive_button),
        onPositiveClick = onPositiveClick,
        negativeButtonText = stringResource(StringResourceIds.logout_dialog_negative_button),
        onNegativeClick = onNegativeClick,
        onDismissRequest = onNegativeClick
    )
}

/**
 * activity may be null and is passed unchanged to onMenuItemClicked, so the model decides what a
 * null activity means for each item.
 */
@Composable
internal fun MoreMenuScreen(
    activity: AppCompatActivity?,
    bottomNavOwner: DashboardView,
    model: MoreMenuViewModel = viewModel(),
    showDialog: (DialogFragment) -> Unit
) {
    val loggingOut by model.getLoggingOut().collectAsState()
    val customer by model.getProfile().collectAsState()
    val menuSections by model.getSections().collectAsState()
    val showSignOutDialog by model.getSignOutDialog().collectAsState()
    Column(
        modifier = Modifier.padding(bottom = 16.dp)
    ) {
        // clickable comes before both paddings, so the padded area around the profile is also
        // tappable.
        CustomerProfileView(
            profile = customer,
            modifier = Modifier.clickable(
                onClick = { 
                    model.onCustomerProfileClicked() 
                }
            )
                .padding(8.dp)
                .padding(end = 8.dp)            
        )
        Divider()
        LazyColumn {
            // All sections share one lazy list, in the order menuSections yields them, and each
            // adds an optional header item followed by one item per entry.
            menuSections.forEach { (section, items) ->
                if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES)) {
                    mapSectionToLabelResId(section)?.let { resId ->
                        item {
                            Text(
                                text = stringResource(resId),
                                modifier = Modifier.padding(horizontal = 16.dp,
                                    vertical = 24.dp),
                                color = AppIndigo
                            )
                        }
                    }
                }

                items(items) { item ->
                    MoreMenuEntry(item) { model.onMenuItemClicked(item, activity) }
                }
            }
        }
    }

    // Both overlays depend only on model state, and closing them happens through the model's click
    // handlers.
    if (loggingOut) {
        ProgressDialog()
    }

    if (showSignOutDialog) {
        LogoutDialog(model::onLogoutDialogNegativeClick, model::onLogoutDialogPositiveClick)
    }

    // Each result from an intent started by this launcher goes back to the model.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        model.onActivityResult(it)
    }

    // Keyed on model and launcher, so a change to either cancels both collectors and runs
    // initialize again before collecting anew.
    LaunchedEffect(model, launcher) {
        model.initialize(bottomNavOwner)

        launch {
            model.getIntents().collectLatest {
                launcher.launch(it)
            }
        }

        launch {
            model.getUrls().collectLatest {
                showDialog(SurveyConfirmDialog.newInstance(it))
            }
        }
    }
}

/**
 * A section missing from this mapping returns null and gets no header, but its entries still
 * render below the previous section.
 */
@StringRes
private fun mapSectionToLabelResId(section: MoreMenuItem.Section): Int? {
    return when (section) {
        MoreMenuItem.Section.DASHBOARD -> StringResourceIds.dashboard_section_more_menu_label
        MoreMenuItem.Section.SECURITY -> StringResourceIds.security_section_more_menu_label
        MoreMenuItem.Section.PREFERENCES -> StringResourceIds.preferences_section_more_menu_label
        MoreMenuItem.Section.LEGAL -> StringResourceIds.legal_section_more_menu_label
        MoreMenuItem.Section.EXPLORE_PRODUCTS -> StringResourceIds.explore_products_section_more_menu_label
        else -> null
    }
}
