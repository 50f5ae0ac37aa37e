/*
 * Applies one shared design-drive background colour, but only when the design_drive boolean
 * resource is true. Compose code gets a background modifier or a colour with a fallback, and
 * classic Views get a background colour. When the flag is false, each helper returns its input
 * unchanged or leaves the view as it is.
 */
package com.evletix.mobile.android.components.designdrive

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.module.BoolResIds
import com.evletix.mobile.android.components.module.Colors

private val designDriveColorRes: Int = Colors.white_label_extended_03_color

@Composable
fun Modifier.designDriveBackground(): Modifier {
    return if (booleanResource(BoolResIds.design_drive)) {
        this.background(colorResource(designDriveColorRes))
    } else this
}

@Composable
fun Color.Companion.designDriveColorOrDefault(default: Color): Color {
    return if (booleanResource(BoolResIds.design_drive)) {
        colorResource(designDriveColorRes)
    } else default
}

fun getDesignDriveColorRes(): Int = designDriveColorRes

/**
 * Does nothing when the flag is false, so the view keeps whatever background its layout gave it.
 */
fun View.applyDesignDriveBackground() {
    if (resources.getBoolean(BoolResIds.design_drive)) {
        this.setBackgroundColor(ContextCompat.getColor(context, designDriveColorRes))
    }
}
