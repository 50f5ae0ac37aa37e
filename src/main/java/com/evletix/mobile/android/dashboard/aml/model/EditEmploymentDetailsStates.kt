package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import com.evletix.customerplatform.gateway.models.Reason
import androidx.compose.runtime.mutableStateOf
import java.util.Date

/**
 * Represents the various states (e.g., input fields, selected values, UI states)
 * used in the Edit Employment Details screen.
 *
 * These states are observed or manipulated in the UI and manage the user interactions
 * for employment-related fields such as employment status, type, industry, occupation,
 * reasons for unemployment, and other relevant data.
 */
data class EditEmploymentDetailsStates(
    val isNextButtonEnabled: MutableState<Boolean> = mutableStateOf(false),
    val reasonsForUnemployment: MutableState<List<Reason>> = mutableStateOf(emptyList()),
    val industryOptions: MutableState<List<Reason>> = mutableStateOf(emptyList()),
    val occupationOptions: MutableState<List<Reason>> = mutableStateOf(emptyList()),
    val employmentTypeOptions: MutableState<List<Reason>> = mutableStateOf(emptyList()),
    val selectedEmploymentStatus: MutableState<Boolean> = mutableStateOf(false),
    val selectedReasonForUnemployment: MutableState<String?> = mutableStateOf(null),
    val selectedReasonForUnemploymentCode: MutableState<String?> = mutableStateOf(null),
    val selectedEmploymentType: MutableState<String?> = mutableStateOf(null),
    val selectedEmploymentTypeCode: MutableState<String?> = mutableStateOf(null),
    val selectedIndustry: MutableState<String?> = mutableStateOf(null),
    val selectedIndustryCode: MutableState<String?> = mutableStateOf(null),
    val selectedPosition: MutableState<String?> = mutableStateOf(null),
    val selectedPositionCode: MutableState<String?> = mutableStateOf(null),
    val selectedUnemploymentStartDate: MutableState<Date?> = mutableStateOf(null),
    val isOptionErrorViewVisible: MutableState<Boolean> = mutableStateOf(false)
)
