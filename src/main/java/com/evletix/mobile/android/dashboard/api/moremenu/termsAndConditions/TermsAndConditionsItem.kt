package com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions

import android.content.Context

/**
 * Representation of a terms and conditions menu item.
 */
data class TermsAndConditionsItem(
    val label: Int,
    val action: (Context) -> Unit,
)
