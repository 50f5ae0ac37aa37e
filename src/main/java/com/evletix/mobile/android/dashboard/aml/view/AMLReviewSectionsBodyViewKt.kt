/*
 * Renders a list of sections as a full-width column, each section showing its optional label in
 * bold above its optional value, on a background colour picked by the highlighted flag.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.dashboard.aml.model.Section

@Composable
fun AMLReviewSectionsBodyView(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    sections: List<Section>,
) {
    // The caller's modifier is applied before fillMaxWidth and background, so any padding it
    // carries sits outside the coloured area; highlighted true picks colourLowerN, and the default
    // false picks colourLowerV.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(if (highlighted)  AppColours.colourLowerN else AppColours.colourLowerV),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each section has a 16.dp spacer above and below it, so two adjacent sections end up
        // 32.dp apart; an empty list leaves only the coloured column with no content.
        sections.forEach { section ->
            Spacer(modifier = Modifier.height(16.dp))
            // A null label or value is skipped with no placeholder, so a section with both null
            // still takes 32.dp of vertical space from its two spacers.
            section.label?.let { label ->
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppColours.colourLowerK,
                    fontSize = FontSizes.instance.fontSize16,
                    fontWeight = FontWeight.Bold
                )
            }
            section.value?.let { value ->
                Text(
                    text = value,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppColours.colourLowerJ,
                    fontSize = FontSizes.instance.fontSize14,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
