/*
 * Takes a channel profile repository, an environment config and a web view builder, and holds
 * three private untyped LiveData for environment, web view and error state. No member exposes or
 * updates these holders, and no method reads the injected dependencies.
 */
package com.evletix.mobile.android.dashboard.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.web.api.WebViewBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import kotlin.coroutines.CoroutineContext

class WebEnvironmentViewModel(
    private val ioContext: CoroutineContext,
    private val channelProfileRepository: IChannelProfileRepository,
    private val environmentRepo: EnvironmentConfig,
    private val webViewDataBuilder: WebViewBuilder
) : ViewModel() {

    private val environmentState: MutableLiveData<Any?> = MutableLiveData()

    private val webViewState: MutableLiveData<Any?> = MutableLiveData()

    private val errorState: MutableLiveData<Any?> = MutableLiveData()
}
