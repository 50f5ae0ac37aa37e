/*
 * Carries an optional array of rejection reasons into the failed-submit screen. fromBundle
 * rebuilds the object from navigation arguments. equals, hashCode and toString all work on the
 * array's contents rather than its identity.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Bundle
import androidx.navigation.NavArgs

public class FailedSubmitFragmentArgs(
    public val rejectionReasons: Array<String>?
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never equals this
        // one.
        if (other == null || this::class != other::class) return false

        other as FailedSubmitFragmentArgs

        // Arrays are compared by contents here
        if (!rejectionReasons.contentEquals(other.rejectionReasons)) return false

        return true
    }

    /**
     * A null array hashes to 0 and two null arrays compare equal, so equals and hashCode stay
     * consistent.
     */
    public override fun hashCode(): Int = rejectionReasons.contentHashCode()

    public override fun toString(): String = "GSFailedSubmitFragmentArgs(rejectionReasons=${rejectionReasons.contentToString()})"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FailedSubmitFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(FailedSubmitFragmentArgs::class.java.classLoader)
            val __rejectionReasons : Array<String>?
            if (bundle.containsKey("rejectionReasons")) {
                // If the key holds something other than a string array, getStringArray gives null,
                // the same result as a missing key.
                __rejectionReasons = bundle.getStringArray("rejectionReasons")
            } else {
                __rejectionReasons = null
            }
            return FailedSubmitFragmentArgs(__rejectionReasons)
        }
    }
}
