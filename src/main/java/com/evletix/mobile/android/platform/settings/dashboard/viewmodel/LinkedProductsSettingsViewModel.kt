/*
 * Loads the tiles on a scope tied to the UI context each time initView is called. It publishes the
 * list through products when the response is SUCCESS with non-null data, and the response message
 * through errors otherwise. onCleared cancels the scope's Job.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetTilesInteractor
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LinkedProductsSettingsViewModel @JvmOverloads constructor(
    private val tilesInteractor: GetTilesInteractor,
    uiContext: CoroutineContext = Dispatchers.Main
) : ViewModel() {

    /**
     * Each instance owns its Job, so cancelling it affects only coroutines launched by this
     * ViewModel.
     */
    private val scope: CoroutineScope = CoroutineScope(uiContext + Job())

    private val _products = MutableLiveData<List<*>>()
    val products: LiveData<List<*>>
        get() = _products

    private val _errors = MutableLiveData<String>()
    val errors: LiveData<String>
        get() = _errors


    fun initView() {
        scope.launch {
            val response = tilesInteractor.getTiles()
            if (response.sbgResponse.responseType == ResponseType.SUCCESS && response.data != null) {
                // A successful payload must be a List. Any other type throws ClassCastException
                // inside the launched coroutine.
                _products.postValue(response.data as List<*>)
            } else {
                _errors.postValue(response.sbgResponse.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
    }
}
