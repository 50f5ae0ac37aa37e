/*
 * Describes the one navigation action out of the upload-death-certificate screen, which leads to
 * the thank-you screen and carries a single "incomplete" flag. Callers can get it only through the
 * companion factory, because the outer class cannot be constructed and the action type is private.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.wealth.R

abstract class UploadDeathCertificateDirections private constructor() {
  private class UploadDeathCertificateToThankYouAction(
      private val incomplete: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_uploadDeathCertificateFragment_to_thankYouFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read the flag under this exact key, and a new Bundle is built on
        // every access.
        result.putBoolean("incomplete", this.incomplete)
        return result
      }

    /**
     * Two actions are equal when their flags match, so toThankYou(true) equals any other
     * toThankYou(true).
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UploadDeathCertificateToThankYouAction) {
        return false
      }
      if (this.incomplete != other.incomplete) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = this.incomplete.hashCode()

    override fun toString(): String =
        "ActionUploadDeathCertificateFragmentToThankYouFragment(incomplete=$incomplete)"
  }

  companion object {
    /**
     * The flag is false when no argument is passed.
     */
    fun toThankYou(incomplete: Boolean = false): NavDirections =
        UploadDeathCertificateToThankYouAction(incomplete)
  }
}
