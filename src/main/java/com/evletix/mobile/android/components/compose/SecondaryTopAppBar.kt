package com.evletix.mobile.android.components.compose

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

/**
 * A title-only top bar in the secondary colours: white, with the primary text colour.
 */
@Composable
fun SecondaryTopAppBar(title: String) {
    TopAppBar(
        title = { Text(title) },
        backgroundColor = AppColours.colourLowerO,
        contentColor = primaryTextColour,
    )
}
