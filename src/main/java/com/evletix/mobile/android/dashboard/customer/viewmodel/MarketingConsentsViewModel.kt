/*
 * Chooses between the marketing-consents web page and a confirm-profile fragment when showError is
 * called, based on the bpid claim in the session token. If the session's JWT carries a non-blank
 * bpid claim, it builds a web-view intent for the fixed marketing route and posts it as the
 * dismiss event. Otherwise it posts the fragment with the marketing-consents header. The error
 * message value is 0 while the check runs and View.GONE once either branch finishes.
 */
package com.evletix.mobile.android.dashboard.customer.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.customer.CustomerScopes
import com.evletix.mobile.android.dashboard.customer.model.BankingProfileContext
import com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentFactory
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.session.SessionProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketingConsentsViewModel(
    application: Application,
    private val webIntentBuilder: WebViewIntentBuilder,
    private val environmentRepo: EnvironmentConfig,
    private val ioContext: CoroutineContext,
    private val deviceRepoInteractor: DeviceInteractor,
    private val sessionRepository: SessionProvider
) : BaseMessageViewModel(application) {

    override fun showError(url: String?) {
        mutableSuccessMessage.value = View.GONE
        viewModelScope.launch {
            mutableErrorMessage.postValue(0)

            // hasBpId runs on ioContext, so this line suspends until the claim has been read,
            // before either branch posts.
            if (hasBpId()) {
                loadMarketingConsentsView()
            } else {
                val confirmProfileHeaderText =
                    getApplication<Application>()
                        .getString(StringResourceIds.confirm_profile_marketing_consents_fragment_header_text)
                mutableLoadingState.postValue(
                    ConfirmProfileFragmentFactory.newInstance(confirmProfileHeaderText)
                )
            }
            mutableErrorMessage.postValue(View.GONE)
        }
    }

    /**
     * Checks the local session for a bpId.
     */
    private suspend fun hasBpId(): Boolean =
        withContext(ioContext) {
            // A null sessionId, a missing claim or a blank one such as "  " all give false; only a
            // claim with some non-whitespace text gives true.
            sessionRepository.sessionId?.let {
                JwtClaims.parseClaims(it).getStringClaim(BP_ID_KEY)?.isNotBlank()
            } ?: false
        }

    /**
     * Load the human element web page to render the marketing consents page.
     */
    private suspend fun loadMarketingConsentsView() {
        withContext(ioContext) {
            // Unlike the banking view, the route is fixed at #/marketing, and the url argument of
            // showError is not used here.
            val baseUrl = environmentRepo.url.removeSuffix("/")
            val fullUrl =
                "$baseUrl/cdn/sbg-elements/human-element/v1/index.html#/marketing"

            val intent = webIntentBuilder
                .setTitle(fullUrl)
                .setTokenKey(WEB_TYPE, null)
                .putStringList(EMPTY_CONFIG_TYPE, CustomerScopes.INSTANCE.scopes)
                .setParcelableExtra(BankingProfileContext(deviceRepoInteractor.uniqueIdentifier))
                .build()

            mutableDismissEvent.postValue(intent)
        }
    }

    private companion object {
        const val WEB_TYPE = "staff-web-human-element"
        const val EMPTY_CONFIG_TYPE = ""
        const val BP_ID_KEY = "bpid"
    }
}
