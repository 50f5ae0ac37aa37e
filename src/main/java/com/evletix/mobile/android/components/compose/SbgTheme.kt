/*
 * Wraps composable content in a Material theme built from the app colours, a fixed type scale, and
 * corner shapes read from dimension resources. The palette and the type scale are file-level
 * values built once, while the shapes are rebuilt each time SbgMaterialTheme composes. All three
 * go to MaterialTheme, and the content then reads them through MaterialTheme.colors, typography
 * and shapes.
 */
package com.evletix.mobile.android.components.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.evletix.mobile.android.components.module.Dimensions

@Composable
fun SbgMaterialTheme(
    content: @Composable () -> Unit,
) {
    // Corner radii come from resources, so the shapes are built inside the composition
    val shapes = Shapes(
        small = RoundedCornerShape(dimensionResource(Dimensions.small_shape_corner_radius)),
        medium = RoundedCornerShape(dimensionResource(Dimensions.medium_shape_corner_radius)),
        large = RoundedCornerShape(dimensionResource(Dimensions.large_shape_corner_radius))
    )
    // MaterialTheme hands these values to content through composition locals, so only composables
    // inside content see this theme.
    MaterialTheme(
        colors = lightColors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}

/**
 * This property has the same name as the imported lightColors builder. The call with arguments
 * here resolves to the builder, while the bare lightColors in SbgMaterialTheme refers to this
 * palette. Secondary and its variant share one colour, and so do background and surface.
 */
private val lightColors = lightColors(
    primary = AppColours.colourLowerA,
    primaryVariant = AppColours.colourLowerB,
    secondary = AppColours.colourLowerC,
    secondaryVariant = AppColours.colourLowerC,
    background = AppColours.colourLowerO,
    surface = AppColours.colourLowerO,
    error = AppColours.colourLowerG,
    onPrimary = AppColours.colourLowerO,
    onSecondary = AppColours.colourLowerJ,
    onBackground = AppColours.colourLowerJ,
    onSurface = AppColours.colourLowerJ,
    onError = AppColours.colourLowerO
)

/**
 * h1 to h4 use fixed sp sizes, while h5 down to overline take their sizes from FontSizes.instance,
 * so changing those shared sizes changes this scale. No style sets its own family, so every style
 * inherits the SansSerif default.
 */
private val typography = Typography(
    defaultFontFamily = FontFamily.SansSerif,
    h1 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 96.sp,
        letterSpacing = (-1.5).sp,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 60.sp,
        letterSpacing = (-0.5).sp,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 48.sp,
        letterSpacing = 0.sp,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 34.sp,
        letterSpacing = 0.25.sp,
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = FontSizes.instance.fontSize24,
        letterSpacing = 0.sp,
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = FontSizes.instance.fontSize20,
        letterSpacing = 0.15.sp,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = FontSizes.instance.fontSize16,
        letterSpacing = 0.15.sp,
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = FontSizes.instance.fontSize14,
        letterSpacing = 0.1.sp,
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = FontSizes.instance.fontSize16,
        letterSpacing = 0.5.sp,
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = FontSizes.instance.fontSize14,
        letterSpacing = 0.25.sp,
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = FontSizes.instance.fontSize14,
        letterSpacing = 0.0.sp,
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = FontSizes.instance.fontSize12,
        letterSpacing = 0.4.sp,
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = FontSizes.instance.fontSize10,
        letterSpacing = 1.5.sp,
    ),
)
