package com.evletix.mobile.android.banking.api.action.payment

import android.os.Parcelable
import androidx.annotation.Keep
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import kotlinx.parcelize.Parcelize

interface WinWebRepository {

    /**
     * base data model to invoke win web logic
     * @param profileId               represents the profile identifier that can be used to look up profile data.
     * @param systemPrincipalIdentifier represents the spi that can be used to look up other data.
     * @param digitalId                 represents the top-level digital container identifier.
     * @param tileAccountNumber         represents the account number from a tile
     * @param tileTitleLabel            represents the text as displayed on a tile
     * @param targetRoute               represents the Winweb target route
     * @param accountUniqueId           represents the accountUniqueId
     * @param tileContentUniqueId       represents the tileContentUniqueId
     * @param entryPoint                represents the screen the web flow is opened from
     */
    @Keep
    @Parcelize
    data class WinWebContext(
        val profileId: String? = null,
        val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
        val digitalId: String? = null,
        val tileAccountNumber: String? = null,
        val tileTitleLabel: String? = null,
        val targetRoute: String? = null,
        val accountUniqueId: String? = null,
        val tileContentUniqueId: String? = null,
        val entryPoint: String? = null,
    ) : Parcelable

    /**
     * @param context represents the win web context
     * @param hostUrl represents the host url
     */
    @Keep
    @Parcelize
    data class WinWebDisplayModel(
        val context: WinWebContext,
        val hostUrl: String,
    ) : Parcelable
}
