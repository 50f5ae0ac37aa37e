/*
 * Builds a long Snackbar for a message, anchored on the capture layout container, and applies the
 * negative style to it.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobile.android.dashboard.DashboardIds

class SnackbarMessageObserver(private val view: View): (Any?) -> Unit {

    /**
     * Does nothing when the container is not found in the view; the message must be a String, or
     * the cast throws.
     */
    override fun invoke(message: Any?) {
        val layoutContainer: View? =
            view.findViewById(DashboardIds.capture_Id_layoutContainer)
        layoutContainer?.let { v ->
            val snackbar = Snackbar.make(v, message as String, Snackbar.LENGTH_LONG)
            SnackbarStyles.applyNegativeStyle(snackbar)
        }
    }
}
