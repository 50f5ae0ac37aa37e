/*
 * Decides which address the explore screen loads. init runs in viewModelScope: a supplied
 * non-blank url is loaded as it is. Otherwise a progress popup covers loadExploreUrl, which builds
 * the address on backgroundContext from the environment url, the app version and the active
 * profile's territory.
 */
package com.evletix.mobile.android.platform.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.util.AppUtil
import com.evletix.mobileframework.util.TerritoryUtil
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreViewModel(
    private val environmentsRepo: EnvironmentConfig,
    private val channelProfileRepository: IChannelProfileRepository,
    private val backgroundContext: CoroutineContext,
) : ViewModel() {

    /**
     * Supplies default collaborators, including Dispatchers.IO, so the view model can be created
     * without arguments.
     */
    @Suppress("UNUSED")
    constructor() :
        this(
            environmentsRepo = EnvironmentConfigProvider.getConfig(),
            channelProfileRepository = ChannelProfileRepositoryImpl(),
            backgroundContext = Dispatchers.IO,
        )

    private suspend fun loadExploreUrl(): String =
        withContext(backgroundContext) {
            // For app version 1.0 this gives the environment url followed by
            // explore/index.html?appVersion=1.0.
            var result = environmentsRepo.url
                .plus("explore/index.html")
                .plus("?appVersion=${AppUtil.versionName}")

            // The cast throws if data holds another type. A null territory falls back to
            // UNKNOWN_DEFAULT, and the !! below throws if the conversion returns null.
            val territory = channelProfileRepository.fetchActiveProfile().data as BankingTerritoryKey?

            val territoryString = TerritoryUtil.territoryKeyToString(
                territory ?: BankingTerritoryKey.UNKNOWN_DEFAULT
            )!!

            // An empty territory string leaves appVersion as the only query parameter. Otherwise
            // territoryKey is appended with &.
            result = if (territoryString.isNotEmpty()) {
                result.plus("&territoryKey=$territoryString")
            } else {
                result
            }
            result
        }

    fun init(view: ExploreView, url: String?) {
        viewModelScope.launch {
            val targetUrl: String =
                if (url.isNullOrBlank()) {
                    view.showProgressPopup()
                    val result = loadExploreUrl()
                    view.dismissProgressPopup()
                    result
                } else {
                    url
                }
            view.loadUrl(targetUrl)
        }
    }
}
