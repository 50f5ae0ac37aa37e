/*
 * Builds the profile items for the balance peek settings by merging the portal's stored
 * configurations with the user's default channel profiles. doInBackground fetches the stored
 * configurations and adds empty ones for non-SBSA profiles that lack one. It then orders the
 * result by the repository's profile order and passes it to BalancePeekConfigMapper. The
 * repository is queried twice, once for the order and once for the new entries. A failed portal
 * fetch skips all of this and returns the portal's envelope alone.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel.async

import com.evletix.mobile.android.platform.settings.profile.helper.BalancePeekConfigMapper
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.customerplatform.gateway.models.ChannelProfileBalancePeekConfiguration
import com.evletix.customerplatform.gateway.models.GetBalancePeekConfigurationsResponse
import com.evletix.customerplatform.gateway.models.SystemPrincipalBalancePeekConfiguration
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.customerplatform.gateway.models.SystemPrincipalIdentifier as GatewaySystemPrincipalIdentifier

/**
 * JvmOverloads gives Java callers constructors without the repository and mapper, which then
 * default to a new ChannelProfileRepositoryImpl and BalancePeekConfigMapper.
 */
class BalancePeekConfigurationsTask @JvmOverloads constructor(
    viewModel: ViewModelBase, listener: ViewResponseCallback, private val balancePeekPortal: IBalancePeekPortal,
    private val channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl(),
    private val modelTranslator: BalancePeekConfigMapper = BalancePeekConfigMapper()
) : ViewResponseTask(viewModel, listener) {

    /**
     * Only fetch profile ids; the account details are taken from the existing configurations.
     */
    private fun getProfileIds(): List<String?>? {
        // Null repository data yields null, which doInBackground turns into an empty result.
        val profiles = channelProfileRepository.fetchDefaultChannelProfile().data as List<ChannelProfile>?
        return profiles?.map { it.profileId }
    }

    /**
     * Creates a configuration for each default profile with no existing entry of the same
     * channelProfileId, skipping SBSA profiles. Each of its system principals gets an empty
     * account list. Existing SBSA entries stay, because the filter applies only to new profiles.
     */
    private fun buildNewConfigurations(existingList: List<ChannelProfileBalancePeekConfiguration>): List<ChannelProfileBalancePeekConfiguration> {
        val profiles = channelProfileRepository.fetchDefaultChannelProfile().data as List<ChannelProfile>?
        val newProfiles = profiles?.filter { profile -> existingList.none { config -> config.channelProfileId == profile.profileId } }
                ?.filterNot { profile -> profile.bankingTerritoryKey == BankingTerritoryKey.SBSA }
        return newProfiles?.map { profile ->
            ChannelProfileBalancePeekConfiguration(profile.profileId, profile.profileName, ArrayList(profile.systemPrincipalIdentifiers.map { spi -> SystemPrincipalBalancePeekConfiguration(ArrayList(), spi.toGateway()) })) } ?: listOf()
    }

    /**
     * Maps the enum keys by name with valueOf, which throws IllegalArgumentException if the
     * gateway enum lacks that name; null keys stay null.
     */
    private fun SystemPrincipalIdentifier.toGateway() = GatewaySystemPrincipalIdentifier(
        bankingTerritoryKey?.let { GatewaySystemPrincipalIdentifier.BankingTerritoryKey.valueOf(it.name) }, locale, systemPrincipalId,
        systemPrincipalKey?.let { GatewaySystemPrincipalIdentifier.SystemPrincipalKey.valueOf(it.name) })

    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {

        val balancePeekResponse = balancePeekPortal.getBalancePeekConfigurations()
        if (balancePeekResponse.sbgResponse.responseType == ResponseType.SUCCESS) {
            val configurations = (balancePeekResponse.data as GetBalancePeekConfigurationsResponse).channelProfileConfigurations.orEmpty()

            val profileIds = getProfileIds()
            val updatedConfigurations = configurations + buildNewConfigurations(configurations)
            // Example: profiles [A, B(SBSA), C] and stored [C, X] give updated [C, X, A]. Walking
            // A, B, C finds A and C, drops B (no config) and X (no profile), and yields [A, C].
            // For duplicate ids, find keeps the first.
            val orderedBalancePeekConfigurations = profileIds?.mapNotNull {
                profileId -> updatedConfigurations.find { it.channelProfileId == profileId }
            }?.toList().orEmpty()

            /**
             * Now that the configurations follow the profile id order we can convert them for the response.
             */
            val userProfileList = modelTranslator.toProfileItems(orderedBalancePeekConfigurations)
            // Keeps the portal's envelope and puts the mapped profile items in as a mutable list.
            return ServiceResponse<Any>(balancePeekResponse.sbgResponse, userProfileList.toMutableList())
        }

        return ServiceResponse<Any>(balancePeekResponse.sbgResponse)
    }
}
