/*
 * Holds the declared sources of funds and turns each entry that is not marked removed into a
 * Section. Each Section is labelled with the entry's description, and its amount is formatted by
 * CurrencyFormatter with the "R" argument.
 */
package com.evletix.mobile.android.dashboard.aml.model

import android.content.Context
import com.evletix.customerplatform.gateway.models.SourceOfFunds
import com.evletix.mobileframework.util.CurrencyFormatter

data class SourceOfFundsInfo(
    var sourceOfFunds: List<SourceOfFunds> = emptyList(),
    var isSectionEmpty: Boolean = false,

    ) {
    var isDirty = false

    /**
     * True whenever the empty flag is set, even if entries exist, and also when the list has no
     * entries.
     */
    fun hasMissingMandatoryInfo() = isSectionEmpty || sourceOfFunds.isEmpty()

    // Null when no entries remain after dropping removed ones
    fun toSections(context: Context) =
        sourceOfFunds
            .filter { (it as UpdatableSourceOfFunds).amendmentType != AmendmentType.REMOVED.label }
            .map { item ->
                Section(item.sourceDescription, CurrencyFormatter.formatAmount(item.amount, "R"))
            }.takeIf { it.isNotEmpty() }
}
