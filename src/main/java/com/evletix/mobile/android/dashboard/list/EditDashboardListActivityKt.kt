/*
 * Builds the Compose screen for editing the dashboard list: an informational block, a prompt line,
 * then a lazy column with one clickable row per channel profile item. DashboardListView lays out
 * the column and passes its LazyColumn scope to populateItems. populateItems wraps the view model
 * and each item in a DashboardItemClick and uses it as that row's onClick. Tapping a row therefore
 * calls navigateToDashboard on the view model with that item's id.
 */
@file:JvmName("EditDashboardListActivityKt")

package com.evletix.mobile.android.dashboard.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.infoblock.InfoBlockType
import com.evletix.mobile.android.components.compose.infoblock.TextInfoBlock
import com.evletix.mobile.android.dashboard.R
import com.evletix.mobile.android.dashboard.StringResourceIds

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DashboardListItem(dashboardItem: ChannelProfileItem, onClick: () -> Unit) {
    ListItem(
        modifier = Modifier.clickable { onClick.invoke() },
        trailing = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null content description keeps this trailing icon out of accessibility
                // announcements, so the name text alone describes the row.
                Image(painterResource(id = R.drawable.ic_operations), contentDescription = null)
            }
        },
        text = { Text(text = dashboardItem.name) }
    )
}

@Composable
fun DashboardListView(
    list: List<ChannelProfileItem>?,
    paddingValues: PaddingValues,
    model: EditDashboardListViewModel = viewModel()
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TextInfoBlock(
            type = InfoBlockType.INFORMATIONAL,
            message = stringResource(id = StringResourceIds.edit_dashboard_list_info_block_message)
        )

        Text(
            stringResource(id = StringResourceIds.edit_dashboard_list_prompt_message),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            color = AppColours.colourLowerI
        )

        LazyColumn {
            populateItems(list, model, this)
        }
    }
}

/**
 * A null list adds no rows, leaving only the info block and prompt on screen.
 */
private fun populateItems(list: List<ChannelProfileItem>?, model: EditDashboardListViewModel, scope: LazyListScope) {
    if (list != null) {
        scope.items(list) { item ->
            val dashboardItemClick = remember(model, item) { DashboardItemClick(model, item) }
            DashboardListItem(item, dashboardItemClick)
        }
    }
}
