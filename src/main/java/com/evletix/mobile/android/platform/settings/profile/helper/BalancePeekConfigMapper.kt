package com.evletix.mobile.android.platform.settings.profile.helper

import com.evletix.mobile.android.platform.settings.profile.model.AccountIdentityModel
import com.evletix.mobile.android.platform.settings.profile.viewmodel.BalancePeekProfileItem
import com.evletix.customerplatform.gateway.models.AccountBalancePeekConfiguration
import com.evletix.customerplatform.gateway.models.ChannelProfileBalancePeekConfiguration
import com.evletix.customerplatform.gateway.models.SystemPrincipalBalancePeekConfiguration
import com.evletix.customerplatform.gateway.models.SystemPrincipalIdentifier.BankingTerritoryKey
import com.evletix.customerplatform.gateway.models.SystemPrincipalIdentifier

/**
 * Transposes lists and subsets of various models and wrappers used for the balance peek config in profile management
 */
class BalancePeekConfigMapper {

    /**
     * Data classes compare by value, so equal profile ids and names collapse when grouped.
     */
    private data class ChannelProfileConfig(
        val channelProfileId: String?,
        val channelProfileName: String?,
        val systemPrincipalConfigurations: List<SystemPrincipalBalancePeekConfiguration>?
    )

    /**
     * Includes its channel profile, so the same principal under two profiles stays two distinct
     * values.
     */
    private data class SystemPrincipalConfig(
        val channelProfileConfig: ChannelProfileConfig,
        val systemPrincipalIdentifier: SystemPrincipalIdentifier?,
        val accountConfigurations: List<AccountBalancePeekConfiguration>?
    )

    /**
     * balancePeekEnabled is mutable and part of hashCode, so changing it while the wrapper sits in
     * a hash-based set or map would make it unfindable; here wrappers live only in lists.
     */
    private class AccountConfigWrapper(
        val systemPrincipalConfig: SystemPrincipalConfig,
        val accountUniqueId: String? = null,
        val accountHandle: String? = null,
        val accountNumber: String? = null,
        val accountName: String? = null,
        var balancePeekEnabled: Boolean? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AccountConfigWrapper) {
                return false
            }

            if (systemPrincipalConfig != other.systemPrincipalConfig) {
                return false
            }
            if (accountUniqueId != other.accountUniqueId) {
                return false
            }
            if (accountHandle != other.accountHandle) {
                return false
            }
            if (accountNumber != other.accountNumber) {
                return false
            }
            if (accountName != other.accountName) {
                return false
            }
            if (balancePeekEnabled != other.balancePeekEnabled) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = systemPrincipalConfig.hashCode()
            result = 31 * result + (accountUniqueId?.hashCode() ?: 0)
            result = 31 * result + (accountHandle?.hashCode() ?: 0)
            result = 31 * result + (accountNumber?.hashCode() ?: 0)
            result = 31 * result + (accountName?.hashCode() ?: 0)
            result = 31 * result + (balancePeekEnabled?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AccountBalancePeekConfig(" +
                    "systemPrincipalConfig=$systemPrincipalConfig, " +
                    "accountUniqueId=$accountUniqueId, " +
                    "accountHandle=$accountHandle, " +
                    "accountNumber=$accountNumber, " +
                    "accountName=$accountName, " +
                    "balancePeekEnabled=$balancePeekEnabled)"
        }
    }

    /**
     * Build out the account balance peek configurations for channel profiles
     */
    private fun buildChannelProfileConfigs(accountConfigs: List<AccountConfigWrapper>):
        List<ChannelProfileBalancePeekConfiguration> {
        // One bare config, holding only id and name, is built per account wrapper; toSet then
        // leaves distinct entries according to ChannelProfileBalancePeekConfiguration equality.
        val channelProfileConfigs: List<ChannelProfileBalancePeekConfiguration> =
            accountConfigs.map {
                ChannelProfileBalancePeekConfiguration(
                    channelProfileId = it.systemPrincipalConfig.channelProfileConfig.channelProfileId,
                    channelProfileName = it.systemPrincipalConfig.channelProfileConfig.channelProfileName
                )
            }

        // Group up channel profiles for distinct entries
        return channelProfileConfigs.toSet()
            .map { channelProfile ->
                // Fetch account configurations with a matching
                // channel profile id for system principal collation
                val matchingChannelAccountConfigs = accountConfigs.filter { accountWrapper ->
                    accountWrapper.systemPrincipalConfig.channelProfileConfig.channelProfileId == channelProfile.channelProfileId
                }

                // Initialise system principal configurations for grouping
                val systemPrincipalConfigs = matchingChannelAccountConfigs
                    .map {
                        SystemPrincipalBalancePeekConfiguration(
                            systemPrincipalIdentifier = it.systemPrincipalConfig.systemPrincipalIdentifier
                        )
                    }.toSet()

                // Group up system principal configs for distinct entries
                val systemPrincipals: List<SystemPrincipalBalancePeekConfiguration> =
                    systemPrincipalConfigs.map { systemPrincipal ->
                        // Fetch accounts with matching system principal ids for
                        // grouping within our system principal configurations
                        val matchingSystemPrincipalAccountConfigs =
                            matchingChannelAccountConfigs.filter { accountWrapper ->
                                accountWrapper.systemPrincipalConfig.systemPrincipalIdentifier ==
                                    systemPrincipal.systemPrincipalIdentifier
                            }
                        // Each principal gets the accounts of every wrapper in this profile sharing its identifier.
                        systemPrincipal.copy(
                            accountConfigurations = matchingSystemPrincipalAccountConfigs.map {
                                it.toAccountConfiguration()
                            }
                        )
                    }

                // Apply the system principal configurations to the channel profile config
                channelProfile.copy(systemPrincipalConfigurations = systemPrincipals)
            }
    }

    /**
     * Convert Account configuration wrapper objects to Account Balance Peek configuration
     */
    private fun AccountConfigWrapper.toAccountConfiguration(): AccountBalancePeekConfiguration =
        AccountBalancePeekConfiguration(
            formattedAccountNumber = accountNumber,
            accountUniqueId = accountUniqueId,
            // A null enabled state becomes false.
            balancePeekEnabled = balancePeekEnabled == true,
            accountNickname = accountName,
            accountHandle = accountHandle
        )

    /**
     * Flatten channel profile configs into a flat list of account config wrappers
     */
    private fun flattenConfigs(
        channelProfileConfigs: List<ChannelProfileBalancePeekConfiguration>
    ): List<AccountConfigWrapper> =
        // Define a channel profile configs
        channelProfileConfigs.map {
            ChannelProfileConfig(
                channelProfileId = it.channelProfileId,
                channelProfileName = it.channelProfileName,
                systemPrincipalConfigurations = it.systemPrincipalConfigurations
            )
        }
            // Shape system principal configurations
            .flatMap { channelConfig ->
                channelConfig.systemPrincipalConfigurations
                    // Apply the account configurations to our system principals
                    ?.map {
                        SystemPrincipalConfig(
                            channelProfileConfig = channelConfig,
                            systemPrincipalIdentifier = it.systemPrincipalIdentifier,
                            accountConfigurations = it.accountConfigurations
                        )
                    }
                    // Supply empty data
                    ?: emptyList()
            }
            // Shape account configurations
            .flatMap { systemPrincipalConfig ->
                systemPrincipalConfig.accountConfigurations
                    ?.takeIf { it.isNotEmpty() }
                    ?.map {
                        // Account fields are copied one-to-one; formattedAccountNumber becomes
                        // accountNumber and accountNickname becomes accountName.
                        AccountConfigWrapper(
                            systemPrincipalConfig = systemPrincipalConfig,
                            accountUniqueId = it.accountUniqueId,
                            accountHandle = it.accountHandle,
                            accountNumber = it.formattedAccountNumber,
                            accountName = it.accountNickname,
                            balancePeekEnabled = it.balancePeekEnabled
                        )
                    } ?: listOf(AccountConfigWrapper(systemPrincipalConfig = systemPrincipalConfig))
            }

    /**
     * Convert the flat wrapper objects to items for display in the profile
     */
    fun toProfileItems(
        balancePeekProfileConfigurations: List<ChannelProfileBalancePeekConfiguration>
    ): List<BalancePeekProfileItem> {
        // Normalise configs to simple wrapper configs
        return flattenConfigs(balancePeekProfileConfigurations)
            // Convert to profile items
            .map { accountWrapper ->
                BalancePeekProfileItem().apply {
                    // A null principal identifier leaves the item locked, since the territory
                    // check then fails.
                    val systemPrincipalId =
                        accountWrapper.systemPrincipalConfig.systemPrincipalIdentifier
                    systemPrincipalIdentifier = systemPrincipalId
                    // Null enabled state shows as disabled.
                    val enable = (accountWrapper.balancePeekEnabled == true)
                    isBalancePeekEnabled = enable
                    accountNumber = accountWrapper.accountNumber

                    // Default enabled state is false and locked,
                    // Unlock accounts when they are linked in the banking app
                    val isLocked =
                        !(accountWrapper.systemPrincipalConfig.systemPrincipalIdentifier
                            ?.bankingTerritoryKey ==
                            BankingTerritoryKey.SBSA
                        && !accountWrapper.isUnlinked())
                    // Unlocked only when the principal is in the SBSA territory and the account
                    // still has a handle or unique id.
                    this.isLocked = isLocked

                    val channelName = accountWrapper.systemPrincipalConfig.channelProfileConfig
                        .channelProfileName
                    profileName = channelName

                    title = accountWrapper.accountName

                    profileId = accountWrapper.systemPrincipalConfig.channelProfileConfig.channelProfileId
                }
            }.also { result ->
                // Locate and apply property to the first item of each profile
                result.map { it.profileId }.toSet()
                    .forEach { profileId ->
                        val locatedItem = result.find {
                            it.profileId == profileId
                        }
                        // Apply property
                        locatedItem?.showHeader = true
                    }
            }.also { result ->
                // Apply properties for unlinked accounts
                result
                    // Find items that are not part of an integration
                    .filter { it.systemPrincipalIdentifier?.bankingTerritoryKey != BankingTerritoryKey.SBSA }
                    // Apply properties to unlinked accounts
                    .forEach {
                        it.apply {
                            title = "Coming soon"
                            showHeader = true
                            accountNumber = null
                            isBalancePeekEnabled = false
                        }
                    }
            }.toSet().toList()
    }

    /**
     * Apply updates from profile to config
     */
    fun applyAccountUpdates(
        configurations: List<ChannelProfileBalancePeekConfiguration>,
        updatedAccountModels: Map<AccountIdentityModel, Boolean?>
    ): List<ChannelProfileBalancePeekConfiguration> {
        // Flatten configs
        val accountConfigWrappers = flattenConfigs(configurations)
        // Each update goes to the first wrapper matching number, principal and profile id; updates
        // with no match are ignored. A null update is stored and later written as false.
        updatedAccountModels.forEach { (accountModel, enabledUpdate) ->

            // Find config match
            val accountConfigMatch = accountConfigWrappers.find {
                (it.accountNumber == accountModel.accountUniqueNumber) &&
                        (it.systemPrincipalConfig.systemPrincipalIdentifier ==
                                accountModel.systemPrincipalIdentifier) &&
                        (it.systemPrincipalConfig.channelProfileConfig.channelProfileId ==
                                accountModel.profileId)
            }
            accountConfigMatch?.balancePeekEnabled = enabledUpdate
        }

        // Regroups the wrappers into profiles and principals. A principal that had no accounts
        // comes back with one blank account entry from its placeholder wrapper.
        return buildChannelProfileConfigs(accountConfigWrappers)
    }

    /**
     * Determine if an account has already been unlinked.
     * The absence of both an account handle and an account unique id defines this state
     */
    private fun AccountConfigWrapper.isUnlinked(): Boolean =
        // Check for missing identifiers
        accountHandle == null && accountUniqueId == null
}
