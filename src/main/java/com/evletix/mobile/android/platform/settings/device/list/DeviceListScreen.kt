/*
 * Renders the linked-devices settings screen from the view model's state flows, showing a progress
 * indicator, an error view with a retry that calls refreshDevices, or a device list split into
 * trusted and other sections. Each flow is collected as Compose state, so any new emission
 * recomposes the screen. Tapping a device starts DeviceDetailsActivity with that device's uniqueId
 * and records an interaction event, and a screen view is tracked when the screen first composes.
 */
package com.evletix.mobile.android.platform.settings.device.list

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.settings.device.devicedetails.DeviceDetailsActivity
import com.evletix.mobileframework.android.StringResources
import kotlinx.collections.immutable.ImmutableList

@Composable
@Suppress("OPT_IN_USAGE")
fun DeviceListScreen(onBackClick: () -> Unit, viewModel: DeviceListViewModel, modifier: Modifier = Modifier) {
    val loading by viewModel.loading.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val preferredDevices by viewModel.preferredDevices.collectAsState()
    val otherDevices by viewModel.otherDevices.collectAsState()
    // The preferred-device indicator on each row depends on this flag, which is read from
    // isSATerritory, together with the device's own isPreferredDevice.
    val isPreferredShown by viewModel.isSATerritory.collectAsState()
    val isActionEnabled by viewModel.hasPermission.collectAsState()
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(StringIds.settings_device_list_title),
                onNavigationClick = onBackClick,
            )
        },
        content = { paddingValues ->
            Box(modifier = modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
                // Branches are checked in order, so loading wins over an error and an error wins
                // over the list; an error set while loading is still true is not shown until
                // loading turns false.
                when {
                    loading -> ProgressView()
                    errorMessage != null -> {
                        // errorMessage is a delegated property, so Kotlin cannot smart-cast it
                        // after the null check, and orEmpty is what turns it into a plain String
                        // here.
                        showErrorViewWithButton(
                            message = errorMessage.orEmpty(),
                            buttonText = stringResource(StringResources.try_again),
                            viewModel::refreshDevices,
                        )
                    }
                    else -> DeviceList(
                        preferredDevices = preferredDevices,
                        otherDevices = otherDevices,
                        isPreferredShown = isPreferredShown,
                        isActionEnabled = isActionEnabled,
                        onDeviceClick = {
                            openDeviceDetails(context, viewModel, it)
                        },
                    )
                }
            }
        }
    )

    // Keyed on viewModel, so the screen view is tracked once when the screen enters composition
    // and again only if a different view model is passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.trackScreenView("Linked Devices", AnalyticEvent.ScreenViewEvent.ViewType.SCREEN)
    }
}

/**
 * Starts the details screen and then records a navigational interaction labelled with the device's
 * name.
 */
private fun openDeviceDetails(context: Context, viewModel: DeviceListViewModel, device: DisplayedDevice) {
    val intent = Intent(context, DeviceDetailsActivity::class.java)
    // Only the device's uniqueId travels in the intent, under the "device" key, not the whole
    // DisplayedDevice.
    intent.putExtra("device", device.uniqueId)
    context.startActivity(intent)
    viewModel.trackInteraction(device.name, AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, "Linked Devices")
}

@Composable
private fun DeviceList(preferredDevices: ImmutableList<DisplayedDevice>, otherDevices: ImmutableList<DisplayedDevice>, isPreferredShown: Boolean, isActionEnabled: Boolean, onDeviceClick: (DisplayedDevice) -> Unit) {
    LazyColumn {
        // A section and its header are emitted only when its list is non-empty; if both lists are
        // empty the column renders nothing and no empty-state message appears.
        if (preferredDevices.isNotEmpty()) {
            item {
                DeviceTypeHeader(text = stringResource(StringIds.settings_device_list_trusted_devices))
            }
            // Both sections pass the same isPreferredShown and isActionEnabled flags to every row,
            // so the two sections differ only in their header and source list.
            items(preferredDevices) {
                DeviceListItem(device = it, onClick = { onDeviceClick(it) }, isPreferredShown = isPreferredShown, isActionEnabled = isActionEnabled)
            }
        }
        if (otherDevices.isNotEmpty()) {
            item {
                DeviceTypeHeader(text = stringResource(StringIds.settings_device_list_other_devices))
            }
            items(otherDevices) {
                DeviceListItem(device = it, onClick = { onDeviceClick(it) }, isPreferredShown = isPreferredShown, isActionEnabled = isActionEnabled)
            }
        }
    }
}

@Composable
private fun DeviceTypeHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(16.dp),
        color = AppColours.colourLowerA,
        fontSize = FontSizes.instance.fontSize16,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * ListItem is an experimental Material API, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DeviceListItem(device: DisplayedDevice, onClick: () -> Unit, isPreferredShown: Boolean, isActionEnabled: Boolean) {
    ListItem(
        modifier = Modifier
            .clickable(onClick = onClick)
            .height(IntrinsicSize.Max),
        icon = if (isActionEnabled.not() && device.isCurrentDevice) {
            {}
        } else {
            null
        },
        secondaryText = {
            Column {
                // The current device's text is bold in every line of its row, so it stands out
                // from the others.
                Text(
                    stringResource(StringIds.settings_device_list_last_sign_in, device.lastSignIn),
                    color = AppColours.colourLowerJ,
                    fontWeight = if (device.isCurrentDevice) FontWeight.Bold else FontWeight.Normal,
                )
                // The indicator line appears only when both flags are true, for example a
                // preferred device while isSATerritory is false gets no indicator.
                if (isPreferredShown && device.isPreferredDevice) {
                    Text(
                        stringResource(StringIds.settings_device_preferred_indicator_text),
                        color = AppColours.colourLowerK,
                        fontWeight = if (device.isCurrentDevice) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        },
        trailing = {},
        text = {
            Text(device.name, fontWeight = if (device.isCurrentDevice) FontWeight.Bold else FontWeight.Medium)
        },
    )
}
