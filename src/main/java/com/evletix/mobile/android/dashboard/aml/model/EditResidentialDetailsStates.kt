package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each field is a Compose state holder, so a copy() of this class shares the same holders, and
 * editing one copy edits both. The validity flags start true and the Done button starts disabled.
 */
data class EditResidentialDetailsStates(
    val updatedStreetNameAndNumber: MutableState<String?> = mutableStateOf(null),
    val updatedBuildingName: MutableState<String?> = mutableStateOf(null),
    val updatedUnitNumber: MutableState<String?> = mutableStateOf(null),
    val updatedSuburb: MutableState<String?> = mutableStateOf(null),
    val updatedCity: MutableState<String?> = mutableStateOf(null),
    val selectedProvince: MutableState<String?> = mutableStateOf(null),
    val updatedPostalCode: MutableState<String?> = mutableStateOf(null),
    val updatedCountry: MutableState<String?> = mutableStateOf(null),
    val isDoneButtonEnabled: MutableState<Boolean> = mutableStateOf(false),
    val isValidCity: MutableState<Boolean> = mutableStateOf(true),
    val isValidStreet: MutableState<Boolean> = mutableStateOf(true),
    val isValidSuburb: MutableState<Boolean> = mutableStateOf(true),
    val isValidPostalCode: MutableState<Boolean> = mutableStateOf(true)
)
