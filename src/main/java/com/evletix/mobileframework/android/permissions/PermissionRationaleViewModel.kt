/*
 * Exposes whether the system can open this app's details settings page, and emits the intent to
 * open it when the user asks. The availability check runs once at construction by resolving the
 * same intent that buildSettingsIntent produces. Clicks emit through a SharedFlow with no replay,
 * so a collector must be active when onGoToSettingsClicked runs or the intent is lost.
 */
package com.evletix.mobileframework.android.permissions

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PermissionRationaleViewModel(application: Application) :
    AndroidViewModel(application) {

    private val canOpenSettings = MutableStateFlow(false)
    private val settingsIntentEvents = MutableSharedFlow<Intent>()

    val canOpenSettingsState: StateFlow<Boolean> = canOpenSettings.asStateFlow()
    val settingsIntents: SharedFlow<Intent> = settingsIntentEvents.asSharedFlow()

    init {
        canOpenSettings.value = getApplication<Application>().packageManager
            .resolveActivity(
                buildSettingsIntent(),
                PackageManager.MATCH_DEFAULT_ONLY
            ) != null
    }

    fun onGoToSettingsClicked() {
        viewModelScope.launch {
            settingsIntentEvents.emit(buildSettingsIntent())
        }
    }

    /**
     * Targets this app's own package through a package URI, so settings opens on its details page.
     */
    private fun buildSettingsIntent(): Intent =
        Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", getApplication<Application>().packageName, null))
}
