/*
 * Lists the three questions whose answers ComplianceViewModel stores and counts.
 */
package com.evletix.mobile.android.robo.compliancecheck.viewmodel

/**
 * Checkpoint question items.
 */
enum class CheckPoints {
    USA_CITIZEN,
    SA_RESIDENT,
    NON_SA_RESIDENT
}
