package com.evletix.wealth.stl.adapter

/**
 * Operation passed to the saved report adapter's onClick.
 */
enum class SavedReportOperation {
    /**
     * SAVED_REPORT comes from tapping the card, DELETE from the delete icon.
     */
    SAVED_REPORT,
    DELETE
}
