/*
 * Keeps the palette as Compose Color constants and maps role names onto them. Most lower-case and
 * upper-case members hold literal colours; the rest, and the top-level vals after the object, are
 * aliases of those entries, so changing one entry recolours every alias that points at it.
 */
package com.evletix.mobile.android.components.compose

import androidx.compose.ui.graphics.Color

/**
 * Colours of the Design Drive palette. colourUpperF to colourUpperJ alias lower-case colours.
 */
object AppColours {
    /**
     * Each literal is a Long given to Compose's Color(Long), which reads it as a packed 32-bit
     * ARGB value.
     */
    val colourLowerA = Color(4278203306)
    val colourLowerB = Color(4278198673)
    val colourLowerC = Color(4278215393)
    val colourLowerD = Color(4290764028)
    val colourLowerE = Color(4292865789)
    val colourLowerF = Color(4278224179)
    val colourLowerG = Color(4292610570)
    val colourLowerH = Color(4294927889)
    val colourLowerI = Color(4278322957)
    val colourLowerJ = Color(4279906637)
    val colourLowerK = Color(4284247168)
    val colourLowerL = Color(4291744729)
    val colourLowerM = Color(4293125866)
    val colourLowerN = Color(4294243831)
    val colourLowerO = Color(4294967295)
    val colourLowerP = Color(4278234947)
    val colourLowerQ = Color(4290100480)
    val colourLowerR = Color(4294948893)
    val colourLowerS = Color(4289331280)
    val colourLowerT = Color(4289810629)
    val colourLowerU = Color(4284899015)
    val colourLowerV = Color(4293849331)
    val colourLowerW = Color(4293375882)
    val colourLowerX = Color(4278231520)
    val colourLowerY = Color(4278239231)
    /**
     * Same literal as colourLowerO, so the two are equal, yet each is its own constant and
     * changing one leaves the other as it is.
     */
    val colourLowerZ = Color(4294967295)
    val colourUpperA = Color(4292483442)
    val colourUpperB = Color(4289287835)
    val colourUpperC = Color(4290081194)
    val colourUpperD = Color(4291005882)
    val colourUpperE = Color(4292658392)
    val colourUpperF = colourLowerH
    val colourUpperG = colourLowerR
    val colourUpperH = colourLowerC
    val colourUpperI = colourLowerP
    val colourUpperJ = colourLowerG
    val colourUpperK = Color(4294952994)
    /**
     * Alert levels map informational, important and critical to colourLowerC, colourLowerR and
     * colourLowerG; errorTextColour and snackbarBackground go through criticalColour, so they
     * follow any change to it.
     */
    val informationalColour = colourLowerC
    val importantColour = colourLowerR
    val criticalColour = colourLowerG
    val infoBackground = colourLowerE
    val dialogBackground = colourLowerO
    val titleText = colourLowerI
    val subtitleText = colourLowerK
    val errorTextColour = criticalColour
    val snackbarBackground = criticalColour
}

/** The palette's indigo, for section labels. */
val AppIndigo = AppColours.colourLowerU
/**
 * primaryTextColour is the same colour as titleText, secondaryTextColour follows subtitleText, and
 * tooltipBackgroundColour matches importantColour.
 */
val primaryTextColour = AppColours.colourLowerI
val secondaryTextColour = AppColours.subtitleText
val tooltipBackgroundColour = AppColours.colourLowerR

/** Text and pager marks drawn over a photo. */
val onImageTextColour = AppColours.colourLowerO
val progressActiveColour = AppColours.colourLowerO
/**
 * copy keeps the red, green and blue of colourLowerO and only sets alpha to 0.4, so inactive
 * progress is a faded form of the active colour.
 */
val progressInactiveColour = AppColours.colourLowerO.copy(alpha = 0.4f)
