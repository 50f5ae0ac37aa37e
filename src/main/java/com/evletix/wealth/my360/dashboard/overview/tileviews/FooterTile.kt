/*
 * Renders a full-width footer band showing the dashboard footer text centred on a coloured
 * background.
 */
package com.evletix.wealth.my360.dashboard.overview.tileviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.wealth.my360.StringIds

@Composable
fun FooterTile(modifier: Modifier = Modifier) {
    // Background is applied before padding, so the colour also fills the padded margin. The Start
    // alignment is overridden by the text itself.
    Column(
        modifier = modifier
            .background(AppColours.colourLowerN)
            .fillMaxWidth()
            .padding(Spacing.spacingXs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This padding adds to the column's, insetting the text by two spacingXs from the band's
        // edges.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(Spacing.spacingXs),
            text = stringResource(id = StringIds.dashboard_footer),
            fontSize = FontSizes.fontSize14,
            color = AppColours.colourLowerK
        )
    }
}
