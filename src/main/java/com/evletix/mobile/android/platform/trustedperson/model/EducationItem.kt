package com.evletix.mobile.android.platform.trustedperson.model

import androidx.compose.runtime.Immutable

/**
 * One page of the trusted person education pager.
 */
@Immutable
data class EducationItem(val imageUrl: String, val title: String, val description: String)
