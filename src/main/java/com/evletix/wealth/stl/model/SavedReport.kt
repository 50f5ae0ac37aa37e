/*
 * Holds one saved report's ids, the prospect's name, its date and reporter id.
 */
package com.evletix.wealth.stl.model

import java.util.Date

data class SavedReport(
    val firstName: String,
    val surname: String,
    val prospectId: String,
    val reportId: Long,
    val date: Date,
    val reporterId: String
)
