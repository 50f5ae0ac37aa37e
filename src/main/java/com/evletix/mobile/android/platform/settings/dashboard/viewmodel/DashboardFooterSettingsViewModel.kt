/*
 * Loads the data for the dashboard footer and publishes it as one FooterState. initView makes
 * three interactor calls in a fixed order on the UI context. It fetches the profile name only if
 * the tiles succeeded, and runs the delete check only if the name also succeeded. A state is
 * posted only when both responses succeed; any failure posts nothing. Coroutines are cancelled in
 * onCleared.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.CanDeleteDashboardInteractor
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetProfileNameInteractor
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetTilesInteractor
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * This view model is used by the Dashboard footer settings
 */
class DashboardFooterSettingsViewModel @JvmOverloads constructor(
    private val tilesInteractor: GetTilesInteractor,
    private val profileNameInteractor: GetProfileNameInteractor,
    private val canDeleteDashboardInteractor: CanDeleteDashboardInteractor,
    uiContext: CoroutineContext = Dispatchers.Main
) : ViewModel() {
    // the state of this footer
    class FooterState(val profileName: String, val canDelete: Boolean, val tiles: List<Any>)

    /**
     * Has its own Job, which onCleared cancels so that a pending load stops.
     */
    private val coroutineScope = CoroutineScope(uiContext + Job())

    /**
     * Only initView posts here, and only a fully built state.
     */
    private val _state = MutableLiveData<FooterState>()
    val state: LiveData<FooterState> get() = _state

    override fun onCleared() {
        coroutineScope.cancel()
        super.onCleared()
    }

    /**
     * Example: tiles SUCCESS, name SUCCESS with null data, and canDelete true post FooterState("",
     * true, tiles). If tiles fail, neither the name nor the delete check is requested.
     */
    fun initView() {
        coroutineScope.launch {
            val tiles = tilesInteractor.getTiles()
            if (tiles.sbgResponse.responseType == ResponseType.SUCCESS) {
                val profileName = profileNameInteractor.getProfileName()
                if (profileName.sbgResponse.responseType == ResponseType.SUCCESS) {
                    val canDelete = canDeleteDashboardInteractor.canDeleteDashboard()
                    // A null name becomes an empty string, and tiles.data is cast to List<Any> as
                    // is.
                    _state.postValue(FooterState(profileName.data as String? ?: "", canDelete, tiles.data as List<Any>))
                }
            }
        }
    }

}
