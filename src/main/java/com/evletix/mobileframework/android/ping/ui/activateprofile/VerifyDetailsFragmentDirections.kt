/*
 * Describes the navigation from the verify-details screen to the update-digital-id screen. It
 * packs four strings into a Bundle under the same keys that UpdateDigitalIdFragmentArgs.fromBundle
 * reads back. The public factory is the only way to obtain the action: it returns the private
 * implementation typed as NavDirections, whose arguments getter builds a fresh Bundle on every
 * read.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobileframework.android.ViewIds

/**
 * The private constructor and abstract modifier leave the companion factory as the only usable
 * member.
 */
abstract class VerifyDetailsFragmentDirections private constructor() {
  companion object {
    fun actionVerifyDetailsFragmentToUpdateDigitalIdFragment(
      diSequence: String,
      preferredName: String,
      emailAddress: String,
      username: String,
    ): NavDirections =
        ActionVerifyDetailsFragmentToUpdateDigitalIdFragment(diSequence, preferredName,
        emailAddress, username)

    private class ActionVerifyDetailsFragmentToUpdateDigitalIdFragment(
      private val diSequence: String,
      private val preferredName: String,
      private val emailAddress: String,
      private val username: String,
    ) : NavDirections {
      override val actionId: Int = ViewIds.action_verifyDetailsFragment_to_updateDigitalIdFragment

      override val arguments: Bundle
        get() {
          val bundle = Bundle()
          // These keys must match the names fromBundle checks. A key renamed on one side only
          // makes fromBundle throw for a missing required argument.
          bundle.putString("diSequence", this.diSequence)
          bundle.putString("preferredName", this.preferredName)
          bundle.putString("emailAddress", this.emailAddress)
          bundle.putString("username", this.username)
          return bundle
        }

      // Equality compares all four strings, so two actions built from the same values are equal
      // even when they are distinct objects.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionVerifyDetailsFragmentToUpdateDigitalIdFragment) return false
        if (this.diSequence != other.diSequence) return false
        if (this.preferredName != other.preferredName) return false
        if (this.emailAddress != other.emailAddress) return false
        if (this.username != other.username) return false
        return true
      }

      override fun hashCode(): Int {
        // Folds the four string hashes with multiplier 31, with Int overflow wrapping. For hashes
        // a, b, c and d the result is ((a*31+b)*31+c)*31+d.
        var result = diSequence.hashCode()
        result = 31 * result + preferredName.hashCode()
        result = 31 * result + emailAddress.hashCode()
        result = 31 * result + username.hashCode()
        return result
      }

      override fun toString(): String =
          "ActionVerifyDetailsFragmentToUpdateDigitalIdFragment(diSequence=${this.diSequence}," +
          " preferredName=${this.preferredName}, emailAddress=${this.emailAddress}," +
          " username=${this.username})"
    }
  }
}
