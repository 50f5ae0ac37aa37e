/*
 * Shows the details of one linked device and lets the user change its preferred status, grant or
 * remove the phone-state permission behind the trust-call setting, and unlink it. Device data
 * arrives from DeviceDetailsViewModel flows that are collected as Compose state, while remembered
 * local flags decide which confirmation dialog is open. User choices go to the view model or to
 * two activity-result launchers, and permission outcomes are passed out through the caller's
 * callbacks. A LaunchedEffect asks the view model to load from the intent after the first
 * composition and starts a timer that dismisses the snackbar.
 */
package com.evletix.mobile.android.platform.settings.device.devicedetails

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.dialog.SbgAlertDialog
import com.evletix.mobile.android.components.compose.infoblock.InfoBlockType
import com.evletix.mobile.android.components.compose.infoblock.TextInfoBlock
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.progress.ProgressDialog
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.platform.StringIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen entry point. The three permission callbacks receive the same view model instance the
 * screen reads, so whatever they change there shows up through the collected flows. The intent is
 * read only by loadFromIntent, and the activity is used only for the permission-rationale check.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DeviceDetailsScreen(
    onBackClick: () -> Unit,
    intent: Intent,
    activity: Activity,
    onGrantPermission: (viewModel: DeviceDetailsViewModel) -> Unit,
    onDenyPermission: () -> Unit,
    onGrantPermissionViaSettings: (viewModel: DeviceDetailsViewModel) -> Unit,
    deviceDetailsViewModel: DeviceDetailsViewModel = viewModel()
) {
    // Each flow becomes State, so any emission recomposes the screen. These collectAsState calls
    // keep collecting while the screen is composed, whatever the lifecycle state.
    val deviceName by deviceDetailsViewModel.deviceNameFlow.collectAsState()
    val preferredDeviceName by deviceDetailsViewModel.preferredDeviceNameFlow.collectAsState()
    val lastSignIn by deviceDetailsViewModel.deviceDescriptionFlow.collectAsState()
    val trusted by deviceDetailsViewModel.isDefaultDeviceFlow.collectAsState()
    val reachable by deviceDetailsViewModel.isReachableFlow.collectAsState()
    val username by deviceDetailsViewModel.usernameFlow.collectAsState()
    // The view model's unlink-dialog flag is used only as a LaunchedEffect key below. The unlink
    // dialog itself is driven by the local shouldShowUnlinkDeviceDialog flag.
    val shouldShowUnlinkDialog by deviceDetailsViewModel.isUnlinkDialogVisibleFlow.collectAsState()
    val loading by deviceDetailsViewModel.isLoadingFlow.collectAsState()
    val isSaving by deviceDetailsViewModel.isSavingFlow.collectAsState()
    val isSbsaTerritory by deviceDetailsViewModel.getIsSbsaTerritoryFlow().collectAsState()
    val isPreferred by deviceDetailsViewModel.getIsPreferredFlow().collectAsState()
    val isPreferredDeviceUpdated by deviceDetailsViewModel.isPreferenceUpdatedFlow.collectAsState()
    // Unlike the flows above, these two are collected only while the lifecycle is at least
    // STARTED. Collection pauses while the app's settings page is in front and resumes on return.
    val hasPhonePermission by deviceDetailsViewModel.getHasPhonePermissionFlow().collectAsStateWithLifecycle()
    val isCurrentDevice by deviceDetailsViewModel.getIsCurrentDeviceFlow().collectAsStateWithLifecycle()

    // Dialog flags start false and are kept only by remember. If the screen leaves composition or
    // the activity is recreated, they reset, and so does hasRequestedPhonePermission.
    val shouldShowUnlinkDeviceDialog = remember { mutableStateOf(false) }
    val shouldShowSetPreferredDeviceDialog = remember { mutableStateOf(false) }
    val shouldShowUndoSetPreferredDeviceDialog = remember { mutableStateOf(false) }
    val shouldShowPreferredDeviceInfoDialog = remember { mutableStateOf(false) }
    var shouldShowTrustCallInfoDialog by remember { mutableStateOf(false) }
    var shouldShowDenyPermissionDialog by remember { mutableStateOf(false) }
    // Becomes true on the first trust-call permission request made on this screen. Afterwards the
    // rationale check decides between the system prompt and the settings page.
    var hasRequestedPhonePermission by remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // Runs the system prompt for one permission. The result is not stored here; granting hands the
    // view model to onGrantPermission, and any refusal calls onDenyPermission.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            onGrantPermission(deviceDetailsViewModel)
        } else onDenyPermission()
    }

    // Opens the app's settings page. On return the result code is ignored and the current
    // READ_PHONE_STATE grant is checked again. Only the granted case is reported, so a permission
    // removed in settings triggers no callback from here.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) onGrantPermissionViaSettings(deviceDetailsViewModel)
    }

    // The snackbar host draws PreferenceUpdatedSnackbar from isPreferredDeviceUpdated instead of
    // from the message inside the snackbar data. The host only decides whether a snackbar is
    // showing.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = stringResource(StringIds.settings_device_details_title),
                onNavigationClick = {
                    onBackClick.invoke()
                    deviceDetailsViewModel.trackLinkInteraction(
                        "back button click",
                        AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                        "Device Details"
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = it,
                snackbar = { PreferenceUpdatedSnackbar(isPreferredDeviceUpdated) }
            )
        }
    ) {
        // Used only around the trusted or untrusted heading.
        val contentPadding = Spacing.instance.spacingS

        // The saving dialog is drawn in addition to the content, not in place of it, so the rows
        // below stay composed underneath.
        if (isSaving) {
            ProgressDialog(
                title = stringResource(StringIds.settings_device_details_loading_dialog_title),
                message = stringResource(StringIds.settings_device_details_loading_dialog_description)
            )
        }

        // Each dialog is shown only while its flag is true, and every dialog clears its flag
        // through onDismissRequest alone. The empty button callbacks add no extra action.
        if (shouldShowPreferredDeviceInfoDialog.value)
            SbgAlertDialog(
                title = stringResource(StringIds.settings_device_details_preferred_device_info_dialog_title),
                message = stringResource(StringIds.settings_device_details_preferred_device_info_dialog_description),
                positiveButtonText = stringResource(StringIds.settings_device_details_preferred_device_info_dialog_button_text),
                onPositiveClick = {

                },
                onDismissRequest = {
                    shouldShowPreferredDeviceInfoDialog.value = false
                }
            )

        if (shouldShowUnlinkDeviceDialog.value) {
            // The prompt fills in the device name and the username. Tapping the positive button
            // only asks the view model to unlink with this context; the dialog closes through its
            // dismiss callback.
            SbgAlertDialog(
                title = stringResource(StringIds.settings_devices_dialog_unlink_title),
                message = stringResource(
                    id = StringIds.whitelabel_settings_devices_dialog_unlink_prompt,
                    "$deviceName",
                    username
                ),
                positiveButtonText = stringResource(StringIds.settings_home_devices_unlink).uppercase(),
                onPositiveClick = { deviceDetailsViewModel.unlinkDevice(context) },
                negativeButtonText = stringResource(StringIds.settings_home_devices_cancel).uppercase(),
                onNegativeClick = {

                },
                onDismissRequest = { shouldShowUnlinkDeviceDialog.value = false }
            )
        }

        if (shouldShowSetPreferredDeviceDialog.value) {
            // The two names are passed twice: first as format arguments, then as the words for
            // highlightWords to find. Both passes use the same template strings, so they match.
            // For example, with preferred "Tablet" and this device "Phone", the built sentence
            // contains both words and highlightWords receives "Tablet" and "Phone".
            val setPreferredDeviceHighlightedText =
                deviceDetailsViewModel.highlightWords(
                    stringResource(
                        StringIds.settings_device_details_set_preferred_dialog_description,
                        "$preferredDeviceName",
                        "$deviceName"
                    ),
                    "$preferredDeviceName",
                    "$deviceName"
                )

            // Confirming replaces the existing preferred device by setting this one as preferred.
            SbgAlertDialog(
                title = stringResource(StringIds.settings_device_details_preferred_device_info_dialog_title),
                message = setPreferredDeviceHighlightedText,
                positiveButtonText = stringResource(StringIds.settings_device_details_set_preferred_dialog_positive_button_text),
                onPositiveClick = { deviceDetailsViewModel.setDevicePreference(true) },
                negativeButtonText = stringResource(StringIds.settings_device_details_preferred_dialog_negative_button_text),
                onNegativeClick = {

                },
                onDismissRequest = { shouldShowSetPreferredDeviceDialog.value = false }
            )
        }

        // Shown when the preferred switch is turned off. Confirming clears the preference for this
        // device.
        if (shouldShowUndoSetPreferredDeviceDialog.value) {
            SbgAlertDialog(
                title = stringResource(StringIds.settings_device_details_de_set_preferred_dialog_title),
                message = stringResource(StringIds.settings_device_details_de_set_preferred_dialog_description),
                positiveButtonText = stringResource(StringIds.settings_device_details_de_set_preferred_dialog_positive_button_text),
                onPositiveClick = {
                    deviceDetailsViewModel.setDevicePreference(false)
                },
                negativeButtonText = stringResource(StringIds.settings_device_details_preferred_dialog_negative_button_text),
                onNegativeClick = {

                },
                onDismissRequest = { shouldShowUndoSetPreferredDeviceDialog.value = false }
            )
        }

        if (shouldShowTrustCallInfoDialog) {
            SbgAlertDialog(
                title = stringResource(StringIds.settings_device_details_trust_call_info_dialog_title),
                message = stringResource(StringIds.settings_device_details_trust_call_info_dialog_description),
                positiveButtonText = stringResource(StringIds.settings_device_details_trust_call_info_dialog_positive_button_text),
                onPositiveClick = {},
                onDismissRequest = { shouldShowTrustCallInfoDialog = false }
            )
        }

        // Opened by turning the trust-call switch off. The positive button sends the user to the
        // app's settings page through activityResultLauncher, where the permission can be changed.
        if (shouldShowDenyPermissionDialog) {
            SbgAlertDialog(
                title = stringResource(StringIds.settings_device_details_trust_call_deny_permission_dialog_title),
                message = stringResource(StringIds.settings_device_details_trust_call_deny_permission_dialog_description),
                positiveButtonText = stringResource(StringIds.settings_device_details_trust_call_deny_permission_dialog_positive_button_text),
                onPositiveClick = {
                    activityResultLauncher.launch(applicationDetailsSettingsIntent(context))
                },
                negativeButtonText = stringResource(StringIds.settings_device_details_preferred_dialog_negative_button_text),
                onNegativeClick = {},
                onDismissRequest = {
                    shouldShowDenyPermissionDialog = false
                }
            )
        }

        // While loading is true, only the progress view fills the body. The dialogs above are
        // still composed and can still appear on top of it.
        if (loading) ProgressView()
        else Column(
            modifier = Modifier.padding(paddingValues = it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The warning shows only when both conditions hold: the device is unreachable and the
            // user is in SBSA territory.
            if (!reachable && isSbsaTerritory) {
                TextInfoBlock(
                    type = InfoBlockType.IMPORTANT,
                    message = stringResource(StringIds.settings_device_details_info_block_message)
                )
            }

            // The heading follows isDefaultDeviceFlow: the trusted title when it is true, the
            // untrusted one otherwise.
            Text(
                modifier = Modifier.padding(contentPadding),
                text = if (trusted) { stringResource(StringIds.settings_device_details_trusted_title) } else {
                    stringResource(StringIds.settings_device_details_untrusted_title)
                },
                color = AppColours.colourLowerA,
                fontSize = FontSizes.instance.fontSize16,
                fontWeight = FontWeight.Bold
            )

            // The primary text slot is left empty, so the device name and the optional preferred
            // label appear in the secondary slot.
            ListItem(
                secondaryText = {
                    PreferredDeviceTitle(
                        isPreferred = isPreferred,
                        isSbsaTerritory = isSbsaTerritory,
                        deviceName = deviceName
                    )
                },
                text = {}
            )

            // The preferred switch and the trust-call switch appear only in SBSA territory.
            // Outside it, only the name, the last sign-in row and the unlink button show.
            if (isSbsaTerritory) {
                // The switch is controlled: checked always mirrors isPreferred from the view
                // model. A tap does not flip it; it moves only when the flow emits. Cancelling a
                // dialog therefore leaves it unchanged, and it cannot be toggled while the device
                // is unreachable.
                DeviceDetailsItem(
                    title = stringResource(StringIds.settings_device_details_preferred_device_title),
                    subtitle = stringResource(StringIds.settings_device_details_preferred_device_subtext),
                    onCheckedChange = {
                        if (!it) {
                            shouldShowUndoSetPreferredDeviceDialog.value = true
                        } else {
                            // A null preferredDeviceName means there is no other preferred device
                            // to replace, so there is nothing to confirm.
                            if (preferredDeviceName == null) {
                                // User has no preferred device set, not shown "are you sure?" dialog
                                deviceDetailsViewModel.setDevicePreference(true)
                            } else {
                                // User has a pre-existing preferred device.
                                shouldShowSetPreferredDeviceDialog.value = true
                            }
                        }
                    },
                    onInfoClicked = {
                        shouldShowPreferredDeviceInfoDialog.value = true
                    },
                    checked = isPreferred,
                    enabled = reachable
                )


                // The phone-state permission belongs to the phone running the app, so this row
                // appears only when the shown device is the current one.
                if (isCurrentDevice) {
                    DeviceDetailsItem(
                        title = stringResource(StringIds.settings_device_details_trust_call_title),
                        subtitle = stringResource(StringIds.settings_device_details_trust_call_subtext),
                        icon = if (!hasPhonePermission) painterResource(id = DrawableResourceIds.icn_alert_circle_solid_negative) else null,
                        checked = hasPhonePermission,
                        enabled = true,
                        onCheckedChange = { isChecked ->
                            if (isChecked) {
                                // requestPermission
                                when {
                                    // shouldShowRequestPermissionRationale is false both before
                                    // the first request and after a permanent denial. The first
                                    // request on this screen always shows the system prompt; later
                                    // ones send the user to this app's settings page unless the
                                    // rationale flag is true.
                                    !hasRequestedPhonePermission || ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity,
                                        Manifest.permission.READ_PHONE_STATE
                                    ) -> {
                                        // The flag is set before launching, so it is already true
                                        // for the next tap. Trace: first tap shows the prompt;
                                        // after a denial, a tap shows the prompt again while the
                                        // rationale check is true, and goes to settings once it is
                                        // false.
                                        hasRequestedPhonePermission = true
                                        requestPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                                    }
                                    else -> {
                                        // Reached when the prompt has already been shown here and
                                        // the system offers no rationale. Typically the prompt
                                        // would no longer appear, so the user is sent to settings
                                        // instead.
                                        activityResultLauncher.launch(applicationDetailsSettingsIntent(context))
                                    }
                                }
                            } else {
                                // Turning the switch off asks for nothing directly. It only opens
                                // the dialog that points the user to settings.
                                shouldShowDenyPermissionDialog = true
                            }
                        },
                        onInfoClicked = {
                            shouldShowTrustCallInfoDialog = true
                        }
                    )
                }
            }

            // Passing no onCheckedChange leaves this row without a switch or info icon. Its
            // checked and enabled defaults therefore have no effect.
            DeviceDetailsItem(
                title = stringResource(StringIds.settings_device_details_last_sign_in_title),
                subtitle = "$lastSignIn"
            )

            // The weight makes the box take the column's remaining height. The button sits at the
            // top of that space, centred horizontally with the box.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                // The tap only opens the confirmation dialog and logs the interaction. Unlinking
                // waits for the dialog's positive button.
                primaryButton(
                    text = stringResource(StringIds.settings_device_details_unlink_button_text),
                    onClick = {
                        shouldShowUnlinkDeviceDialog.value = true
                        deviceDetailsViewModel.trackLinkInteraction(
                            "Unlink Device button click",
                            AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                            "Device Details"
                        )
                    },
                    modifier = Modifier
                        .padding(top = Spacing.instance.spacingXxl)
                        .width(264.dp)
                )
            }

        }
        // Hide the snackbar after 5 seconds.
        LaunchedEffect(deviceDetailsViewModel, shouldShowUnlinkDialog) {
            // The effect runs after the first composition and again whenever the view model or the
            // unlink-dialog flag changes. Each rerun cancels the previous run, including its
            // pending timer, and calls loadFromIntent again.
            deviceDetailsViewModel.loadFromIntent(intent)
            // The timer runs in a child coroutine and starts when the effect starts, not when a
            // snackbar appears. After 5000 ms it dismisses whichever snackbar is current, and does
            // nothing if none is.
            launch {
                delay(5000)
                scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
    }
}

/**
 * One settings row: an optional leading icon, a weighted title and subtitle column, and, only when
 * onCheckedChange is given, an info icon with a switch at the end.
 */
@Composable
private fun DeviceDetailsItem(
    title: String,
    subtitle: String,

    modifier: Modifier = Modifier,
    icon: Painter? = null,
    checked: Boolean = true,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onInfoClicked: () -> Unit = {}
) {
    // horizontalPadding is used only at the end of the switch group. Start spacing for the icon
    // and the text uses horizontalSpacing.
    val horizontalPadding: Dp = Spacing.instance.spacingM
    val verticalPadding: Dp = Spacing.instance.spacingS
    val horizontalSpacing: Dp = Spacing.instance.spacingS

    Row(
        modifier = modifier
            .padding(
                vertical = verticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Callers pass an icon only as a warning, so it always uses the warning content
        // description and the negative tint.
        icon?.let {

            Icon(
                painter = it,
                contentDescription = stringResource(StringIds.settings_device_details_warning_icon_description),
                modifier = Modifier.padding(start = horizontalSpacing),
                tint = AppColours.colourLowerG
            )
        }
        // The weight lets the text take all space not used by the icon and the switch group, which
        // keeps the switch at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = horizontalSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.Medium,
                fontSize = FontSizes.instance.fontSize16,
            )

            Text(
                text = subtitle,
                color = AppColours.colourLowerJ,
                fontSize = FontSizes.instance.fontSize14,
            )
        }

        // The info icon and the switch appear together or not at all, both gated on a non-null
        // onCheckedChange.
        onCheckedChange?.let {
            Row(
                modifier = Modifier.padding(end = horizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.clickable(onClick = onInfoClicked),
                    painter = painterResource(id = DrawableResourceIds.icn_info_circle_primary),
                    contentDescription = stringResource(StringIds.settings_device_details_info_icon_description),
                    tint = AppColours.colourLowerC
                )
                // The switch forwards the new value to the caller and keeps no state of its own.
                // It shows whatever checked the caller passes.
                Switch(
                    checked = checked, onCheckedChange = { isChecked -> it(isChecked) }, enabled = enabled,
                )
            }
        }
    }
}

// Opens this app's page in the system settings.
private fun applicationDetailsSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.packageName, null))

/**
 * Snackbar telling whether the device was set as, or removed as, the preferred device.
 */
@Composable
private fun PreferenceUpdatedSnackbar(isPreferred: Boolean) {
    // A true isPreferred gives the set-as-preferred message, and false gives the
    // removed-as-preferred message.
    Snackbar {
        Text(
            stringResource(
                if (isPreferred) StringIds.settings_device_details_set_preferred_success_message
                else StringIds.settings_device_details_de_set_preferred_success_message
            )
        )
    }
}

/**
 * The device name, with the preferred label under it only for a preferred device in SBSA
 * territory.
 */
@Composable
private fun PreferredDeviceTitle(isPreferred: Boolean, isSbsaTerritory: Boolean, deviceName: String?) {
    // The indicator appears only when both flags are true, so outside SBSA a preferred device
    // shows its name alone.
    Column(modifier = Modifier.padding(horizontal = Spacing.instance.spacingS)) {
        Text("$deviceName", fontWeight = FontWeight.Medium, fontSize = FontSizes.instance.fontSize16)
        if (isPreferred && isSbsaTerritory) {
            Text(stringResource(StringIds.settings_device_preferred_indicator_text), color = AppColours.colourLowerK)
        }
    }
}
