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
 * This is a Plugin to check and create the WebTrader T&C link in the More Menu Screen.
 *
 * This uses coroutines to allow calling of non-blocking suspending calls.
 *
 * @property ioContext The coroutineContext that should be invoked in.
 * @property channelProfileRepository The channelProfileRepository to get active user's territory
 * @property tileRepository Used to check if the customer is WebTrader entitled
 * @property analyticService The analytics service to track the events.
 */
class WebTraderTermsAndConditionsCreator(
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
        // The tile index and the active profile are fetched in sequence within ioContext.
        return withContext(ioContext) {
            val tiles = tileRepository.getTileIndex()
            // A null territory key on the active profile is treated as SBSA.
            val territory = channelProfileRepository.fetchActiveProfile().data as BankingTerritoryKey? ?: BankingTerritoryKey.SBSA

            // A null response maps to UNKNOWN_DEFAULT, so only a SUCCESS response qualifies.
            // Because && short-circuits, hasPrincipalKey receives tiles.data only after the null
            // check. If any condition fails, null is returned.
            if ((tiles.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS
                    && tiles.data != null
                    && !TerritoryUtil.isSupportedTerritory(territory)
                    && hasPrincipalKey(tiles.data as List<Tile>, SystemPrincipalKey.WEBTRADER)
            ) {
                // The URL is resolved from resources at click time. The analytics event is sent
                // before TermsAndConditionsActivity is launched.
                TermsAndConditionsItem(
                    StringIds.settings_tnc_webtrader_subtitle,
                    action = {
                        trackLinkClick()
                        it.startActivity(TermsAndConditionsActivity.createIntent(it,
                            it.getString(StringIds.settings_webtrader_url)
                        ))
                    }
                )
            } else {
                null
            }
        }
    }

    /**
     * Returns false for an empty list. Tiles with no systemPrincipalIdentifier never count as
     * WEBTRADER.
     */
    private fun hasPrincipalKey(tiles: List<Tile>, key: SystemPrincipalKey): Boolean {
        return tiles.any { it.systemPrincipalIdentifier?.systemPrincipalKey == key }
    }

    /**
     * Every field except the label "webtrader" is shared with the other T&C link events, so that
     * label alone tells them apart.
     */
    fun trackLinkClick() {
        val event = AnalyticEvent.InteractionEvent("link click", AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, "webtrader")
        event.screenName = "terms and conditions"
        event.screenDescription = "terms and conditions"
        event.sectionName = "terms and conditions"
        analyticService.onInteractionEvent(event)
    }

}
