/*
 * Shows a modal dialog with a spinning progress indicator, a bold centred title and an optional
 * centred message, stacked in one column. The title defaults to a string resource, so callers may
 * omit it. The dialog stays up until the caller stops composing it.
 */
package com.evletix.mobile.android.components.compose.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.components.module.StringIds

/**
 * A progress indicator dialog which is dismissable only programmatically.
 */
@Composable
fun ProgressDialog(
    title: String = stringResource(id = StringIds.progress_dialog_default_title),
    message: String? = null
) {
    // The empty dismiss callback ignores back presses and outside taps, so only removing this
    // composable from composition closes the dialog.
    Dialog(onDismissRequest = {}) {
        Surface {
            Column(
                modifier = Modifier.designDriveBackground().padding(dimensionResource(id = Dimensions.default_padding_4x)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = Dimensions.default_padding_2x)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // UI tests can find the indicator by the tag "progressIndicator"; renaming the tag
                // breaks those lookups.
                CircularProgressIndicator(modifier = Modifier.testTag("progressIndicator"))
                Text(
                    text = title,
                    fontSize = FontSizes.instance.fontSize18,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // A null message adds no second Text, so the column holds only the indicator and
                // title, with no extra spacing gap.
                if (message != null) {
                    Text(
                        text = message,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
