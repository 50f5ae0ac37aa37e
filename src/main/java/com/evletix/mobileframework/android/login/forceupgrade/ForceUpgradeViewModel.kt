/*
 * A click launches a coroutine that gets the current app's store Intent and emits it on a
 * read-only shared flow.
 */
package com.evletix.mobileframework.android.login.forceupgrade

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.appstore.AppStoreIntents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ForceUpgradeViewModel(
    application: Application,
    private val appStore: AppStoreIntents
) : AndroidViewModel(application) {

    /**
     * With no replay or buffer, an Intent emitted while nothing collects is dropped.
     */
    private val mutableIntents = MutableSharedFlow<Intent>()
    val intents = mutableIntents.asSharedFlow()

    fun onOpenAppStoreClicked() {
        viewModelScope.launch {
            mutableIntents.emit(appStore.createCurrentAppIntent())
        }
    }
}
