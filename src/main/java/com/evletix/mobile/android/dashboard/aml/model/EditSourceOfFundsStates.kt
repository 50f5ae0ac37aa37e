/*
 * Holds the state of a source-of-funds editing form as Compose MutableState holders: the added
 * funds, a display text for each entry, the entry being edited, the selectable reasons, and flags
 * for errors and button visibility.
 */
package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import com.evletix.customerplatform.gateway.models.Reason
import com.evletix.customerplatform.gateway.models.SourceOfFunds
import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal

/**
 * sourceOfFundsIndex is a plain var, not state, so changing it triggers no recomposition; it
 * starts at -1, which matches no list index. The editable amount starts at BigDecimal.ZERO.
 */
data class EditSourceOfFundsStates(
    val listOfFunds: MutableState<List<SourceOfFunds>> = mutableStateOf(listOf()),
    val displayedListOfFunds: MutableState<Map<SourceOfFunds, String>> = mutableStateOf(mapOf()),
    val isRemoveActionVisible: MutableState<Boolean> = mutableStateOf(true),
    val editableAmount: MutableState<BigDecimal> = mutableStateOf(BigDecimal.ZERO),
    val editableDescription: MutableState<String?> = mutableStateOf(null),
    val editableDescriptionCode: MutableState<String?> = mutableStateOf(null),
    var sourceOfFundsIndex: Int = -1,
    val sourceOfFundsOptions: MutableState<List<Reason>> = mutableStateOf(
        listOf()
    ),
    val isOptionErrorViewVisible: MutableState<Boolean> = mutableStateOf(false),
    val isInformationCorrect: MutableState<Boolean> = mutableStateOf(true),
    val isAmountValid: MutableState<Boolean> = mutableStateOf(true),
    val isAddSourceOfFundsButtonVisible: MutableState<Boolean> = mutableStateOf(false)
)
