/*
 * Shows a long-duration Snackbar on the fragment's root view, with a background colour that marks
 * the message as negative for an error or positive for success.
 */
package com.evletix.mobile.android.robo.stp.view

import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.R

/**
 * Utility functions for showing a Snackbar.
 */
fun Fragment.showError(errorMessage: String) {
    // If the fragment has no view, for example before its view is created or after it is
    // destroyed, nothing is shown and the message is dropped.
    view?.let {
        Snackbar.make(it, errorMessage, Snackbar.LENGTH_LONG).apply {
            // Inside apply, view refers to the Snackbar's own view, not the fragment's.
            // requireContext throws if the fragment is not attached.
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_label_negative_color))
            show()
        }
    }
}

fun Fragment.showSuccess(successMessage: String) {
    view?.let {
        Snackbar.make(it, successMessage, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_label_positive_color))
            show()
        }
    }
}
