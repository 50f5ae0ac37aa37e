package com.evletix.mobileframework.android.core

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live Event wrapper whose content is handled only once
 * */
class LiveEvent(val content: Any?) {

    /**
     * Shared by every observer of the same wrapper, so only the first observer to receive it runs
     * the callback.
     */
    private val handled = AtomicBoolean(false)

    /**
     * Invoke only if the event wrapper was not handled previously
     * */
    private fun invokeIfNotHandled(onChanged: ((Any?) -> Unit)) {
        // getAndSet makes the check and the mark one step, so concurrent deliveries still invoke
        // once.
        if (!handled.getAndSet(true)) {
            onChanged(content)
        }
    }

    class EventObserver(private val onChanged: (Any?) -> Unit) : Observer<LiveEvent> {

        override fun onChanged(value: LiveEvent) {
            value.invokeIfNotHandled(onChanged)
        }
    }
}
