/*
 * Lays out an error screen: a message filling the available height above a help footer that shows
 * a contact number. The caller supplies the footer's click handler through onContactNumberClick,
 * and the preview passes a no-op.
 */
@file:JvmName("NoAppStoreErrorActivityKt")

package com.evletix.mobileframework.android.login.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.error.showErrorView
import com.evletix.mobile.android.components.compose.footer.NeedHelpFooter
import com.evletix.mobile.android.components.compose.SbgMaterialTheme
import com.evletix.mobileframework.android.StringResources

@Composable
internal fun NoAppStoreErrorScreen(onContactNumberClick: (String) -> Unit) {
    // The topBar lambda is empty, and the Scaffold's paddingValues are applied only to the error
    // view, not to the footer.
    Scaffold(topBar = {}) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the error view all the column height the footer leaves, which keeps
            // the footer at the bottom.
            showErrorView(
                message = stringResource(StringResources.no_browser_and_app_store_error_message),
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp)
                    .weight(1f)
            )

            // The contact number is read from a string resource and handed to NeedHelpFooter
            // together with the caller's click callback.
            NeedHelpFooter(
                contactNumber = stringResource(StringResources.no_browser_and_app_store_need_help_contact_number),
                onContactNumberClick = onContactNumberClick,
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

@Preview
@Composable
private fun NoAppStoreErrorScreenPreview() {
    SbgMaterialTheme {
        // The empty lambda means contact clicks do nothing in the preview.
        NoAppStoreErrorScreen {}
    }
}
