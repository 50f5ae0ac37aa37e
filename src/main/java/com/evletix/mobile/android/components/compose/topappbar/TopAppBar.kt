/*
 * Builds the app's top bar on Material's TopAppBar, passing the actions slot through unchanged;
 * TopAppBarIconAction and TopAppBarTextAction are buttons that fit that slot's row.
 */
package com.evletix.mobile.android.components.compose.topappbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.module.StringIds

/**
 * The app's top bar: a title with an optional subtitle, a back icon when [onNavigationClick] is
 * given, and [actions] at the end.
 */
@Composable
fun TopAppBar(
    title: String,
    subtitle: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Fully qualified because this function is also named TopAppBar and Material's is not
    // imported; the bare name would resolve to this function.
    androidx.compose.material.TopAppBar(
        title = {
            Column {
                Text(title)
                // With a null subtitle the Column holds only the title; otherwise the subtitle
                // sits below it in the theme's caption style.
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.caption)
            }
        },
        navigationIcon = onNavigationClick?.let {
            {
                IconButton(onClick = it) {
                    Icon(
                        painter = painterResource(DrawableResourceIds.icn_arrow_left_white),
                        contentDescription = stringResource(StringIds.content_description_back_button),
                    )
                }
            }
        },
        actions = actions,
    )
}

@Composable
fun TopAppBarIconAction(icon: Painter, contentDescription: String?, onClick: () -> Unit, enabled: Boolean = true) {
    // With enabled false the button ignores taps and onClick is not called.
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(painter = icon, contentDescription = contentDescription)
    }
}

@Composable
fun TopAppBarTextAction(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    TextButton(onClick = onClick, enabled = enabled) {
        // uppercase() ignores the device locale; the colour is read from LocalContentColor where
        // this Text sits, inside the TextButton.
        Text(text.uppercase(), color = LocalContentColor.current)
    }
}
