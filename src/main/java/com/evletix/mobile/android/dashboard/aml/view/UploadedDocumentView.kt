/*
 * Draws one row for an uploaded document: a link icon, the document name on a single line, and a
 * tappable label at the far end that calls openDocument. The row keeps no state of its own, so the
 * caller supplies both the name and the action.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.dashboard.StringResourceIds

@Composable
@Suppress("FunctionOnlyReturningConstant")
fun UploadedDocumentView(
    documentName: String,
    modifier: Modifier = Modifier,
    openDocument: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        Image(
            painter = painterResource(DrawableResourceIds.icn_link_primary),
            contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description)
        )
        Spacer(Modifier.width(12.dp))
        // The fixed 230dp width, one line and ellipsis keep a long name from pushing the label off
        // the row; any longer name is cut short with an ellipsis.
        Text(
            text = documentName,
            fontSize = FontSizes.fontSize12,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.width(230.dp)
        )
        // Inside a Row, weight takes all leftover width, which pushes the label to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Only this label reacts to taps; the icon and the name do not.
        Text(
            text = stringResource(StringResourceIds.aml_view_upload_button_label),
            fontSize = FontSizes.fontSize14,
            color = AppColours.colourLowerC,
            modifier = Modifier.clickable {
                openDocument.invoke()
            },
        )
    }
}
