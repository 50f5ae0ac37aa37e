/*
 * Builds the two NavDirections offered by the companion factories: one carries an Intent, the
 * other a retry flag. Each factory returns a data-class instance whose actionId and arguments
 * Bundle the navigation library reads when navigating.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds
import java.io.Serializable

/**
 * The private constructor on an abstract class means no instance is ever made; the companion
 * object is the only entry point.
 */
abstract class LinkProfileIdCaptureFragmentDirections private constructor() {

    private data class ActionLinkProfileIdCaptureFragmentToLinkProfileWhatYouNeedFragment(
        private val nextIntent: Intent
    ) : NavDirections {
        override val actionId: Int get() = DashboardIds.action_linkProfileIdCaptureFragment_to_linkProfileWhatYouNeedFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // Intent implements Parcelable, so the first branch stores it with putParcelable
                // under the key nextIntent. That is the key
                // LinkProfileWhatYouNeedFragmentArgs.fromBundle requires.
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                    putParcelable("nextIntent", nextIntent as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    putSerializable("nextIntent", nextIntent as Serializable)
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }

    private data class LinkProfileIdCaptureFragmentToLinkProfileSelectionFragment(val isRetryStatus: Boolean) : NavDirections {
        override val actionId: Int get() = DashboardIds.linkProfileIdCaptureFragment_to_linkProfileSelectionFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // Written under the key that LinkProfileSelectionFragmentArgs.fromBundle reads;
                // that reader also falls back to false.
                putBoolean("isRetryStatus", isRetryStatus)
            }
        }
    }

    companion object Actions {
        fun toLinkProfileWhatYouNeedFragment(nextIntent: Intent): NavDirections {
            return ActionLinkProfileIdCaptureFragmentToLinkProfileWhatYouNeedFragment(nextIntent)
        }

        /**
         * Defaults to false, so a call without the flag and a bundle without the key give the same
         * value once read back.
         */
        fun toLinkProfileSelectionFragment(isRetryStatus: Boolean = false): NavDirections {
            return LinkProfileIdCaptureFragmentToLinkProfileSelectionFragment(isRetryStatus)
        }
    }
}
