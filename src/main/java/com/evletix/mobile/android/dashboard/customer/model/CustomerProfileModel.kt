package com.evletix.mobile.android.dashboard.customer.model

/**
 * Model representing elements of a Customer Profile.
 */
data class CustomerProfileModel(
    val preferredName: String?,
    val userEmail: String?
)
