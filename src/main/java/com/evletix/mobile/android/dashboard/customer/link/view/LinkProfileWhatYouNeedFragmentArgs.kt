/*
 * Reads the required nextIntent argument from a Bundle, as written by
 * LinkProfileIdCaptureFragmentDirections.toLinkProfileWhatYouNeedFragment.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class LinkProfileWhatYouNeedFragmentArgs(
    val nextIntent: Intent
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkProfileWhatYouNeedFragmentArgs {
            bundle.classLoader = LinkProfileWhatYouNeedFragmentArgs::class.java.classLoader
            val __nextIntent : Intent?
            if (bundle.containsKey("nextIntent")) {
                // Intent implements Parcelable, so the check passes and the stored value is
                // fetched with bundle.get and cast. A value of another type under this key would
                // fail with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) || Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    __nextIntent = bundle.get("nextIntent") as Intent?
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // nextIntent has no default: both a key holding null and a missing key end in
                // IllegalArgumentException, so the returned args always hold an Intent.
                if (__nextIntent == null) {
                    throw IllegalArgumentException("Argument \"nextIntent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nextIntent\" is missing and does not have an android:defaultValue")
            }
            return LinkProfileWhatYouNeedFragmentArgs(nextIntent = __nextIntent)
        }
    }
}
