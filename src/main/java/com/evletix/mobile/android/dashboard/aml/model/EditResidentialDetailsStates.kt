/*
 * Holds the state of an address editing form as Compose MutableState holders, so composables that
 * read a field recompose when it changes.
 */
package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Address fields start null, meaning nothing entered; the four valid flags start true so no error
 * shows before checking, and the done button starts disabled. copy() shares these same holders.
 */
data class EditResidentialDetailsStates(
    val streetNameAndNumber: MutableState<String?> = mutableStateOf(null),
    val buildingName: MutableState<String?> = mutableStateOf(null),
    val unitNumber: MutableState<String?> = mutableStateOf(null),
    val suburb: MutableState<String?> = mutableStateOf(null),
    val city: MutableState<String?> = mutableStateOf(null),
    val selectedProvince: MutableState<String?> = mutableStateOf(null),
    val postalCode: MutableState<String?> = mutableStateOf(null),
    val updatedCountry: MutableState<String?> = mutableStateOf(null),
    val isDoneButtonEnabled: MutableState<Boolean> = mutableStateOf(false),
    val validCity: MutableState<Boolean> = mutableStateOf(true),
    val validStreet: MutableState<Boolean> = mutableStateOf(true),
    val validSuburb: MutableState<Boolean> = mutableStateOf(true),
    val validPostalCode: MutableState<Boolean> = mutableStateOf(true)
)
