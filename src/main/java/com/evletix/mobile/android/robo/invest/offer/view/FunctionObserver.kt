/*
 * Wraps a function as a LiveData Observer, so each onChanged call hands the value straight to that
 * function.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Handle [LiveData] broadcasts for [function].
 */
internal  class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function instance compare equal and hash alike, so a fresh
     * wrapper can stand in for an earlier one.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter)
        functionDelegate == other.functionDelegate
    else
        false

    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
