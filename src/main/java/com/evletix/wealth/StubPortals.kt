/*
 * Hands out the app's portal and provider objects from one singleton, and the members that do work
 * turn each call into a service GET, PUT or DELETE through SbgServicesFactory.getService(),
 * returning the ServiceResponse as it comes or reshaped. Account and card-profile calls made
 * without an identifier first ask ChannelProfileRepositoryImpl for the SBSA_BANKING profile and
 * then build a Banking/system-principals path from its id. Balance peek and device registration
 * calls instead build their paths from the signed-in digital ID in DigitalIdRepository, which is
 * read again on each call. Each factory function builds a new object, and nothing here keeps state
 * between calls.
 */
package com.evletix.wealth

import android.content.Context
import android.content.Intent
import com.evletix.mobile.android.ar.api.contract.ArContract
import com.evletix.mobile.android.ar.api.intentbuilder.ArIntentBuilder
import com.evletix.mobile.android.ar.api.model.EntryPointHybridCapabilityModel
import com.evletix.mobile.android.banking.ao.api.action.BankingAoActionIntent
import com.evletix.mobile.android.banking.api.action.payment.PaymentAction
import com.evletix.mobile.android.card.api.CardInvalidator
import com.evletix.mobile.android.identification.IdentificationActivity
import com.evletix.mobile.android.identification.api.IdentificationIntentProvider
import com.evletix.mobile.android.identification.api.model.IdentificationConfig
import com.evletix.mobile.android.noknok.api.reg.RegistrationStatusProvider
import com.evletix.mobile.common.android.container.publicapi.portal.IBankingPortal
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal
import com.evletix.mobile.common.android.container.publicapi.portal.aims.ICardProfilePortal
import com.evletix.model.aims.StatementType
import com.evletix.model.banking.global.GlobalActionTypeV1
import com.evletix.model.wealth.banking.GlobalBeneficiary
import com.evletix.model.banking.global.GlobalBeneficiaryGroup
import com.evletix.model.banking.global.GlobalFlowType
import com.evletix.model.wealth.banking.GlobalTransactionAllowedTypeV1
import com.evletix.model.wealth.banking.GroupBeneficiaries
import com.evletix.model.banking.models.global.BankName
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.banking.Bank
import com.evletix.model.framework.banking.Account
import com.evletix.model.framework.banking.Branch
import com.evletix.model.framework.profile.CardProfile
import com.evletix.customerplatform.gateway.models.AmountCurrency
import com.evletix.customerplatform.gateway.models.ChannelProfileBalancePeekConfiguration
import com.evletix.customerplatform.gateway.models.GetBalancePeekConfigurationsResponse
import com.evletix.customerplatform.gateway.models.PutBalancePeekConfigurationsRequest
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.mobileframework.util.AppUtil
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey

/**
 * Placeholder implementations of the portal and API interfaces.
 * Most members are not implemented yet and throw when called.
 */
object StubPortals {

    fun placeholderIntent(): android.content.Intent {
        TODO("Not yet implemented")
    }

    fun blankIntent(): android.content.Intent {
        TODO("Not yet implemented")
    }

    fun unsupportedIntent(): android.content.Intent {
        throw UnsupportedOperationException()
    }

    /**
     * An empty body that the card invalidator below calls, so invalidate returns at once with no
     * side effect.
     */
    private fun doNothing() {
    }

    fun getArContract(): ArContract = StubArContract()

    class StubArContract : ArContract {
        override suspend fun fetchData() {
            TODO("Not yet implemented")
        }
    }

    /**
     * The accounts of a dashboard's banking (its system principal), kept by the bank; the members that take no
     * identifier read the active dashboard's South African banking. The other members throw when invoked.
     */
    fun getAccountPortal(): IAccountPortal = StubAccountPortal()

    /** The active dashboard's South African banking, as the portals' calls without an identifier read it. */
    private fun withActiveBanking(call: (SystemPrincipalIdentifier) -> ServiceResponse<*>): ServiceResponse<*> {
        // The profile lookup runs synchronously on the calling thread each time, and nothing is
        // cached, so every call without an identifier pays for it again.
        val banking = ChannelProfileRepositoryImpl().fetchProfilesByPrincipalKey(SystemPrincipalKey.SBSA_BANKING)
        // When the lookup's data is a SystemPrincipalIdentifier, the call runs with it and its
        // response is returned. Otherwise the lookup's own response goes back unchanged, so a
        // failed or empty lookup reaches the caller as that response rather than as null or an
        // exception.
        return (banking.data as? SystemPrincipalIdentifier)?.let(call) ?: banking
    }

    /**
     * With systemPrincipalId 42 and part "accounts", the path is
     * Banking/system-principals/42/accounts. A null identifier is rendered by the string template
     * as the text "null".
     */
    private fun bankingPath(identifier: SystemPrincipalIdentifier?, part: String) =
        "Banking/system-principals/${identifier?.systemPrincipalId}/$part"

    class StubAccountPortal : IAccountPortal {
        override fun getAccount(accountUniqueId: String): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun getAccountOfflineLastDateModifiedDate(accountUniqueId: String): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        /**
         * The getAccounts(it) inside the lambda resolves to this portal's own identifier overload
         * below, so both entry points share one request path.
         */
        override fun getAccounts(): ServiceResponse<*> = withActiveBanking { getAccounts(it) }

        override fun getFullAccountInfo(
            accountUniqueId: String,
            statementType: StatementType
        ): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun onAccountUpdated(accountUniqueId: String) {
            TODO("Not yet implemented")
        }

        override fun refreshAccounts(): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun refreshFullAccountInfo(accountUniqueId: String) {
            TODO("Not yet implemented")
        }

        /**
         * GETs Banking/system-principals/{id}/accounts into the private Accounts envelope and
         * reshapes the result for callers.
         */
        override fun getAccounts(identifier: SystemPrincipalIdentifier?): ServiceResponse<*> {
            // Only SBGException is caught and turned into a failed response that carries its
            // response; any other exception reaches the caller.
            val response = try {
                SbgServicesFactory.getService().GET(bankingPath(identifier, "accounts"), Accounts::class.java)
            } catch (e: SBGException) {
                return ServiceResponse<Any>(e.response)
            }
            // A response with no data is returned as it stands, so the caller still sees its
            // status.
            val accounts = response.data ?: return response
            // Unwraps the Accounts envelope so callers get a plain List<Account>, with a null list
            // turned into an empty one, while keeping the original response's metadata.
            return ServiceResponse(response.response, accounts.accounts.orEmpty())
        }

        override fun refreshAccounts(identifier: SystemPrincipalIdentifier?): ServiceResponse<*> {
            TODO("Not yet implemented")
        }
    }

    /** The bank's answer: the accounts. */
    private class Accounts(val accounts: List<Account>?)

    fun getCardProfilePortal(): ICardProfilePortal = StubCardProfilePortal()

    /** The card linked to a dashboard's banking (none: no data); without an identifier, the active dashboard's. */
    class StubCardProfilePortal : ICardProfilePortal {
        /**
         * Uses the same fallback as getAccounts: if no active banking identifier is found, the
         * profile lookup's response is returned instead.
         */
        override fun getCardProfile(): ServiceResponse<*> = withActiveBanking { getCardProfile(it) }

        override fun getCardProfile(principalIdentifier: SystemPrincipalIdentifier?): ServiceResponse<*> = try {
            // On success the response data is deserialised as CardProfile; exceptions other than
            // SBGException are not caught here.
            SbgServicesFactory.getService().GET(bankingPath(principalIdentifier, "card-profile"), CardProfile::class.java)
        } catch (e: SBGException) {
            // A call that failed (no answer, a server error) is a failed response, as the callers read one
            ServiceResponse<Any>(e.response)
        }
    }

    /**
     * emptySet returns a read-only empty set, so callers cannot add to it.
     */
    fun getEmptySet() = emptySet<Any>()

    fun getBalancePeekPortal(): IBalancePeekPortal = StubBalancePeekPortal()

    /**
     * The signed-in digital ID's balance peek choices, kept by the security gateway beside its channel profiles.
     */
    class StubBalancePeekPortal : IBalancePeekPortal {
        // The path is rebuilt on every call from a new DigitalIdRepository, so the three calls
        // below always use the digital ID that is current at that moment.
        private fun path() = "security-gateway/v2/profile/digital-ids/${DigitalIdRepository().uniqueIdentifier}/balance-peek-configurations"

        // None of these three calls catches anything, so whatever the service call throws reaches
        // the caller, unlike the banking portals above.
        override fun getBalancePeekConfigurations(): ServiceResponse<*> =
            SbgServicesFactory.getService().GET(path(), GetBalancePeekConfigurationsResponse::class.java)

        // Sends no body and expects no payload back (Void), so callers read only whether the
        // removal succeeded.
        override fun removeBalancePeekConfigurations(): ServiceResponse<*> =
            SbgServicesFactory.getService().DELETE(path(), null, Void::class.java)

        // The list is placed as channelProfileConfigurations in the request body as given, and a
        // null list is sent as null rather than being replaced with an empty one.
        override fun updateBalancePeekConfigurations(configurations: List<ChannelProfileBalancePeekConfiguration>?): ServiceResponse<*> =
            SbgServicesFactory.getService().PUT(path(), PutBalancePeekConfigurationsRequest(channelProfileConfigurations = configurations), Void::class.java)
    }

    fun getBankingPortal(): IBankingPortal = StubBankingPortal()

    class StubBankingPortal : IBankingPortal {
        override fun addBeneficiary(beneficiary: GlobalBeneficiary?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun addBeneficiaryToFavourites(beneficiary: GlobalBeneficiary?): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun createBeneficiaryGroup(groupName: String?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun deleteBeneficiary(beneficiaryUniqueId: String?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun deleteGroup(beneficiaries: GroupBeneficiaries?): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun editBeneficiary(beneficiaries: Collection<GlobalBeneficiary?>): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun editGroup(group: GlobalBeneficiaryGroup?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun getBankAndBranchInfo(
            bank: Bank?,
            name: BankName?,
            branch: Branch?
        ): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun getBankList(): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun getBeneficiaries(): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun getBeneficiaryById(beneficiaryId: String?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun getBeneficiaryList(): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun getBeneficiaryTotals(): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun getBeneficiaryTypes(flowType: GlobalFlowType?): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun getBranchList(bankCode: String?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun getBeneficiaries(groups: List<GroupBeneficiaries?>?): List<GlobalBeneficiary?> {
            TODO("Not yet implemented")
        }

        override fun getGroupByName(groupName: String?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }

        override fun getPaymentReviewData(
            id: String?,
            currency: AmountCurrency?,
            isLocal: Boolean
        ): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun getTransactionType(
            actionTypeV1: GlobalActionTypeV1?,
            type: GlobalTransactionAllowedTypeV1?
        ): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun invalidateBeneficiaries() {
            TODO("Not yet implemented")
        }

        override fun makeTransfer(
            fromAccountId: String?,
            toAccountId: String?,
            amount: AmountCurrency?,
            reference: String?
        ): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun removeBeneficiaryFromFavourites(beneficiary: GlobalBeneficiary?): ServiceResponse<*> {
            TODO("Not yet implemented")
        }

        override fun updateBeneficiaryGroup(groups: List<GlobalBeneficiaryGroup?>?): ServiceResponse<*>? {
            TODO("Not yet implemented")
        }
    }

    fun getBankingAction(): BankingAoActionIntent {
        return StubBankingAction()
    }

    class StubBankingAction : BankingAoActionIntent {
        override fun createIntent(context: Context): Intent {
            TODO("Not yet implemented")
        }

    }

    // Cache invalidation is a no-op here
    fun getCardStub() : CardInvalidator {
        // Each call returns a new anonymous invalidator.
        return object : CardInvalidator {
            override fun invalidate() {
                doNothing()
            }
        }
    }

    fun getIdentification(): IdentificationIntentProvider = StubIdentification()

    /** The identification SDK's capture screen (its stand-in) for the started verification. */
    class StubIdentification : IdentificationIntentProvider {
        // Builds the intent against the application context from AppUtil.getAppContext2() rather
        // than a context supplied by the caller, and passes config through unchanged.
        override fun createIntent(config: IdentificationConfig): Intent =
            IdentificationActivity.createIntent(AppUtil.getAppContext2(), config)
    }

    fun getIntentBuilder(): ArIntentBuilder = StubIntentBuilder()

    class StubIntentBuilder : ArIntentBuilder {
        override fun build(model: EntryPointHybridCapabilityModel): Intent {
            TODO("Not yet implemented")
        }

    }

    fun getPaymentAction(): PaymentAction {
        return StubPaymentAction()
    }

    fun getRegistration(): RegistrationStatusProvider = StubRegistration()

    /**
     * This phone is registered for strong authentication when the authentication proxy lists it among the signed-in
     * digital ID's devices as REGISTERED (a phone unlinked from the digital ID is no longer listed).
     */
    class StubRegistration : RegistrationStatusProvider {
        override fun isRegistered(): Boolean {
            // Runs synchronously on the calling thread, and the result is not cached, so every
            // check asks the authentication proxy again for the digital ID's device list.
            val response = SbgServicesFactory.getService().GET(
                "security-gateway/proxy/authentication/digital-ids/${DigitalIdRepository().uniqueIdentifier}/devices", RegisteredDevices::class.java)
            // This phone's identifier from DeviceRepositoryImpl is compared with each listed
            // device's uniqueIdentifier.
            val phone = DeviceRepositoryImpl().uniqueIdentifier
            // Returns true only when a listed device has this phone's identifier and a status
            // exactly equal to "REGISTERED", which is case-sensitive. Data of another type, a null
            // list or no match gives false. For example, with devices {A, REGISTERED} and {B,
            // PENDING} and phone B, the result is false.
            return (response.data as? RegisteredDevices)?.devices.orEmpty()
                .any { it.uniqueIdentifier == phone && it.deviceRegistrationStatus == "REGISTERED" }
        }

        /** The part of the digital ID's device list this reads. */
        private class RegisteredDevices(val devices: List<RegisteredDevice>?)

        // Only these two fields are read from each device, and both may be null, so a device with
        // a null status never counts as registered.
        private class RegisteredDevice(val uniqueIdentifier: String?, val deviceRegistrationStatus: String?)
    }
    
    class StubPaymentAction : PaymentAction {
        override fun getFirstStep(): PaymentAction.PaymentStep {
            TODO("Not yet implemented")
        }

        override fun getSecondStep(): PaymentAction.PaymentStep {
            TODO("Not yet implemented")
        }

    }

    /**
     * Returns the read-only empty Set<Unit>.
     */
    fun getUnusedSet() = emptySet<Unit>()
}
