/*
 * Turns a function into an Observer whose onChanged calls it, taking its identity from the
 * function rather than the wrapper.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverCopy(private val function: (value: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any observer that is also a FunctionAdapter with an equal delegate counts as equal,
     * whichever wrapper class it comes from.
     */
    override fun equals(other: Any?): Boolean = 
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false

    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
