package com.evletix.mobile.android.platform.moremenu.termsandconditionsplugins

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions.TermsAndConditionsChecker
import com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions.TermsAndConditionsItem
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobileframework.android.login.view.TermsAndConditionsActivity
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.profile.model.Tile
import com.evletix.mobileframework.tile.repo.TileRepository
import com.evletix.mobileframework.util.TerritoryUtil
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * This is a Plugin to check and create the Online Share Trading T&C link in the More Menu Screen.
 *
 * This uses coroutines to allow calling of non-blocking suspending calls.
 *
 * @property ioContext The coroutineContext that should be invoked in.
 * @property channelProfileRepository The channelProfileRepository to get active user's territory
 * @property tileRepository Used to check if the customer is OST entitled
 * @property analyticService The analytics service to track the events.
 */
class OSTTermsAndConditionsPluginCreator(
    private val ioContext: CoroutineContext,
    private val channelProfileRepository: IChannelProfileRepository,
    private val tileRepository: TileRepository,
    private val analyticService: AnalyticEventHandler
) : TermsAndConditionsChecker {

    /**
     * This is an override from the TermsAndConditionsChecker
     * This method will provide contract to create enabling or disabling the T&C link based on content from backend .
     */
    override suspend fun check(): TermsAndConditionsItem? {
        // Both lookups run one after the other inside ioContext, and the item is built there too.
        return withContext(ioContext) {
            val tiles = tileRepository.getTileIndex()
            // A profile with no territory key falls back to SBSA.
            val territory = channelProfileRepository.fetchActiveProfile().data as BankingTerritoryKey? ?: BankingTerritoryKey.SBSA

            // A missing response counts as UNKNOWN_DEFAULT, so only an explicit SUCCESS passes.
            // The && checks short-circuit, so hasPrincipalKey only runs once tiles.data is known
            // to be non-null. All four conditions must hold; otherwise null is returned.
            if ((tiles.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS
                    && tiles.data != null && !TerritoryUtil.isSupportedTerritory(territory)
                    && hasPrincipalKey(tiles.data as List<Tile>, SystemPrincipalKey.OST)) {

                // The URL is read from string resources when the link is clicked. The click is
                // tracked before the activity starts.
                TermsAndConditionsItem(
                        StringIds.settings_tnc_ost_subtitle,
                        action = {
                            trackLinkClick()
                            it.startActivity(TermsAndConditionsActivity.createIntent(it,
                                    it.getString(StringIds.settings_ost_url)
                            ))
                        }
                )
            } else {
                null
            }
        }
    }

    /**
     * Returns false for an empty list. Tiles without a systemPrincipalIdentifier never match.
     */
    private fun hasPrincipalKey(tiles: List<Tile>, key: SystemPrincipalKey): Boolean {
        return tiles.any { it.systemPrincipalIdentifier?.systemPrincipalKey == key }
    }

    /**
     * The screen name, description and section are always "terms and conditions"; only the final
     * label "online share trading" marks this as the OST link.
     */
    fun trackLinkClick() {
        val event = AnalyticEvent.InteractionEvent("link click", AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, "online share trading")
        event.screenName = "terms and conditions"
        event.screenDescription = "terms and conditions"
        event.sectionName = "terms and conditions"
        analyticService.onInteractionEvent(event)
    }

}
