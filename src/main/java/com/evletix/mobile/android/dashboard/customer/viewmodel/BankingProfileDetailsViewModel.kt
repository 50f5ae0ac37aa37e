/*
 * Decides where to send the user when showError is called. It asks the session repository for a
 * result; on true it builds a web-view intent for the human-element page at the given route and
 * posts it as the dismiss event, and on false it posts a confirm-profile fragment with the
 * personal-details header. A failed fetch posts 0 to the success message instead. In every branch
 * the error message value is 0 before the work and View.GONE after it, and clearState lets callers
 * reset the deep-link cache.
 */
package com.evletix.mobile.android.dashboard.customer.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.cache.CacheState
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.customer.CustomerScopes
import com.evletix.mobile.android.dashboard.customer.model.BankingProfileContext
import com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentFactory
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankingProfileDetailsViewModel(
    application: Application,
    private val pingDeviceRepository: SessionRepository,
    private val webIntentBuilder: WebViewIntentBuilder,
    private val environmentRepo: EnvironmentConfig,
    private val ioContext: CoroutineContext,
    private val deviceRepoInteractor: DeviceInteractor,
    private val deepLinkCache: CacheState
) : BaseMessageViewModel(application) {

    override fun showError(url: String?) {
        // Only this first write is made synchronously; every later write goes through postValue,
        // including the one made on ioContext.
        mutableSuccessMessage.value = View.GONE
        viewModelScope.launch {
            mutableErrorMessage.postValue(0)

            val result = pingDeviceRepository.fetchSession()
            if (ResultUtils.isSuccess(result)) {
                // The successful data is cast straight to Boolean, so fetchSession must yield a
                // Boolean on success or this cast throws.
                when ((result as SuccessfulResult).data as Boolean) {
                    true -> loadBankingProfileView(url)
                    false -> {
                        val confirmProfileHeaderText =
                            getApplication<Application>()
                                .getString(StringResourceIds.confirm_profile_personal_details_fragment_header_text)
                        mutableLoadingState.postValue(
                            ConfirmProfileFragmentFactory.newInstance(confirmProfileHeaderText)
                        )
                    }
                }
            } else {
                mutableSuccessMessage.postValue(0)
            }
            mutableErrorMessage.postValue(View.GONE)
        }
    }

    /**
     * Load the human element web page to render the banking and profile details.
     */
    private suspend fun loadBankingProfileView(url: String?) {
        withContext(ioContext) {
            // Dropping one trailing slash keeps a single slash before cdn, and a null url becomes
            // the route "/". For example, a base of env/ with url /profile yields
            // env/cdn/sbg-elements/human-element/v1/index.html#/profile.
            val baseUrl = environmentRepo.url.removeSuffix("/")
            val fullUrl =
                "$baseUrl/cdn/sbg-elements/human-element/v1/index.html#${url ?: "/"}"

            val intent = webIntentBuilder
                .setTitle(fullUrl)
                .setTokenKey(WEB_TYPE, null)
                .putStringList(EMPTY_CONFIG_TYPE, CustomerScopes.INSTANCE.scopes)
                .setParcelableExtra(BankingProfileContext(deviceRepoInteractor.uniqueIdentifier))
                .build()

            mutableDismissEvent.postValue(intent)
        }
    }

    fun clearState() {
        // This only resets the cache; the LiveData values posted by showError are left as they
        // are.
        deepLinkCache.reset()
    }

    private companion object {
        const val WEB_TYPE = "staff-web-human-element"
        const val EMPTY_CONFIG_TYPE = ""
    }
}
