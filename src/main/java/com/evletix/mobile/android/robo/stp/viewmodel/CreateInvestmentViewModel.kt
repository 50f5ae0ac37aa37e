/*
 * Gathers a client's personal, address, financial, transaction and goal details into one shared
 * InvestmentFormState, then submits them as a CreateInvestmentRequest under a wealth (WI) system
 * principal. Callers fill the form through the populate, update and set methods, and call
 * updateTransactions before the publish methods or before submission, because those read
 * formState.transactions. Submission starts from loadWealthSystemPrincipal, which finds the WI
 * principal and, when no email is on the form, fetches one first. Outcomes and validation messages
 * go to the screen through single-event LiveData fields, and network calls run in viewModelScope
 * with the request built on backgroundDispatcher.
 */
package com.evletix.mobile.android.robo.stp.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.stp.model.InvestmentFormState
import com.evletix.mobile.android.robo.stp.model.MonthlyDebitOrderInfo
import com.evletix.mobile.android.robo.stp.repository.CreateInvestmentRepository
import com.evletix.mobile.android.robo.stp.repository.UpdateGoalRepository
import com.evletix.mobile.android.robo.util.CurrencyFormat
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.banking.business.PhysicalAddress
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalRequest
import com.evletix.model.wealth.wi.roboadvisor.InvestorBankDetails
import com.evletix.model.wealth.wi.roboadvisor.TransactionFrequencyCode
import com.evletix.model.wealth.wi.roboadvisor.TransactionItem
import com.evletix.model.wealth.wi.roboadvisor.TransactionType
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

class CreateInvestmentViewModel(
    private val createInvestmentRepo: CreateInvestmentRepository,
    private val clientDetailsRepo: ClientDetailsRepo,
    private val updateGoalRepo: UpdateGoalRepository,
    private val digitalIdRepository: IDigitalIdRepository,
    private val backgroundDispatcher: CoroutineContext,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the principal chosen by loadWealthSystemPrincipal or set directly; submission takes
     * its principal as an argument rather than reading this field.
     */
    private var systemPrincipalIdentifier: SystemPrincipalIdentifier? = null
    // Stays true until a wealth (WI) system principal is found
    private var noWealthPrincipal = true
    var consentAccepted = false
    var consentRequired = false

    val channelProfileError = SingleEventLiveData<Exception>()
    val consentError = SingleEventLiveData<String>()
    val noMonthlyTransaction = SingleEventLiveData<Boolean>()
    val noLumpSumTransaction = SingleEventLiveData<Boolean>()
    val debitDateError = SingleEventLiveData<String>()

    val formState = InvestmentFormState()

    val updateGoalError = SingleEventLiveData<Exception>()
    val updateGoalSuccess = SingleEventLiveData<GoalSaverState>()
    val createInvestmentSuccess = SingleEventLiveData<Any?>()
    val createInvestmentError = SingleEventLiveData<Exception>()
    val lumpSumAmount = SingleEventLiveData<String>()
    val monthlyDebitOrder = SingleEventLiveData<MonthlyDebitOrderInfo>()

    /**
     * Every identifier in every default channel profile is checked, and each one keyed WI starts
     * its own submission. Each submission is launched as a separate coroutine, so the flag check
     * after the loops only shows whether a WI key was seen, not whether submission worked. A null
     * profile list or a list with no WI key posts channelProfileError.
     */
    fun loadWealthSystemPrincipal(channelProfileRepository: IChannelProfileRepository) {
        viewModelScope.launch {
            noWealthPrincipal = true
            (channelProfileRepository.fetchDefaultChannelProfile().data as List<ChannelProfile>?)?.let { channelProfiles ->
                for (channelProfile in channelProfiles) {
                    // component6() is iterated as a collection of SystemPrincipalIdentifier; each
                    // one is compared by its systemPrincipalKey.
                    for (systemPrincipalIdentifier in channelProfile.component6()) {
                        if (systemPrincipalIdentifier.systemPrincipalKey == SystemPrincipalKey.WI) {
                            noWealthPrincipal = false
                            setSystemPrincipalIdentifier(systemPrincipalIdentifier)
                            val email = formState.emailAddress
                            // Without an email on the form, the client record is fetched first so
                            // that the request carries an address.
                            if (!email.isNullOrBlank()) {
                                createInvestment(systemPrincipalIdentifier)
                            } else {
                                fetchEmailAndCreateInvestment(systemPrincipalIdentifier)
                            }
                        }
                    }
                }
            }
            if (noWealthPrincipal) {
                channelProfileError.postValue(Exception("Could not retrieve data"))
            }
        }
    }

    fun setSystemPrincipalIdentifier(
        systemPrincipalIdentifier: SystemPrincipalIdentifier?
    ) {
        this.systemPrincipalIdentifier = systemPrincipalIdentifier
    }

    /**
     * Copies the client's identity and contact fields onto the form, but takes the email from the
     * digital ID repository rather than from the client record.
     */
    fun populateFromClient(client: Client) {
        formState.firstName = client.firstName
        formState.lastName = client.lastName
        formState.identityNumber = client.idNumber
        formState.identityDocumentTypeCode = client.idType
        formState.cellularNumber = client.contactDetails.cellNumber
        formState.emailAddress = getUserEmail()
        formState.dateOfBirth = client.dateOfBirth
        populatePhysicalAddress(client)
    }

    /**
     * Chooses the address by priority: the street address when it has a street name and number,
     * else the postal address when it has one, else the street address's other fields with
     * placeholder street text. Each missing country, postal code or city becomes a localized "not
     * provided" string. For example, a null street line with a postal line present fills street,
     * country, postal code and city from the postal address.
     */
    private fun populatePhysicalAddress(client: Client) {
        val countryNotProvided = getApplication<Application>().resources.getString(
            StringResources.country_not_provided_in_address
        )
        val postalCodeNotProvided = getApplication<Application>().resources.getString(
            StringResources.postal_code_not_provided
        )
        val cityNotProvided = getApplication<Application>().resources.getString(
            StringResources.city_not_provided_in_address
        )
        formState.physicalAddress = PhysicalAddress().apply {
            // The let block ends in an assignment, so it returns Unit and not null, and the elvis
            // branches run only when streetNameNumber itself is null.
            client.streetAddress.streetNameNumber?.let {
                streetNameNumber = it
                country = client.streetAddress.country ?: countryNotProvided
                postalCode = client.streetAddress.postalCode ?: postalCodeNotProvided
                city = client.streetAddress.city ?: cityNotProvided
            } ?: client.postalAddress.streetNameNumber?.let {
                streetNameNumber = it
                country = client.postalAddress.country ?: countryNotProvided
                postalCode = client.postalAddress.postalCode ?: postalCodeNotProvided
                city = client.postalAddress.city ?: cityNotProvided
            } ?: run {
                country = client.streetAddress.country ?: countryNotProvided
                postalCode = client.streetAddress.postalCode ?: postalCodeNotProvided
                city = client.streetAddress.city ?: cityNotProvided
                streetNameNumber = getApplication<Application>().resources.getString(
                    StringResources.street_number_not_provided_in_address
                )
            }
        }
    }

    /**
     * Bank account name and number come from the shared view model's selected account, and are
     * null when no account has been selected.
     */
    private fun populateBankDetails(sharedViewModel: FinancialDetailsViewModel) {
        formState.bankDetails = InvestorBankDetails().apply {
            accountName = sharedViewModel.bankAccount.value?.productName
            accountNumber = sharedViewModel.bankAccount.value?.accountNumber
            bankNameCode = "1"
            accountTypeText = "TODO"
        }
        formState.fundId = "GSF"
    }

    /**
     * Copies the selected keys from the shared financial-details view model; any unselected value
     * leaves its code null on the form.
     */
    fun updateFromSharedViewModel(sharedViewModel: FinancialDetailsViewModel) {
        formState.occupationCode = sharedViewModel.occupation.value?.key
        formState.industryCode = sharedViewModel.industry.value?.key
        formState.sourceOfIncomeCode = sharedViewModel.sourceOfIncome.value?.key
        formState.sarsTaxNumber = sharedViewModel.taxNumber
        populateBankDetails(sharedViewModel)
    }

    /**
     * The description is read from the goal saver state when this method is called, so
     * updateFromGoalSaverState should run first for the text to reflect the goal.
     */
    fun setLumpSumTransaction(
        lumpSumAmount: BigDecimal,
        sourceOfFunds: String?
    ) {
        formState.lumpSumTransaction = TransactionItem().apply {
            amount = lumpSumAmount
            frequencyCode = TransactionFrequencyCode.lumpsum
            sourceOfFundsCode = sourceOfFunds
            transactionDescription = getFrequencyDescription()
            transactionTypeCode = TransactionType.lumpsum
        }
    }

    fun setMonthlyTransaction(
        monthlyAmount: BigDecimal,
        sourceOfFunds: String?
    ) {
        formState.monthlyTransaction = TransactionItem().apply {
            amount = monthlyAmount
            frequencyCode = TransactionFrequencyCode.monthly
            sourceOfFundsCode = sourceOfFunds
            transactionDescription = getFrequencyDescription()
            transactionTypeCode = TransactionType.monthly
        }
    }

    /**
     * Rebuilds the list each time with the lump sum first and the monthly item second, leaving out
     * whichever is unset; with neither set, the list is empty.
     */
    fun updateTransactions() {
        val transactions = mutableListOf<TransactionItem>().apply {
            formState.lumpSumTransaction?.let { add(it) }
            formState.monthlyTransaction?.let { add(it) }
        }
        formState.transactions = transactions
    }

    /**
     * A debit day of 0 counts as not chosen. For example, debitDay 15 sets debitDay to 15 and uses
     * debitDayText, falling back to frequencyText when that text is empty, while debitDay 0 uses
     * defaultDebitDay and frequencyText.
     */
    fun updateFromGoalSaverState(
        goalSaverState: GoalSaverState
    ) {
        formState.applyGoalSaverState(goalSaverState)
        if (goalSaverState.goalData.debitDay != 0L) {
            formState.debitDay = goalSaverState.goalData.debitDay.toInt()
            val description = goalSaverState.goalData.debitDayText
            formState.frequencyDescription = if (!description.isNullOrEmpty()) {
                description
            } else {
                goalSaverState.goalData.frequencyText
            }
        } else {
            formState.debitDay = goalSaverState.goalData.defaultDebitDay.toInt()
            formState.frequencyDescription = goalSaverState.goalData.frequencyText
        }
    }

    /**
     * Returns true only when all four flags are false. The first flag that is true, checked in
     * order, posts the same localized consent message and ends the check, so at most one message
     * is posted per call.
     */
    fun validateConsents(
        consent1: Boolean,
        consent2: Boolean,
        consent3: Boolean,
        consent4: Boolean
    ): Boolean {
        if (consent1) {
            consentError.postValue(getApplication<Application>().resources.getString(StringResources.consent_not_accepted_error_message_stp))
            return false
        }
        if (consent2) {
            consentError.postValue(getApplication<Application>().resources.getString(StringResources.consent_not_accepted_error_message_stp))
            return false
        }

        if (consent3) {
            consentError.postValue(getApplication<Application>().resources.getString(StringResources.consent_not_accepted_error_message_stp))
            return false
        }

        if (consent4) {
            consentError.postValue(getApplication<Application>().resources.getString(StringResources.consent_not_accepted_error_message_stp))
            return false
        }

        return true
    }

    /**
     * Stores the day on formState.preferredDay; publishMonthlyDebitOrder reads the day from the
     * transaction item instead.
     */
    fun setDebitDay(preferredDay: Int) {
        formState.preferredDay = preferredDay
    }

    /**
     * Fails, posting a prompt to pick a date, only when a monthly transaction exists and the
     * caller still needs a debit order date; in every other case it returns true.
     */
    fun validateDebitOrderDate(requestMonthlyDebitOrderDate: Boolean): Boolean {
        if (formState.hasMonthlyTransaction() && requestMonthlyDebitOrderDate) {
            debitDateError.postValue(
                getApplication<Application>().resources.getString(
                    StringResources.select_monthly_debit_order_date
                )
            )
            return false
        }
        return true
    }

    /**
     * The request is built positionally with a null first argument; on success the goal from the
     * response is posted, and on error the exception is posted.
     */
    fun updateGoal(
        id: Long,
        reference: String? = null,
        goalStatus: String,
        number: String? = null
    ) {
        viewModelScope.launch {
            val request = UpdateGoalRequest(null, goalStatus, id, number, reference)
            when (val result = updateGoalRepo.updateGoal(request)) {
                is ServiceCallResult.Success -> {
                    result.data.getGoal().let { success ->
                        updateGoalSuccess.postValue(success)
                    }
                }

                is ServiceCallResult.Error -> {
                    updateGoalError.postValue(result.exception)
                }
            }
        }
    }

    /**
     * A null payload is posted as a generic error, and an ERROR response passes on the server's
     * message. SUCCESS posts the payload, and any other response type posts nothing.
     */
    fun createInvestment(spi: SystemPrincipalIdentifier) {
        viewModelScope.launch {
            val response = submitInvestment(spi)
            if (response.data == null) {
                createInvestmentError.postValue(Exception("Could not retrieve data"))
            } else if (response.response.responseType.equals(ResponseType.ERROR)) {
                createInvestmentError.postValue(Exception(response.response.message))
            } else if (response.response.responseType.equals(ResponseType.SUCCESS)) {
                createInvestmentSuccess.postValue(response.data)
            }
        }
    }

    /**
     * Expects formState.transactions to have been filled by updateTransactions; an empty list
     * would make it[0] throw. With both items the list is [lump sum, monthly], so it[1] is monthly
     * and the lump sum comes from it[0]. The check on it[1] also covers a list whose two items
     * come in another order.
     */
    fun publishLumpSumAmount() {
        if (formState.hasLumpSumTransaction()) {
            formState.transactions.let {
                if (it.size > 1) {
                    if (it[1].transactionTypeCode == TransactionType.lumpsum) {
                        lumpSumAmount.postValue(CurrencyFormat.formatRand(it[1].amount))
                    } else {
                        lumpSumAmount.postValue(CurrencyFormat.formatRand(it[0].amount))
                    }
                } else {
                    lumpSumAmount.postValue(CurrencyFormat.formatRand(it[0].amount))
                }
            }
        } else {
            noLumpSumTransaction.postValue(true)
        }
    }

    /**
     * Uses the same lookup as publishLumpSumAmount: with the usual [lump sum, monthly] order, the
     * two-item case takes it[1]. The day comes from the transaction item's preferredDay, not
     * formState.preferredDay.
     */
    fun publishMonthlyDebitOrder() {
        if (formState.hasMonthlyTransaction()) {
            formState.transactions.let {
                if (it.size > 1) {
                    if (it[1].transactionTypeCode == TransactionType.monthly) {
                        monthlyDebitOrder.postValue(
                            MonthlyDebitOrderInfo(
                                amount = CurrencyFormat.formatRand(it[1].amount),
                                preferredDay = it[1].preferredDay
                            )
                        )
                    } else {
                        monthlyDebitOrder.postValue(
                            MonthlyDebitOrderInfo(
                                amount = CurrencyFormat.formatRand(it[0].amount),
                                preferredDay = it[0].preferredDay
                            )
                        )
                    }
                } else {
                    monthlyDebitOrder.postValue(
                        MonthlyDebitOrderInfo(
                            CurrencyFormat.formatRand(it[0].amount),
                            preferredDay = it[0].preferredDay
                        )
                    )
                }
            }
        } else {
            noMonthlyTransaction.postValue(true)
        }
    }

    /**
     * The request reads every form field at call time on backgroundDispatcher, and its constructor
     * arguments are positional, so their order must match CreateInvestmentRequest's parameters.
     */
    private suspend fun submitInvestment(
        systemPrincipalIdentifier: SystemPrincipalIdentifier
    ) = withContext(backgroundDispatcher) {
        val investmentRequest = CreateInvestmentRequest(
            formState.accountGroupCode,
            formState.bankDetails,
            formState.cellularNumber,
            formState.dateOfBirth,
            formState.emailAddress,
            formState.firstName,
            formState.fundId,
            formState.fundName,
            formState.identityDocumentTypeCode,
            formState.identityNumber,
            formState.industryCode,
            formState.lastName,
            formState.occupationCode,
            formState.physicalAddress,
            formState.sarsTaxNumber,
            formState.sourceOfIncomeCode,
            formState.stanlibFundNumber,
            formState.transactions
        )
        investmentRequest.setSystemPrincipalIdentifier(systemPrincipalIdentifier)
        return@withContext createInvestmentRepo.createInvestment(investmentRequest)
    }

    /**
     * Any result other than Success, including a failed fetch, is reported through
     * createInvestmentError, not channelProfileError. The fetched email overwrites the form's
     * email before submission.
     */
    fun fetchEmailAndCreateInvestment(spi: SystemPrincipalIdentifier) {
        viewModelScope.launch {
            when (val result = clientDetailsRepo.fetchClientByBpId()) {
                is ServiceCallResult.Success -> {
                    formState.emailAddress = result.data.client.contactDetails.emailAddress
                    createInvestment(spi)
                }

                else -> {
                    createInvestmentError.postValue(Exception("Could not retrieve data"))
                }
            }
        }
    }

    /**
     * Prefers the debit-day text and falls back to the frequency text; both can be null.
     */
    fun getFrequencyDescription(): String? =
        formState.goalSaverState.goalData.debitDayText
            ?: formState.goalSaverState.goalData.frequencyText

    private fun getUserEmail(): String? = digitalIdRepository.emailAddress

    companion object
}
