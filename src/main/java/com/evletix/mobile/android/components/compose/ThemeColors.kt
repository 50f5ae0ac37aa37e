/*
 * Compiles these top-level functions into a Java class named ThemeColors, and each JvmName gives
 * Java a getter such as ThemeColors.getColourLowerC().
 */
@file:JvmName("ThemeColors")

package com.evletix.mobile.android.components.compose

import androidx.compose.ui.graphics.Color

// AppColours entries as boxed Color objects, which Java code can put in lists.

@JvmName("getColourLowerC")
fun colourLowerC(): Color? = AppColours.colourLowerC

/**
 * The return type is nullable only to get the boxed form; each getter returns its AppColours entry
 * and never null.
 */
@JvmName("getColourLowerP")
fun colourLowerP(): Color? = AppColours.colourLowerP

@JvmName("getColourLowerQ")
fun colourLowerQ(): Color? = AppColours.colourLowerQ

@JvmName("getColourLowerS")
fun colourLowerS(): Color? = AppColours.colourLowerS

@JvmName("getColourLowerT")
fun colourLowerT(): Color? = AppColours.colourLowerT

@JvmName("getColourLowerU")
fun colourLowerU(): Color? = AppColours.colourLowerU

@JvmName("getColourLowerY")
fun colourLowerY(): Color? = AppColours.colourLowerY
