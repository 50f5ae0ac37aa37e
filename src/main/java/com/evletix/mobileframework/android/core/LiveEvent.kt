package com.evletix.mobileframework.android.core

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live Event wrapper whose content is handled only once
 * */
class LiveEvent<T>(val content: T) {

    /**
     * Shared by every observer of the same wrapper, so only the first observer to receive it runs
     * the callback.
     */
    private val handled = AtomicBoolean(false)

    /**
     * Invoke only if the event wrapper was not handled previously
     * */
    private fun invokeIfNotHandled(onChanged: ((T) -> Unit)) {
        // getAndSet makes the check and the mark one step, so concurrent deliveries still invoke
        // once.
        if (!handled.getAndSet(true)) {
            onChanged(content)
        }
    }

    class EventObserver<T>(private val onChanged: (T) -> Unit) : Observer<LiveEvent<T>> {

        override fun onChanged(value: LiveEvent<T>) {
            value.invokeIfNotHandled(onChanged)
        }
    }
}
