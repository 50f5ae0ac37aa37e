package com.evletix.mobileframework.android.permissions.view

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.denseButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.permissions.PermissionRationaleViewModel
import kotlinx.coroutines.launch

/**
 * Reusable composable screen for requesting a single permission with a user-facing rationale.
 *
 * This screen:
 * - Displays the provided [title], [description], and [imageRes]
 * - Requests [permission] again whenever an activity started from the settings flow returns
 * - Invokes [onPermissionGranted] if the permission is granted
 * - When the permission is permanently denied, shows a "Go to Settings" action
 * - Launches OS settings intents via [PermissionRationaleViewModel.onGoToSettingsClicked]
 *
 * @param onPermissionGranted Callback invoked when the permission request result is granted.
 * @param onBackPress Invoked when the app bar back action is tapped (only shown when [isEnabled] is true).
 * @param title Main heading text for the screen.
 * @param permission Fully-qualified Android permission string, e.g. `Manifest.permission.CAMERA`.
 * @param description Explanatory text describing why the permission is needed.
 * @param contentDescriptionRes String resource ID for accessibility description of the [imageRes].
 * @param imageRes Drawable resource ID to display above the text.
 * @param modifier Optional [Modifier] to apply to the screen's root [Column].
 * @param isEnabled When `false` the top app bar is not shown.
 * @param confirmLabel If not null together with [onConfirm], this is used as button text
 * @param onConfirm optional callback invoked when the confirm button is tapped.
 * @param viewModel [PermissionRationaleViewModel] instance for managing permission and settings logic.
 *
 * @see PermissionRationaleViewModel for the backing logic of permission state and navigation intents.
 */
@Composable
internal fun PermissionRationaleScreen(
    onPermissionGranted: () -> Unit,
    onBackPress: () -> Unit,
    title: String,
    permission: String,
    description: String,
    @StringRes contentDescriptionRes: Int,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    confirmLabel: String? = null,
    onConfirm: (() -> Unit)? = null,
    viewModel: PermissionRationaleViewModel = viewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the button state is refreshed
    // when the screen becomes visible again.
    val canOpenSettings = viewModel.canOpenSettingsState.collectAsStateWithLifecycle()

    // This launcher is only started from the settings callback below; this screen never requests
    // the permission when it first appears. A denial has no handler here, so the screen stays as
    // it is.
    val requestPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            onPermissionGranted()
        }
    }

    // The activity result is ignored on purpose and the permission is requested again instead. If
    // the user granted it in settings, the system reports it as granted without showing a dialog,
    // so onPermissionGranted fires on return.
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Re-check the permission after returning from the launched activity
        requestPermissionLauncher.launch(permission)
    }

    // Keyed on the view model, so the collection restarts only when the instance changes.
    // Recomposition with new titles or callbacks does not resubscribe or drop pending settings
    // intents.
    LaunchedEffect(viewModel) {
        launch {
            viewModel.settingsIntents.collect {
                settingsLauncher.launch(it)
            }
        }
    }

    Scaffold(topBar = {
        if (isEnabled) {
            // The app bar has an empty title and exists only to offer the back action.
            TopAppBar("", onNavigationClick = onBackPress)
        }
    }) { paddingValues ->
        Column(
            modifier = modifier
                .background(AppColours.colourLowerA)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(0.4f))
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = stringResource(contentDescriptionRes),
                modifier = Modifier.size(80.dp),
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 32.dp),
                    color = AppColours.colourLowerO,
                    fontSize = FontSizes.instance.fontSize20,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = description,
                    color = AppColours.colourLowerO,
                    fontSize = FontSizes.instance.fontSize20,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }

            // The confirm button takes priority over the settings action, even when the permission
            // is permanently denied. Both the label and the callback must be non-null, or the
            // screen falls through to the settings checks.
            if (confirmLabel != null && onConfirm != null) {
                primaryButton(
                    text = confirmLabel,
                    colour = ButtonColour.White,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(Spacing.instance.spacingXxl),
                    leadingIcon = DrawableResourceIds.icn_lock_closed_white,
                    onClick = onConfirm,
                )
            } else if (canOpenSettings.isPermanentlyDenied) {
                denseButton(
                    text = stringResource(id = StringResources.permission_required_open_settings),
                    colour = ButtonColour.White,
                    onClick = {
                        viewModel.onGoToSettingsClicked()
                    },
                )
            } else {
                // If there is no confirm action and no settings action, the user only gets text
                // explaining how to change the permission by hand.
                Text(
                    text = stringResource(id = StringResources.permission_required_manual_settings),
                    color = AppColours.colourLowerO,
                    fontSize = FontSizes.instance.fontSize14,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(modifier = Modifier.weight(0.6f))
        }
    }
}

/**
 * This reads the settings flag directly, so "permanently denied" here means exactly that the view
 * model says settings can be opened. Reading the value during composition makes the button area
 * recompose when it changes.
 */
private val State<Boolean>.isPermanentlyDenied: Boolean
    get() = value
