package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * copy() shares every state holder and the relationship map with the original. Both statuses
 * start as false.
 */
data class EditPipInfoDetailsStates(
    val selectedPublicOfficialStatus: MutableState<Boolean> = mutableStateOf(false),
    val selectedPublicOfficialRelationshipStatus: MutableState<Boolean> = mutableStateOf(false),
    val editedName: MutableState<String?> = mutableStateOf(null),
    val editedLastName: MutableState<String?> = mutableStateOf(null),
    val selectedNatureOfRelationship: MutableState<String?> = mutableStateOf(null),
    val selectedNatureOfRelationshipCode: MutableState<String?> = mutableStateOf(null),
    val isPipInfoComplete: MutableState<Boolean> = mutableStateOf(false),
    val isNameCorrect: MutableState<Boolean> = mutableStateOf(true),
    val isLastNameCorrect: MutableState<Boolean> = mutableStateOf(true),
    val showPopUp: MutableState<Boolean> = mutableStateOf(false),
    val natureOfRelationshipDescriptionToCode: MutableMap<String?, String?> = mutableMapOf(),
)
