/*
 * Builds relative service paths by appending an operation name to one of four fixed service
 * prefixes, so each function returns a string such as "ROBO/RoboAdvisorServices/Lookup". The class
 * holds no state beyond these constant prefixes, and every call builds a new string. The paths
 * carry no host and no leading slash, so callers join them to a base address themselves.
 */
package com.evletix.mobile.android.robo.api

/**
 * Relative service paths of the save-and-invest screens: goal saver (GS), robo advisor (ROBO) and wealth client (WI).
 */
class ApiEndpoints {
    /**
     * Each prefix ends in a slash, so an operation name is appended directly; a new operation for
     * the same service needs only one more function that uses its prefix.
     */
    private val client = "GS/GoalsetterClientServices/"
    private val email = "GS/GoalsetterEmailServices/"
    private val pdf = "GS/GoalsetterPDFServices/"
    private val robo = "ROBO/RoboAdvisorServices/"

    fun clientGoalsEndpoint() = client + "FetchClientGoals"
    fun isSbgUserEndpoint() = client + "isSbgUser"
    fun clientByBpIdEndpoint() = client + "FetchClientByBpId"
    fun fetchAccountsByUsage() = client + "FetchAccountsByUsage"
    fun goalById() = client + "FetchGoalById"
    fun updateGoal() = client + "UpdateGoal"
    fun insertUpdateGoal() = client + "InsertUpdateGoal"
    fun deleteGoal() = client + "DeleteGoal"
    fun offerData() = client + "FetchOfferData"
    fun calculateTargetFundUrl() = client + "CalculateTargetFund"
    fun calculateEac() = client + "CalculateEAC"
    fun currencyDetailsUrl() = client + "FetchCurrencyDetails"
    fun investment() = client + "FetchInvestment"
    fun saveTermsAndConditionsEndpoint() = client + "SaveTermsAndConditions"
    fun goalsetterAdvisorEndpoint() = client + "FetchGoalsetterAdvisor"
    /**
     * The email-service operations begin with a lowercase letter, unlike the client operations,
     * and are kept exactly as written.
     */
    fun speakToFinancialAdvisor() = email + "speakToFinancialAdvisor"
    fun nonSbgSpeakToFinancialAdvisor() = email + "nonSbgSpeakToFinancialAdvisor"
    fun rejectionReasonsEndpoint() = email + "sendRejectionReasons"
    fun investmentSummaryPdfEndpoint() = pdf + "FetchInvestmentSummaryPdf"
    fun roaPdfEndpoint() = pdf + "GenerateRoaPdf"
    fun generatedSummaryPdfEndpoint() = pdf + "GenerateSummaryPdf"
    fun thirdPartyConsentFormEndpoint() = pdf + "FetchThirdPartyConsentForm"
    fun createInvestmentEndpoint() = robo + "CreateInvestment"
    /**
     * Both investment-creation paths are offered side by side; which one is requested is decided
     * by the callers.
     */
    fun createInvestmentV2Endpoint() = robo + "CreateInvestmentV2"
    fun investmentDetailEndpoint() = robo + "FetchInvestmentDetail"
    fun fetchCasesForBpIdEndpoint() = robo + "FetchCasesForBpId"
    fun findBrokerEndpoint() = robo + "FindBroker"
    fun lookup() = robo + "Lookup"
    fun investmentConfirmationPdfEndpoint() = robo + "FetchInvestmentConfirmationPdf"
    /**
     * This path is written out in full rather than built from a prefix field, so changing the
     * wealth service path means editing only this line.
     */
    fun fetchInsight() = "WI/WealthClientServices/FetchInsights"
}
