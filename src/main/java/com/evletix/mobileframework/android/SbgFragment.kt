/*
 * Base fragment for screens hosted in an SbgActivity. It gives subclasses typed access to the host
 * and to its snackbar error handler. It also supplies a shared fragment tag and an empty getData,
 * which subclasses may override.
 */
package com.evletix.mobileframework.android

import com.evletix.mobileframework.android.flow.FlowFragment
import com.evletix.mobileframework.android.util.ErrorHandler
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

abstract class SbgFragment : FlowFragment() {

    override fun getFragmentTag(): String {
        // Every subclass returns this same tag unless it overrides the method.
        return SbgFragment::class.java.name
    }

    /**
     * Returns null when the fragment is not attached, but throws ClassCastException if the host is
     * not an SbgActivity.
     */
    protected val sbgActivity: SbgActivity? get() = activity as SbgActivity?

    override fun getData() {

    }

    /**
     * Returns the Snackbar (errorHandler) from the parent activity.
     * @throws SBGException If there is no parent activity.
     */
    @Throws(SBGException::class)
    open fun getSnackBarProvider(): ErrorHandler {
        // The activity is read once into a local so the null check and the property access use the
        // same instance.
        val activity = sbgActivity
        if (activity != null)
            return activity.sbgSnackBar
        else
            throw SBGException(SbgFragment::class.java.simpleName, "No Activity to Provide SnackBar", ResponseType.ERROR)
    }

    /**
     * Throws IllegalStateException when the fragment is not attached and ClassCastException when
     * the host is not an SbgActivity.
     */
    protected fun requireSbgActivity(): SbgActivity = requireActivity() as SbgActivity


}
