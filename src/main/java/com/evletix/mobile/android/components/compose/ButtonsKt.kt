/*
 * Provides three Compose buttons: a text button, an outlined button and a filled button. They all
 * take the same parameters and differ only in which Material button they wrap and which colour set
 * they choose. Each public function picks a ButtonColors getter by ButtonColour and adds
 * designDriveBackground to the caller's modifier. It then fixes the height from ButtonSize, passes
 * that size's content padding and hands the label and icons to ButtonContent. The colour, border
 * and size values are @Composable getters, so they read MaterialTheme and dimension resources
 * during composition and can only be read inside a composable.
 */
package com.evletix.mobile.android.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import com.evletix.mobile.android.components.module.Dimensions

/**
 * A dense button, drawn as an [OutlinedButton].
 */
@Composable
fun denseButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Dense,
  colour: ButtonColour = ButtonColour.Primary,
  enabled: Boolean = true,
  @DrawableRes leadingIcon: Int? = null,
  @DrawableRes trailingIcon: Int? = null,
) = outlinedButton(text, onClick, modifier, size, colour, enabled, leadingIcon, trailingIcon)

/**
 * Text-style button with a transparent background, so only the content colour changes with colour.
 */
@Composable
fun flatButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Default,
  colour: ButtonColour = ButtonColour.Primary,
  enabled: Boolean = true,
  @DrawableRes leadingIcon: Int? = null,
  @DrawableRes trailingIcon: Int? = null,
) {
  // This when is used as an expression with no else branch, so every ButtonColour case needs a
  // branch here and in the matching pickers in the other two buttons.
  val colors = when (colour) {
    ButtonColour.Primary -> PrimaryTextButton
    ButtonColour.Secondary -> SecondaryTextButton
    ButtonColour.White -> WhiteTextButton
  }

  // requiredHeight is chained after the background modifier, so the button keeps the size's fixed
  // height even when the parent offers a different height.
  val backgroundModifier = modifier.designDriveBackground()
  TextButton(
    onClick = onClick,
    modifier = backgroundModifier.requiredHeight(size.height),
    enabled = enabled,
    colors = colors,
    contentPadding = size.contentPadding,
  ) {
    // All three buttons share this content, so label casing, icon size and icon spacing match
    // across variants.
    ButtonContent(text, size, leadingIcon, trailingIcon)
  }
}

/**
 * Outlined variant: a transparent fill with a stroke whose colour follows colour while enabled.
 */
@Composable
fun outlinedButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Default,
  colour: ButtonColour = ButtonColour.Primary,
  enabled: Boolean = true,
  @DrawableRes leadingIcon: Int? = null,
  @DrawableRes trailingIcon: Int? = null,
) {
  val colors = when (colour) {
    ButtonColour.Primary -> PrimaryOutlinedButton
    ButtonColour.Secondary -> SecondaryOutlinedButton
    ButtonColour.White -> WhiteOutlinedButton
  }

  // Disabled buttons get a grey border regardless of colour
  val border = when {
    // For example, an enabled Secondary button gets a stroke of the theme's secondary colour at
    // Material's default outlined border width.
    enabled -> {
      when (colour) {
        ButtonColour.Primary -> PrimaryBorder
        ButtonColour.Secondary -> SecondaryBorder
        ButtonColour.White -> WhiteBorder
      }
    }
    else -> GreyBorder
  }

  val backgroundModifier = modifier.designDriveBackground()
  // The border is passed explicitly, so it replaces the outlined button's default stroke.
  androidx.compose.material.OutlinedButton(
    onClick = onClick,
    modifier = backgroundModifier.requiredHeight(size.height),
    enabled = enabled,
    border = border,
    colors = colors,
    contentPadding = size.contentPadding,
  ) {
    ButtonContent(text, size, leadingIcon, trailingIcon)
  }
}

/**
 * Filled variant. Primary uses Material's defaults, Secondary fills with the theme secondary
 * colour and uses colourLowerO for content, and White swaps to a colourLowerO fill with primary
 * content.
 */
@Composable
fun primaryButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = ButtonSize.Default,
  colour: ButtonColour = ButtonColour.Primary,
  enabled: Boolean = true,
  @DrawableRes leadingIcon: Int? = null,
  @DrawableRes trailingIcon: Int? = null,
) {
  val colors = when (colour) {
    ButtonColour.Primary -> PrimaryButton
    ButtonColour.Secondary -> SecondaryButton
    ButtonColour.White -> WhiteButton
  }

  val backgroundModifier = modifier.designDriveBackground()
  Button(
    onClick = onClick,
    modifier = backgroundModifier.requiredHeight(size.height),
    enabled = enabled,
    colors = colors,
    contentPadding = size.contentPadding,
  ) {
    ButtonContent(text, size, leadingIcon, trailingIcon)
  }
}

/**
 * Uses the same width as the coloured borders, so disabling an outlined button changes only the
 * stroke colour, not its thickness.
 */
private val GreyBorder
  @Composable get() = BorderStroke(
    ButtonDefaults.OutlinedBorderSize,
    MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
  )

private val PrimaryBorder
  @Composable get() = BorderStroke(
    ButtonDefaults.OutlinedBorderSize,
    MaterialTheme.colors.primary
  )

/**
 * With no arguments, Material fills with the theme primary colour and uses onPrimary for content.
 */
private val PrimaryButton
  @Composable get() = ButtonDefaults.buttonColors()

/**
 * The outlined and text colour sets all keep a transparent background, so the variants differ only
 * in content colour.
 */
private val PrimaryOutlinedButton
  @Composable get() = ButtonDefaults.outlinedButtonColors(
    backgroundColor = Color.Transparent,
    contentColor = MaterialTheme.colors.primary,
  )

private val PrimaryTextButton
  @Composable get() = ButtonDefaults.textButtonColors(
    backgroundColor = Color.Transparent,
    contentColor = MaterialTheme.colors.primary,
  )

private val SecondaryBorder
  @Composable get() = BorderStroke(
    ButtonDefaults.OutlinedBorderSize,
    MaterialTheme.colors.secondary
  )

private val SecondaryButton
  @Composable get() = ButtonDefaults.buttonColors(
    backgroundColor = MaterialTheme.colors.secondary,
    contentColor = AppColours.colourLowerO,
  )

private val SecondaryOutlinedButton
  @Composable get() = ButtonDefaults.outlinedButtonColors(
    backgroundColor = Color.Transparent,
    contentColor = MaterialTheme.colors.secondary,
  )

private val SecondaryTextButton
  @Composable get() = ButtonDefaults.textButtonColors(
    backgroundColor = Color.Transparent,
    contentColor = MaterialTheme.colors.secondary,
  )

private val WhiteBorder
  @Composable get() = BorderStroke(
    ButtonDefaults.OutlinedBorderSize,
    AppColours.colourLowerO
  )

private val WhiteButton
  @Composable get() = ButtonDefaults.buttonColors(
    backgroundColor = AppColours.colourLowerO,
    contentColor = MaterialTheme.colors.primary,
  )

private val WhiteOutlinedButton
  @Composable get() = ButtonDefaults.outlinedButtonColors(
    backgroundColor = Color.Transparent,
    contentColor = AppColours.colourLowerO,
  )

private val WhiteTextButton
  @Composable get() = ButtonDefaults.textButtonColors(
    backgroundColor = Color.Transparent,
    contentColor = AppColours.colourLowerO,
  )

/**
 * Lays out an optional leading icon, the label and an optional trailing icon in a row. Each icon
 * is fixed at 24dp, and the gap sits on the side facing the text. For example, a Dense button with
 * a leading icon shows the icon, then dense_button_icon_padding, then the label.
 */
@Composable
private fun ButtonContent(
  text: String,
  size: ButtonSize,
  @DrawableRes leadingIcon: Int?,
  @DrawableRes trailingIcon: Int?,
) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (leadingIcon != null) {
      // contentDescription is null, so accessibility services skip the icon and the label alone
      // describes the button.
      Icon(
        painter = painterResource(id = leadingIcon),
        contentDescription = null,
        modifier = Modifier
          .padding(end = size.iconPadding)
          .requiredSize(24.dp)
      )
    }
    // Kotlin's uppercase() uses the root locale, so the label's casing does not change with the
    // device language.
    Text(text.uppercase())
    if (trailingIcon != null) {
      Icon(
        painter = painterResource(id = trailingIcon),
        contentDescription = null,
        modifier = Modifier
          .padding(start = size.iconPadding)
          .requiredSize(24.dp)
      )
    }
  }
}

/**
 * The height comes from a dimension resource for each size, so the values can vary by resource
 * configuration.
 */
private val ButtonSize.height
  @Composable get() = when (this) {
    ButtonSize.Default -> dimensionResource(id = Dimensions.default_button_height)
    ButtonSize.Dense -> dimensionResource(id = Dimensions.dense_button_height)
  }

/**
 * The padding between the button edge and the content row, with horizontal and vertical values
 * taken from separate resources.
 */
private val ButtonSize.contentPadding
  @Composable get() = when (this) {
    ButtonSize.Default -> PaddingValues(
      horizontal = dimensionResource(id = Dimensions.default_button_horizontal_padding),
      vertical = dimensionResource(id = Dimensions.default_button_vertical_padding)
    )
    ButtonSize.Dense -> PaddingValues(
      horizontal = dimensionResource(id = Dimensions.dense_button_horizontal_padding),
      vertical = dimensionResource(id = Dimensions.dense_button_vertical_padding)
    )
  }

/**
 * Used only for the gap between an icon and the label. Buttons without icons never read it.
 */
private val ButtonSize.iconPadding
  @Composable get() = when (this) {
    ButtonSize.Default -> dimensionResource(id = Dimensions.default_button_icon_padding)
    ButtonSize.Dense -> dimensionResource(id = Dimensions.dense_button_icon_padding)
  }
