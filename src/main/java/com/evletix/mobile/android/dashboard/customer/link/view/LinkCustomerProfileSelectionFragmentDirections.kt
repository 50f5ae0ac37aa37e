/*
 * Builds the navigation directions used to leave the profile selection screen. One action carries
 * an identification status, a message and a process ID. The other carries only an action ID. The
 * companion functions are the only entry points, and the status action packs its fields into a
 * Bundle only when `arguments` is read.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.model.banking.accountorigination.newtobank.IdentificationStatus
import java.io.Serializable

public class LinkCustomerProfileSelectionFragmentDirections private constructor() {
  /**
   * Keeps its three values private and turns them into navigation arguments on demand, with
   * `toString` listing all three.
   */
  private data class ToLinkProfileStatusAction(
    private val status: IdentificationStatus,
    private val message: String,
    private val processId: String
  ) : NavDirections {
    public override val actionId: Int = DashboardIds.linkCustomerProfileSelectionFragment_to_linkProfileStatusFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a status type implementing both is stored
        // as Parcelable; a type implementing neither makes every read of `arguments` throw.
        if (Parcelable::class.java.isAssignableFrom(IdentificationStatus::class.java)) {
          result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdentificationStatus::class.java)) {
          result.putSerializable("status", this.status as Serializable)
        } else {
          throw UnsupportedOperationException(IdentificationStatus::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both strings default to an empty string in `toLinkProfileStatus`, so a caller that omits
        // them still gets both keys in the bundle.
        result.putString("message", this.message)
        result.putString("processId", this.processId)
        return result
      }

    public override fun toString(): String =
      "LinkCustomerProfileSelectionFragmentToLinkProfileStatusFragment(status=$status, message=$message, processId=$processId)"
  }

  public companion object {
    public fun toLinkProfileStatus(
      status: IdentificationStatus,
      message: String = "",
      processId: String = ""
    ): NavDirections = ToLinkProfileStatusAction(status, message, processId)

    /**
     * No arguments travel with this action, so the action ID alone is enough.
     */
    public fun toDeviceIncompatible(): NavDirections =
        ActionOnlyNavDirections(DashboardIds.linkCustomerProfileSelectionFragment_to_linkCustomerProfileDeviceIncompatibleFragment)
  }
}
