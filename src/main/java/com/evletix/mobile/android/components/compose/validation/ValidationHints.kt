/*
 * Renders a checklist of validation rules as a rounded panel, with one row per ValidationCriteria
 * stacked top to bottom in list order. ValidationHints builds the panel and loops over the list.
 * ValidationHintItem draws one row from only label and isMet, showing a check or cross icon beside
 * the label.
 */
package com.evletix.mobile.android.components.compose.validation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import com.evletix.mobile.android.components.module.StringIds
import kotlinx.collections.immutable.ImmutableList

@Composable
private fun ValidationHintItem(criteria: ValidationCriteria) {
    // The icon and the text share one line and are centred vertically, so the 10dp icon lines up
    // with the 12-size label.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The drawable and its content description are both chosen from isMet, so what is drawn
        // and what accessibility services announce always match.
        Image(
            painter = painterResource(
                if (criteria.isMet) {
                    DrawableResourceIds.icn_check_bold_positive
                } else {
                    DrawableResourceIds.icn_close_bold_negative
                }
            ),
            contentDescription = stringResource(
                if (criteria.isMet) {
                    StringIds.validation_hints_positive_icon_description
                } else {
                    StringIds.validation_hints_negative_icon_description
                }
            ),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(10.dp)
        )

        // The label text and colour are the same whether the rule is met or not; only the icon and
        // its description change.
        Text(
            text = criteria.label,
            color = AppColours.colourLowerJ,
            fontSize = FontSizes.instance.fontSize12
        )
    }
}

@Composable
@Suppress("MagicNumber")
internal fun ValidationHints(
    criteria: ImmutableList<ValidationCriteria>,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(4.dp)
    // The caller's modifier comes first, so its size or placement applies outside the rounded
    // coloured background, and designDriveBackground is chained after that background.
    val background = modifier
            .background(
                color = AppColours.colourLowerN,
                shape = shape
            ).designDriveBackground()

    // The two padding calls add up inside the background: 8dp top and bottom, and 16dp left and
    // right.
    Column(
        modifier = background
            .padding(8.dp)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow list order; an empty list leaves only the empty padded panel.
        criteria.forEach { item ->
            ValidationHintItem(item)
        }
    }
}
