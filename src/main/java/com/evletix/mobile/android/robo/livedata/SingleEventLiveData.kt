package com.evletix.mobile.android.robo.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [MutableLiveData] that delivers each value set on it only once: the pending flag is cleared by the
 * first observer that receives the value.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Set in setValue before dispatch, and reset by whichever wrapped observer sees it first.
     */
    private val pending = AtomicBoolean(false)

    companion object {}

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        hasActiveObservers()

        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T) {
        // Must be set before super.setValue, which dispatches synchronously to the wrappers that
        // read this flag.
        pending.set(true)
        super.setValue(value)
    }
}
