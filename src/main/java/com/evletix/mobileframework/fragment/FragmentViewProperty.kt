package com.evletix.mobileframework.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.reflect.KProperty

/**
 * A simple property delegate which bridges the gap between the fragment view and the
 * fragment lifecycle.
 *
 * When accessing the view via this property, the returned value is guaranteed to be for the
 * view owned by the fragment.
 *
 * When setting the view via this property, if the view is null beforehand, then a lifecycle hook
 * is set so that when the fragment's view is destroyed we set the view variable to null.
 */
class FragmentViewProperty<T : Any> {

    // The view determined to be owned by the fragment.
    private var view: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before a view is set, or after the view lifecycle is destroyed, throws instead
        // of returning null.
        return view ?: throw IllegalStateException("Fragment doesn't have a view: $thisRef")
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // The observer is added only while no view is held, so repeated sets in one view lifecycle
        // register it once.
        if (view == null) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    view = null
                }
            })
        }

        view = value
    }
}
