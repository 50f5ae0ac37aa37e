/*
 * A screen's state: default, loading, success carrying data of type T, or error carrying a
 * message.
 */
package com.evletix.mobile.android.components.state

sealed class UiState<out T> {
    object DefaultState : UiState<Nothing>()
    object LoadingState : UiState<Nothing>()
    data class SuccessState<T>(val data: T) : UiState<T>()
    data class ErrorState(val message: String) : UiState<Nothing>() {
        val errorMessage: String get() = message
    }
}
