@file:JvmName("LinkFlowProvider")

package com.evletix.mobile.android.dashboard.customer.link

import androidx.fragment.app.Fragment

/**
 * Convenience function which casts the parent activity as [LinkProfileCallbacks].
 * Throws a [RuntimeException] if the parent activity does not implement the interface.
 */
fun linkFlowOf(fragment: Fragment): LinkProfileCallbacks {
    // requireActivity() throws IllegalStateException when the fragment is not attached, so call
    // only after attach.
    val activity = fragment.requireActivity()
    return if (activity is LinkProfileCallbacks) activity
    else throw RuntimeException(
        "$activity must implement LinkFlow"
    )
}
