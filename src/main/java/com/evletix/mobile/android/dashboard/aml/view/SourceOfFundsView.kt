/*
 * Draws one source-of-funds row with a bold label above a smaller secondary sub-label on the left,
 * and a pencil icon plus an optional bin icon pushed to the right edge. It keeps no state of its
 * own: taps go straight to the caller's lambdas, and the caller's MutableState decides whether the
 * bin appears.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.primaryTextColour
import com.evletix.mobile.android.components.compose.secondaryTextColour
import com.evletix.mobile.android.dashboard.StringResourceIds

/**
 * Reading isRemoveActionVisible.value during composition subscribes this function to it, so
 * setting that state elsewhere recomposes the row and adds or drops the bin icon.
 */
@Composable
fun SourceOfFundsView(
    modifier: Modifier = Modifier,
    label: String,
    subLabel: String,
    isRemoveActionVisible: MutableState<Boolean>,
    navigateToEditSourceOfFundsAction: () -> Unit,
    removeSourceOfFundsAction: () -> Unit,
) {
    val fontSizes = FontSizes
    // The caller's modifier comes first and the 16dp padding is appended after it, so a background
    // set by the caller also covers the padded area.
    Row(
        modifier =
            modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each text adds 16dp of horizontal padding on top of the row's 16dp, so both lines
            // start 32dp from the row's left edge.
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = primaryTextColour,
                fontSize = fontSizes.fontSize16,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = subLabel,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = secondaryTextColour,
                fontSize = fontSizes.fontSize14,
            )
        }
        // The weighted spacer takes all the width the texts and icons leave, which pins the icons
        // to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The pencil is always shown, unlike the bin below.
        Image(
            painter = painterResource(id = com.evletix.mobile.android.assets.R.drawable.icn_pencil_tertiary),
            contentDescription = stringResource(id = StringResourceIds.aml_review_info_icon_description),
            modifier =
                Modifier
                    .size(24.dp, 24.dp)
                    .clickable { navigateToEditSourceOfFundsAction() },
        )
        // The remove action is only shown when the caller allows it
        if (isRemoveActionVisible.value) {
            // The 12dp gap is added only with the bin, so a lone pencil stays flush with the right
            // padding.
            Spacer(Modifier.width(12.dp))
            Image(
                painter = painterResource(id = com.evletix.mobile.android.assets.R.drawable.icn_bin_tertiary),
                contentDescription = stringResource(id = StringResourceIds.aml_review_info_icon_description),
                modifier =
                    Modifier
                        .size(24.dp, 24.dp)
                        .clickable { removeSourceOfFundsAction() },
            )
        }
    }
}
