/*
 * Lists the formats: bold, italic, underlined and normal.
 */
package com.evletix.mobile.android.components.compose.clickabletext

enum class TextFormat { Bold, Italic, Underlined, Normal }
