package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes

/** The bold label of a read-only field. */
@Composable
fun FieldLabel(text: String) = Text(text, color = AppColours.colourLowerK, fontSize = FontSizes.fontSize16, fontWeight = FontWeight.Bold)
