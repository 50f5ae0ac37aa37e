/*
 * Fetches a fragment's snack bar provider. An SBGException is logged and turned into null, so
 * callers handle failure with a null check rather than a catch.
 */
package com.evletix.wealth.my360.util.errorhandling

import com.evletix.mobileframework.android.SbgFragment
import com.evletix.mobileframework.android.util.ErrorHandler
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException

abstract class SnackBars {

    companion object {

        @JvmStatic
        fun findSnackBarProvider(fragment: SbgFragment): ErrorHandler? {
            return try {
                fragment.getSnackBarProvider()
            } catch (e: SBGException) {
                Log.error(e.message)
                null
            }
        }

    }

}
