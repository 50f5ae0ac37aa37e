/*
 * Declares the contract a widget view model follows to expose its current view state and register
 * a retry callback.
 */
package com.evletix.mobile.android.widgets.api.model

/**
 * Default ViewState contract for a Widget ViewModel
 */
interface WidgetViewState {

    fun getViewState(): ViewState?

    fun setViewState(viewState: ViewState)

    fun setRetryAction(action: () -> Unit)

    enum class ViewState {
        DISPLAY_PROGRESS,
        HIDE_PROGRESS,
        DISPLAY_ERROR,
        HIDE_ERROR,
    }
}
