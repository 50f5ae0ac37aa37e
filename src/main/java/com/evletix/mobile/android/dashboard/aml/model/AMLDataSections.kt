package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A wrapper for different 'sections' of data required in the AML flow.
 */
data class AMLDataSections(
    val personalInfoSection: MutableState<PersonalInfo> = mutableStateOf(PersonalInfo()),
    val residentialInfoSection: MutableState<ResidentialInfo> = mutableStateOf(ResidentialInfo()),
    val contactInfoSection: MutableState<ContactInfo> = mutableStateOf(ContactInfo()),
    val employmentDetailsInfoSection: MutableState<EmploymentInfo> = mutableStateOf(EmploymentInfo()),
    val sourceOfFundsInfoSection: MutableState<SourceOfFundsInfo> = mutableStateOf(SourceOfFundsInfo()),
    val pipInfoSection: MutableState<PipInfo> = mutableStateOf(PipInfo())
)
