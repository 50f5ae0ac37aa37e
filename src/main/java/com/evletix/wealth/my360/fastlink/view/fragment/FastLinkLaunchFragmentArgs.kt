/*
 * Rebuilds the Fastlink launch screen's seven navigation arguments from a Bundle, and fails with
 * IllegalArgumentException when any key is absent. fromBundle only forwards to parse. parse checks
 * each key with containsKey before reading it, so a missing Long or Boolean is reported rather
 * than read back as 0 or false.
 */
package com.evletix.wealth.my360.fastlink.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class FastLinkLaunchFragmentArgs(
    val siteId: String,
    val siteAccountId: Long,
    val needCredentialUpdate: Boolean,
    val siteName: String?,
    val isMfa: Boolean,
    val isSiteRefresh: Boolean,
    val isStartRefresh: Boolean,
) : NavArgs {

    companion object Parser {
        /**
         * JvmStatic lets Java callers write FastLinkLaunchFragmentArgs.fromBundle directly instead
         * of going through the Parser companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FastLinkLaunchFragmentArgs {
            return parse(bundle)
        }

        fun parse(bundle: Bundle): FastLinkLaunchFragmentArgs  {
            // The class loader is set before any value is read, so any unparcelling of the
            // bundle's contents uses this class's loader.
            bundle.classLoader = FastLinkLaunchFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("siteId")) {
                throw IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue")
            }
            // siteId must be both present and non-null, so a key mapped to null also throws.
            val siteId: String =
                bundle.getString("siteId")
                    ?: throw IllegalArgumentException("Argument \"siteId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("siteAccountId")) {
                throw IllegalArgumentException("Required argument \"siteAccountId\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check above is what makes this required, because getLong on its own
            // yields 0 for a missing key.
            val siteAccountId = bundle.getLong("siteAccountId")
            if (!bundle.containsKey("needCredentialUpdate")) {
                throw IllegalArgumentException("Required argument \"needCredentialUpdate\" is missing and does not have an android:defaultValue")
            }
            val needCredentialUpdate = bundle.getBoolean("needCredentialUpdate")
            // siteName is also required as a key, but unlike siteId its value may be null and is
            // passed on as null.
            if (!bundle.containsKey("siteName")) {
                throw IllegalArgumentException("Required argument \"siteName\" is missing and does not have an android:defaultValue")
            }
            val siteName: String? = bundle.getString("siteName")
            if (!bundle.containsKey("isMfa")) {
                throw IllegalArgumentException("Required argument \"isMfa\" is missing and does not have an android:defaultValue")
            }
            val isMfa = bundle.getBoolean("isMfa")
            if (!bundle.containsKey("isSiteRefresh")) {
                throw IllegalArgumentException("Required argument \"isSiteRefresh\" is missing and does not have an android:defaultValue")
            }
            val isSiteRefresh = bundle.getBoolean("isSiteRefresh")
            if (!bundle.containsKey("isStartRefresh")) {
                throw IllegalArgumentException("Required argument \"isStartRefresh\" is missing and does not have an android:defaultValue")
            }
            val isStartRefresh = bundle.getBoolean("isStartRefresh")
            // Values are passed by position, in the same order as the constructor's parameters.
            return FastLinkLaunchFragmentArgs(
                siteId,
                siteAccountId,
                needCredentialUpdate,
                siteName,
                isMfa,
                isSiteRefresh,
                isStartRefresh
            )
        }
    }
}
