package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * ConfirmInformationFragmentArgs is a class that contains the arguments for the ConfirmInformationFragment.
 *
 * @property status The status argument.
 */
internal class ConfirmInformationFragmentArgs(
    val status: String,
) : NavArgs {
    /**
     * Determines whether the specified object is equal to the current object.
     *
     * @param other The object to compare with the current object.
     * @return `true` if the specified object is equal to the current object; otherwise, `false`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmInformationFragmentArgs) return false

        if (status != other.status) return false

        return true
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return A hash code value for the object.
     */
    override fun hashCode(): Int {
        // Built only from status, matching equals.
        var result = status.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    override fun toString(): String {
        return "ConfirmInformationFragmentArgs(status=$status)"
    }

    companion object {
        /**
         * Creates an instance of ConfirmInformationFragmentArgs from a bundle.
         *
         * @param bundle The bundle containing the arguments.
         * @return The created instance of ConfirmInformationFragmentArgs.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmInformationFragmentArgs {
            // Set the class loader before reading so values parcelled into the bundle unpack with
            // this module's classes.
            bundle.classLoader = ConfirmInformationFragmentArgs::class.java.classLoader
            val _status: String?
            if (bundle.containsKey("status")) {
                _status = bundle.getString("status")
                // A key that is present but holds null throws instead of defaulting, which keeps
                // status non-null.
                if (_status == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing "status" key falls back to "OPTIONAL", so the resulting status is
                // never absent.
                _status = "OPTIONAL"
            }
            return ConfirmInformationFragmentArgs(_status)
        }
    }
}
