/*
 * Provides four shared LiveData channels (loading, success message, error message, dismiss event)
 * for subclasses to post to and views to observe. Each channel has one private backing instance
 * with two public views: a MutableLiveData getter for writers and a read-only LiveData. Subclasses
 * must implement showError.
 */
package com.evletix.mobile.android.dashboard.customer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseMessageViewModel(application: Application) :
    AndroidViewModel(application) {

    private val loadingState = MutableLiveData<Any?>()

    private val successMessage = MutableLiveData<Any?>()

    private val errorMessage = MutableLiveData<Any?>()

    private val dismissEvent = MutableLiveData<Any?>()

    /**
     * Returns the same object as loadingStateLiveData, so a value set here reaches that property's
     * observers; the other mutable getters pair the same way.
     */
    val mutableLoadingState: MutableLiveData<Any?>
        get() = loadingState

    val mutableSuccessMessage: MutableLiveData<Any?>
        get() = successMessage

    val mutableErrorMessage: MutableLiveData<Any?>
        get() = errorMessage

    val mutableDismissEvent: MutableLiveData<Any?>
        get() = dismissEvent

    val loadingStateLiveData: LiveData<Any?> = loadingState

    val successMessageLiveData: LiveData<Any?> = successMessage

    val errorMessageLiveData: LiveData<Any?> = errorMessage

    val dismissEventLiveData: LiveData<Any?> = dismissEvent

    abstract fun showError(message: String?)
}
