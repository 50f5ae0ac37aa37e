/*
 * Decides which screen the dashboard opens for the user's active banking territory and wraps the
 * chosen Intent as either a launch or a fallback result. invoke reads the active profile on
 * backgroundContext. It returns the root view Intent when that lookup fails or yields no
 * territory. Otherwise it branches on the territory and feature toggles to build a web Intent, a
 * flow-action Intent or a capability-gated hybrid Intent. Each private helper fetches one piece of
 * repository data on backgroundContext, so callers can run on any dispatcher.
 */
package com.evletix.mobile.android.dashboard.hybrid

import android.app.Application
import android.content.Intent
import com.evletix.mobile.android.ar.api.contract.ArContract
import com.evletix.mobile.android.ar.api.intentbuilder.ArIntentBuilder
import com.evletix.mobile.android.ar.api.model.ArBaseModel
import com.evletix.mobile.android.ar.api.model.EntryPointHybridCapabilityModel
import com.evletix.mobile.android.banking.api.action.BankingActions
import com.evletix.mobile.android.banking.api.action.payment.WinWebRepository
import com.evletix.mobile.android.dashboard.RootViewActivity
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.hybrid.flowAction.FlowActionIntentFactory
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.common.library.communication.ServiceResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DashboardUseCase(
    private val backgroundContext: CoroutineContext,
    private val channelProfileRepository: IChannelProfileRepository,
    private val hybridCapabilityAvailability: ArContract,
    private val africaRegionsHybridIntentBuilder: ArIntentBuilder,
    private val webIntentBuilder: WebViewIntentBuilder,
    private val digitalIdRepository: IDigitalIdRepository,
    private val environmentRepo: EnvironmentConfig,
    private val application: Application,
    private val hybridDashboardFlowAction: FlowActionIntentFactory
) {

    /**
     * Fetches the capability, maps it to an entry-point model and builds an Intent only when
     * hybridEnabled is exactly true; a null or false flag yields null, and callers then take the
     * fallback.
     */
    private suspend fun africaRegionsDashboardIntent() =
        getARHybridDashboardCapability().let { response ->
            toEntryPointModel((response as ServiceResponse<*>?)?.data as ArBaseModel?)
        }.takeIf {
            it.hybridEnabled == true
        }?.let {
            africaRegionsHybridIntentBuilder.build(it)
        }

    private suspend fun getARHybridDashboardCapability(
    ) = withContext(backgroundContext) {
        hybridCapabilityAvailability.fetchData()
    }

    private suspend fun getActiveProfileId() = withContext(backgroundContext) {
        channelProfileRepository.activeProfileId.data as String?
    }

    /**
     * Picks the first channel profile whose territory is SBOG, or null when the list is null,
     * empty or has no such entry.
     */
    private suspend fun getOffshoreSystemPrincipalIdentifier() =
        withContext(backgroundContext) {
            (channelProfileRepository.fetchChannelProfiles().data as List<SystemPrincipalIdentifier>?)?.firstOrNull { systemPrincipalIndentifier ->
                systemPrincipalIndentifier.bankingTerritoryKey == BankingTerritoryKey.SBOG
            }
        }

    private suspend fun offshoreDashboardIntent(): Intent {
        val uniqueIdentifier = digitalIdRepository.uniqueIdentifier
        // The order of checks sets precedence: the environment switcher wins over the UAT feature
        // toggle, and the third address is used only when neither is on.
        val pageUrl =
            when {
                environmentRepo.isEnabled -> "https://portal.example/mobile-native/v2"
                FeatureToggler.isEnabled(DashboardFeature.OFFSHORE_UAT_WEB_URL) -> "https://uat.portal.example/mobile-native/v2"
                else -> "https://staging.portal.example/mobile-native/v2"
            }

        val profileId = getActiveProfileId()

        // The profile id and the system principal may both be null here; they are passed on
        // unchanged inside the parcelable context.
        val winWebContext = WinWebRepository.WinWebContext(
            profileId = profileId,
            systemPrincipalIdentifier = getOffshoreSystemPrincipalIdentifier(),
            digitalId = uniqueIdentifier,
            entryPoint = "SingleDashboard"
        )
        // The page address goes in as the title, while the web context, the token key and the
        // allowed banking actions list travel with the built Intent.
        return webIntentBuilder
            .setTitle(pageUrl)
            .setParcelableExtra(winWebContext)
            .setTokenKey("win-web", null)
            .putStringList("627e933f-0f89-4ee9-9f79-00757030d11a", BankingActions.INSTANCE.allowedActions)
            .build()
    }

    // The capability data is not mapped; the resulting model always has hybrid disabled.
    private fun toEntryPointModel(capability: ArBaseModel?) =
        EntryPointHybridCapabilityModel(hybridEnabled = false)

    /**
     * Both variants carry an Intent; IntentLaunch marks a territory-specific screen and
     * IntentFallback the root view.
     */
    sealed class UseCaseResult {
        class IntentLaunch(val intent: Intent) : UseCaseResult()
        class IntentFallback(val intent: Intent) : UseCaseResult()
    }

    suspend operator fun invoke(): UseCaseResult =
        withContext(backgroundContext) {
            val rootViewIntent = Intent(application, RootViewActivity::class.java)
            // A missing response envelope counts as UNKNOWN_DEFAULT, so only an explicit SUCCESS
            // with a non-null territory reaches the territory branch.
            val activeProfileResponse = channelProfileRepository.fetchActiveProfile()
            val responseType = activeProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            val activeProfile = activeProfileResponse.data as BankingTerritoryKey?

            if (responseType == ResponseType.SUCCESS && activeProfile != null) {
                when (activeProfile) {
                    BankingTerritoryKey.SBSA ->
                        UseCaseResult.IntentFallback(rootViewIntent)

                    // When the web dashboard toggle is off, SBOG takes the same capability-gated
                    // hybrid path as other territories, ending in the root view fallback if no
                    // hybrid Intent is built.
                    BankingTerritoryKey.SBOG -> if (FeatureToggler.isEnabled(DashboardFeature.SBOG_WEB_DASHBOARDS)) {
                        UseCaseResult.IntentLaunch(offshoreDashboardIntent())
                    } else {
                        africaRegionsDashboardIntent()?.let {
                            UseCaseResult.IntentLaunch(it)
                        } ?: UseCaseResult.IntentFallback(rootViewIntent)
                    }

                    else ->  if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_HYBRID_URLS)) {
                        // Territories other than SBSA and SBOG get the flow-action Intent when the
                        // hybrid URL toggle is on; otherwise they try the hybrid path and then the
                        // fallback.
                        UseCaseResult.IntentLaunch(hybridDashboardFlowAction.createIntent(activeProfile))
                    } else {
                        africaRegionsDashboardIntent()?.let {
                            UseCaseResult.IntentLaunch(it)
                        } ?: UseCaseResult.IntentFallback(rootViewIntent)
                    }
                }
            } else {
                UseCaseResult.IntentFallback(rootViewIntent)
            }
        }

}
