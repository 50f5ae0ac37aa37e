/*
 * Shows an error message as small 12 sp text in the app's error colour, and leaves placement to
 * the caller's modifier.
 */
package com.evletix.mobile.android.dashboard.aml.view.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.evletix.mobile.android.components.compose.AppColours

@Composable
fun ErrorMessageView(errorMessage: String, modifier: Modifier = Modifier) {
    Text(text = errorMessage, modifier = modifier, color = AppColours.errorTextColour, fontSize = 12.sp)
}
