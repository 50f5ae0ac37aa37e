/*
 * Identifies which part of a name changed: first, middle or last.
 */
package com.evletix.mobile.android.dashboard.aml.model

enum class ChangedNameIdentifier {
    FIRST_NAME,
    MIDDLE_NAME,
    LAST_NAME
}
