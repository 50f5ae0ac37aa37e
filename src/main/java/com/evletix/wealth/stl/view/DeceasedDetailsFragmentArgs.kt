/*
 * Reads the Client passed under "contactClient" back out of a Bundle, the counterpart of
 * ClientDetailsFragmentDirections. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException, so every DeceasedDetailsFragmentArgs it returns holds a non-null
 * Client.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evletix.wealth.stl.model.Client
import java.io.Serializable

data class DeceasedDetailsFragmentArgs(
    val contactClient: Client
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeceasedDetailsFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the Client class when it unpacks a
            // parceled or serialized value.
            bundle.classLoader = DeceasedDetailsFragmentArgs::class.java.classLoader
            val __contactClient : Client?
            if (bundle.containsKey("contactClient")) {
                if (Parcelable::class.java.isAssignableFrom(Client::class.java) ||
                        Serializable::class.java.isAssignableFrom(Client::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is caught
                    // by the check below; a stored value of another type fails the cast with
                    // ClassCastException.
                    __contactClient = bundle.get("contactClient") as Client?
                } else {
                    throw UnsupportedOperationException(Client::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contactClient == null) {
                    throw IllegalArgumentException("Argument \"contactClient\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactClient\" is missing and does not have an android:defaultValue")
            }
            return DeceasedDetailsFragmentArgs(__contactClient)
        }
    }
}
