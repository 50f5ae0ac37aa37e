package com.evletix.wealth.my360.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that passes each value set on it through to an observer only once.
 *
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    companion object

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        // The flag is set before super so the dispatch inside super.setValue sees it.
        pending.set(true)
        super.setValue(value)
    }
}
