/*
 * Holds Compose observable state for a personal-details edit flow: upload states for an ID, a
 * divorce decree and a marriage certificate, a change reason and progress flag for each name
 * field, edited names with their updated flags, and button and validity flags. Names and reasons
 * start null. The validity flags and the next button start true, and every other flag starts
 * false.
 */
package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * copy() reuses the same state holders and upload-state instances, so a value set through a copy
 * also changes the original. Only construction with defaults creates fresh holders.
 */
data class EditPersonalDetailsStates(
    val uploadIdFileState: UploadFileStates = UploadFileStates(),
    val uploadDivorceDecreeFileState: UploadFileStates = UploadFileStates(),
    val uploadMarriageCertificateFileState: UploadFileStates = UploadFileStates(),
    val firstNameChangeReason: MutableState<String?> = mutableStateOf(null),
    val isFirstNameChangeReasonProgressVisible: MutableState<Boolean> = mutableStateOf(false),
    val middleNameChangeReason: MutableState<String?> = mutableStateOf(null),
    val isMiddleNameChangeReasonProgressVisible: MutableState<Boolean> = mutableStateOf(false),
    val lastNameChangeReason: MutableState<String?> = mutableStateOf(null),
    val isLastNameChangeReasonProgressVisible: MutableState<Boolean> = mutableStateOf(false),

    val editedName: MutableState<String?> = mutableStateOf(null),
    val editedMiddleName: MutableState<String?> = mutableStateOf(null),
    val editedLastName: MutableState<String?> = mutableStateOf(null),
    val isNameUpdated: MutableState<Boolean> = mutableStateOf(false),
    val isMiddleNameUpdated: MutableState<Boolean> = mutableStateOf(false),
    val isLastNameUpdated: MutableState<Boolean> = mutableStateOf(false),
    val isNextButtonActive: MutableState<Boolean> = mutableStateOf(true),
    val isIdUploadButtonVisible: MutableState<Boolean> = mutableStateOf(false),
    val isDivorceDecreeUploadButtonVisible: MutableState<Boolean> = mutableStateOf(false),
    val isMarriageCertificateUploadButtonVisible: MutableState<Boolean> = mutableStateOf(false),
    val isAdditionalInfoNextButtonActive: MutableState<Boolean> = mutableStateOf(false),
    val isValidFirstName: MutableState<Boolean> = mutableStateOf(true),
    val isValidSurname: MutableState<Boolean> = mutableStateOf(true),
)
