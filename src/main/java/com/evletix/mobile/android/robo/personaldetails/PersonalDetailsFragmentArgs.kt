/*
 * Restores the optional client argument of the personal details screen from a navigation Bundle.
 * An absent key yields a null client instead of an exception.
 */
package com.evletix.mobile.android.robo.personaldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evletix.model.wealth.wi.goalsaver.Client
import java.io.Serializable

data class PersonalDetailsFragmentArgs(
    val client: Client?
) : NavArgs {
    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): PersonalDetailsFragmentArgs {
            bundle.classLoader = PersonalDetailsFragmentArgs::class.java.classLoader
            val __client : Client?
            if (bundle.containsKey("client")) {
                // The type check still runs when the key is present, so a Client class that cannot
                // be stored in a Bundle throws even if the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(Client::class.java) ||
                    Serializable::class.java.isAssignableFrom(Client::class.java)) {
                    __client = bundle.get("client") as Client?
                } else {
                    throw UnsupportedOperationException(Client::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __client = null
            }
            return PersonalDetailsFragmentArgs(__client)
        }
    }
}
