package com.evletix.mobileframework.library.profile.model

import androidx.compose.runtime.Stable
import com.evletix.mobileframework.library.annotation.Default
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import java.util.Date

/**
 * Represents a base user profile
 *
 * @property image An image which belongs to the user
 * @property imageDate The date which the image was last updated
 * @property profileName A profile name configured by the user.
 * @property tileViews Layout configuration for this profile that defines the ordering and way tiles are displayed to a user
 *
 */
@Stable
data class ChannelProfile (
        var image: String = "",
        var imageDate: Date = Date(0),
        var bankingTerritoryKey: BankingTerritoryKey = BankingTerritoryKey.SBSA,
        val profileId: String,
        var profileName: String = "",
        var systemPrincipalIdentifiers: List<SystemPrincipalIdentifier> = listOf(),
        var tileViews: List<TileView> = mutableListOf()
) {
        /**
         * Builds a profile from its id alone, so every other field takes its default: empty image
         * and name, epoch imageDate (Date(0)), SBSA territory and empty identifier and tile lists.
         */
        @Default constructor(id: String): this(profileId = id)
}
