/*
 * Builds CaptureViewModel with the given repository and Dispatchers.IO as its background context.
 * Because of the isAssignableFrom check, a request for CaptureViewModel or any supertype of it
 * gets that instance. Any other class throws IllegalArgumentException.
 */
package com.evletix.wealth.my360.sbgentrypoint.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evletix.wealth.my360.sbgentrypoint.repository.LinkWealthRepositoryImpl

import kotlinx.coroutines.Dispatchers

class CaptureViewModelFactory(
    private val captureIdRepository: LinkWealthRepositoryImpl,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CaptureViewModel::class.java)) {
            CaptureViewModel(captureIdRepository = captureIdRepository, backgroundContext = Dispatchers.IO) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
