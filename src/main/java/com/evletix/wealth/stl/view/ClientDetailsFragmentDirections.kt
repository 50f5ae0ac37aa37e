/*
 * Builds the navigation request that moves from the client details screen to the deceased details
 * screen, carrying one Client under the key "contactClient". Callers get it from the companion
 * factory, which returns a private NavDirections whose arguments property builds a fresh Bundle on
 * each read. The key written here must match the one DeceasedDetailsFragmentArgs.fromBundle looks
 * up.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evletix.wealth.ViewIds
import com.evletix.wealth.stl.model.Client
import java.io.Serializable

class ClientDetailsFragmentDirections private constructor() {
    private data class ActionClientDetailsFragmentToDeceasedDetailsFragment(
        val contactClient: Client
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.action_clientDetailsFragment_to_deceasedDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Checks at runtime which interface Client implements; Parcelable is tested first, so
            // a class that implements both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Client::class.java)) {
                result.putParcelable("contactClient", this.contactClient as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Client::class.java)) {
                result.putSerializable("contactClient", this.contactClient as
                        Serializable)
            } else {
                // Thrown when arguments is read, not when the direction is created, if Client
                // implements neither interface.
                throw UnsupportedOperationException(Client::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToDeceasedDetailsFragment(
            contactClient: Client
        ): NavDirections = ActionClientDetailsFragmentToDeceasedDetailsFragment(
            contactClient
        )
    }
}
