/*
 * Returns a call's outcome as Success with non-null data or Error with an exception. Because Error
 * is typed Nothing, covariance lets it stand for any result type.
 */
package com.evletix.mobile.android.robo.servicemodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 2)
sealed class ServiceCallResult<out T> {
    @StabilityInferred(parameters = 1)
    data class Success<out Data : Any>(val data: Data) : ServiceCallResult<Data>()

    @StabilityInferred(parameters = 0)
    data class Error(val exception: Exception) : ServiceCallResult<Nothing>()
}
