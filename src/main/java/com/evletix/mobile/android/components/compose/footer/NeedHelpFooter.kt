/*
 * Draws one horizontal footer row with a phone icon, a help prompt and the given contact number;
 * tapping the number passes that same string back through the caller's callback, which decides
 * what a tap does.
 */
package com.evletix.mobile.android.components.compose.footer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import com.evletix.mobile.android.components.module.StringIds

@Composable
fun NeedHelpFooter(
    contactNumber: String,
    onContactNumberClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier.designDriveBackground(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.instance.spacingXs)
    ) {
        Image(
            painter = painterResource(id = DrawableResourceIds.icn_phone_tertiary),
            contentDescription = null
        )
        Text(text = stringResource(id = StringIds.need_help_footer_text))
        Text(
            text = contactNumber,
            color = AppColours.colourLowerC,
            modifier = Modifier.clickable { notifyContactNumberClick(onContactNumberClick, contactNumber) }
        )
    }
}

private fun notifyContactNumberClick(onContactNumberClick: (String) -> Unit, contactNumber: String) {
    onContactNumberClick(contactNumber)
}
