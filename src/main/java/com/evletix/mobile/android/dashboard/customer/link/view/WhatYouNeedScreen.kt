/*
 * Draws a static, scrollable page inside a Scaffold, with a picture, a heading, two explanatory
 * texts and one button, stacked and centred. It holds no state. The only action is the button,
 * which runs the caller's onClick unchanged.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.dashboard.DashboardDimens
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.common.android.DrawableIds

@Composable
fun WhatYouNeedScreen(onClick: () -> Unit) {
    Scaffold {
        // The Scaffold's padding is applied before verticalScroll, so the scrolling area sits
        // inside the Scaffold's insets. spacedBy puts default_padding_2x between each pair of
        // children.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(Dimensions.default_padding_2x)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services treat the image as decorative.
            // Its top padding adds a gap at the column's top edge, where spacedBy adds none.
            Image(
                painter = painterResource(id = DrawableIds.img_identity_documents),
                contentDescription = null,
                modifier = Modifier.padding(top = dimensionResource(Dimensions.default_padding_2x))
            )
            // Text sizes step down from 24 to 16 to 12 across the heading and the two
            // descriptions. Only the heading has no horizontal padding.
            Text(
                text = stringResource(id = StringResourceIds.link_profile_what_you_need_heading),
                color = AppColours.colourLowerI,
                fontSize = FontSizes.instance.fontSize24,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = StringResourceIds.link_profile_what_you_need_description),
                modifier = Modifier.padding(horizontal = dimensionResource(Dimensions.default_padding_2x)),
                color = AppColours.colourLowerI,
                fontSize = FontSizes.instance.fontSize16,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = StringResourceIds.link_profile_what_you_need_secondary_description),
                modifier = Modifier.padding(horizontal = dimensionResource(Dimensions.default_padding_2x)),
                color = AppColours.colourLowerI,
                fontSize = FontSizes.instance.fontSize12,
                textAlign = TextAlign.Center
            )
            // The button width comes from a dashboard dimension rather than filling the column.
            // onClick is passed through unchanged, so this screen never decides where a tap leads.
            primaryButton(
                stringResource(id = StringResourceIds.link_profile_capture_id_number_fragment_button_text),
                onClick,
                Modifier.width(dimensionResource(DashboardDimens.link_customer_profile_selection_button_width))
            )
        }
    }
}
