/*
 * Shows a full-screen error view with the link_profile_incompatible_device message and an OK
 * button whose click runs the caller's onClose, so the caller decides what closing means.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.common.android.AppStrings

/**
 * Internal entry point that only forwards onClose to the private composable below.
 */
@Composable
internal fun deviceIncompatibleScreen(onClose: () -> Unit) {
    DeviceIncompatibleScreen(onClose)
}

@Composable
private fun DeviceIncompatibleScreen(onClose: () -> Unit) {
    // The Scaffold's inner padding is applied first, then twice the default horizontal padding, so
    // the error view stays within the content area and off the side edges.
    Scaffold { padding ->
        showErrorViewWithButton(
            message = stringResource(StringResourceIds.link_profile_incompatible_device),
            buttonText = stringResource(AppStrings.btn_ok),
            onButtonClick = onClose,
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = dimensionResource(Dimensions.default_padding_2x)))
    }
}
