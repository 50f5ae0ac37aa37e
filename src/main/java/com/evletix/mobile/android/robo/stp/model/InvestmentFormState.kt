/*
 * Holds, as mutable fields, what the investment screens collect. The goal's state must be applied
 * through applyGoalSaverState before investmentIntent is called. Otherwise the lateinit
 * goalSaverState is read unset, which throws. The fund fields are taken from the goal, and the
 * rest are set directly by callers. investmentIntent exposes the goal's amounts through small
 * wrapper classes.
 */
package com.evletix.mobile.android.robo.stp.model

import com.evletix.model.banking.business.PhysicalAddress
import com.evletix.model.wealth.wi.goalsaver.GoalData
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.roboadvisor.InvestorBankDetails
import com.evletix.model.wealth.wi.roboadvisor.TransactionItem
import java.math.BigDecimal
import java.util.Date

/** The investment form the straight-through screens fill in, read when the request is built. */
class InvestmentFormState {
    var accountGroupCode: String? = null
    var bankDetails: InvestorBankDetails? = null
    var cellularNumber: String? = null
    var dateOfBirth: Date? = null
    var emailAddress: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var fundId: String? = null
    var fundName: String? = null
    var fundType: Number? = null
    var identityDocumentTypeCode: String? = null
    var identityNumber: String? = null
    var industryCode: String? = null
    var occupationCode: String? = null
    var sourceOfIncomeCode: String? = null
    var physicalAddress: PhysicalAddress? = null
    var sarsTaxNumber: String? = null
    var stanlibFundNumber: Int? = null
    var lumpSumTransaction: TransactionItem? = null
    var monthlyTransaction: TransactionItem? = null
    /**
     * Starts as an empty list, not null, so callers can iterate it without a check.
     */
    var transactions: List<TransactionItem> = emptyList()
    var debitDay: Int? = null
    var preferredDay: Int? = null
    var frequencyDescription: String? = null
    lateinit var goalSaverState: GoalSaverState
    private var onceOffSelected = false
    private var monthlySelected = false

    /** Takes the goal's fund: the chosen one, or the recommended one when none was chosen. */
    fun applyGoalSaverState(state: GoalSaverState) {
        goalSaverState = state
        val goal = state.goalData
        // A selection id of 0 means nothing was chosen. For example, selection 0 and
        // recommendation 12 give 12, while selection 7 gives 7. toInt keeps only the low 32 bits
        // of the Long.
        fundType = (if (goal.fundSelectionId == 0L) goal.fundRecommendationId else goal.fundSelectionId).toInt()
        // The name falls back on null, not on a zero id. A zero selection id with a non-null
        // selection name therefore pairs the recommended type with the selected name.
        fundName = goal.fundSelection ?: goal.fundRecommendation
        stanlibFundNumber = goal.stanlibFundNumber
    }

    fun hasLumpSumTransaction() = lumpSumTransaction != null

    fun hasMonthlyTransaction() = monthlyTransaction != null

    /**
     * The recurring transaction is the monthly one.
     */
    fun recurringTransaction() = monthlyTransaction

    fun setOnceOffSelected(selected: Boolean) {
        onceOffSelected = selected
    }

    fun setMonthlySelected(selected: Boolean) {
        monthlySelected = selected
    }

    /**
     * Each call wraps the goalData held at that moment. Each getter on Amounts reads that goal
     * when it runs.
     */
    fun investmentIntent() = InvestmentIntent(Amounts(goalSaverState.goalData))

    class InvestmentIntent(private val amounts: Amounts) {
        fun amounts() = amounts
    }

    /** The goal's amounts: once-off, the required monthly payment and the monthly debit order the user chose. */
    class Amounts(private val goal: GoalData) {
        fun onceOffAmount(): BigDecimal? = goal.initialAmount
        fun monthlyAmount(): BigDecimal? = goal.monthlyPayments
        fun debitOrderAmount(): BigDecimal? = goal.recurringPremium
    }
}
