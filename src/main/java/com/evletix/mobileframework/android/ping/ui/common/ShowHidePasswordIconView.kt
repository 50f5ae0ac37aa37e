/*
 * Renders a secondary flat button whose localised label switches between the hide-password and
 * show-password texts. The caller owns the showPassword state and must toggle it in onClick, since
 * this composable holds no state itself.
 */
package com.evletix.mobileframework.android.ping.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobileframework.android.StringResources

@Composable
fun ShowHidePasswordIcon(
  showPassword: Boolean,
  onClick: () -> Unit
) = flatButton(
  stringResource(
    if (showPassword) {
      StringResources.ping_password_hide_button_text
    } else {
      StringResources.ping_password_show_button_text
    }
  ),
  onClick = onClick,
  colour = ButtonColour.Secondary
)
