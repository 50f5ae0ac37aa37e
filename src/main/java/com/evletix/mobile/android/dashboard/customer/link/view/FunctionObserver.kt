/*
 * Wraps a Kotlin function as a LiveData Observer and passes each onChanged value straight to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData observer; equality follows the wrapped function.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(event: T) {
        function(event)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any other object that is both an Observer and a FunctionAdapter matches when its delegate
     * equals this one's.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
