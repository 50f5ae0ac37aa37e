/*
 * Turns a navigation Bundle into LinkProfileStatusFragmentArgs, where status is required and
 * message and processId are optional. fromBundle checks each key in turn and throws
 * IllegalArgumentException on the first required value that is missing or null, so a partial
 * bundle never yields an instance.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evletix.model.banking.accountorigination.newtobank.IdentificationStatus
import java.io.Serializable

data class LinkProfileStatusFragmentArgs(
        val status: IdentificationStatus,
        val message: String = "",
        val processId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkProfileStatusFragmentArgs {
            bundle.classLoader = LinkProfileStatusFragmentArgs::class.java.classLoader
            val __status : IdentificationStatus?
            if (bundle.containsKey("status")) {
                // The type check runs at read time. If IdentificationStatus implements neither
                // Parcelable nor Serializable, reading throws UnsupportedOperationException.
                // Otherwise the raw value is cast, and a value of another type fails with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(IdentificationStatus::class.java) || Serializable::class.java.isAssignableFrom(IdentificationStatus::class.java)) {
                    __status = bundle.get("status") as IdentificationStatus?
                } else {
                    throw UnsupportedOperationException(IdentificationStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like an absent key,
                // because status is non-null.
                if (__status == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                __message = ""
            }
            val __processId : String?
            if (bundle.containsKey("processId")) {
                __processId = bundle.getString("processId")
                if (__processId == null) {
                    throw IllegalArgumentException("Argument \"processId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __processId = ""
            }
            return LinkProfileStatusFragmentArgs(status = __status, message = __message, processId = __processId)
        }
    }
}
