/*
 * Shows the screen for when nothing needs attention. A top bar carries a title and a navigation
 * button that closes the screen. Below it sit a bold 24-size heading and a plain message. The
 * fragment's only job is to hand its NavigationController to the private composable that builds
 * this layout.
 */
package com.evletix.wealth.my360.products.thirdparty.view.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.base.NavigationController

/**
 * The NavigationController arrives through the constructor and is used only for the top bar's
 * close action.
 */
class NeedsAttentionEmptyFragment(
    private val navigationController: NavigationController
) : Hilt_NeedsAttentionEmptyFragment() {

    @Composable
    override fun renderContent() {
        // Rendering goes entirely through NoNotificationsView, so any layout change belongs there.
        NoNotificationsView(navigationController)
    }
}

/**
 * The composable is stateless: it reads only string resources and the controller passed in, so it
 * recomposes only when these change.
 */
@Composable
private fun NoNotificationsView(navigationController: NavigationController) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(StringIds.multi_factor_title),
                onNavigationClick = navigationController::closeScreen
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(StringIds.zero_notifications),
                    fontSize = FontSizes.instance.fontSize24,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    text = stringResource(StringIds.no_notifications),
                )
            }
        }
    )
}
