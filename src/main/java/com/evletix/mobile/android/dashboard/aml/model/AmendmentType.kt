/*
 * Kinds of amendment to a record, each paired with a fixed text label.
 */
package com.evletix.mobile.android.dashboard.aml.model

enum class AmendmentType(val label: String) {
    ADDED("Added"),
    REMOVED("Removed"),
    UPDATE("Update")
}
