/*
 * Builds the navigation actions that leave the compliance check screen: a bare action to the
 * failure screen, an action to personal details that carries a Client under the "client" key, and,
 * for the FATCA/CRS flow, an action to the straight-through process. Because the constructor is
 * private, callers go through the companion functions or the actions object. The client-carrying
 * action builds a new bundle each time arguments is read, and two such actions are equal when
 * their clients are equal.
 */
package com.evletix.mobile.android.robo.compliancecheck.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import com.evletix.model.wealth.wi.goalsaver.Client
import java.io.Serializable

class ComplianceCheckFragmentDirections private constructor() {
  private class ToPersonalDetailsAction(private val client: Client) : NavDirections {
    override val actionId: Int = IdResources.action_complianceCheckFragment_to_personalDetailsFragment

    // The client goes into the bundle as Parcelable if it is one, otherwise as Serializable.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared Client class rather than the runtime object, so every
        // instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Client::class.java)) {
          result.putParcelable("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Client::class.java)) {
          result.putSerializable("client", this.client as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the action is built.
          throw UnsupportedOperationException(Client::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToPersonalDetailsAction) {
        return false
      }
      if (client != other.client) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = client?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "ActionComplianceCheckFragmentToPersonalDetailsFragment(client=$client)"
    }
  }

  companion object {
    fun actionToComplianceFailedFragment(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_complianceCheckFragment_to_complianceFailedFragment)

    fun actionToPersonalDetailsFragment(client: Client): NavDirections = ToPersonalDetailsAction(client)
  }

  /** The FATCA/CRS flow goes on to the straight-through process from either step. */
  object actions {
    fun toNextStep(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_fatcaFlowComplianceCheckFragment_to_straight_through_process_navigation)

    /**
     * This goes to the same destination as toNextStep.
     */
    fun toClientDetails(): NavDirections = toNextStep()
  }
}
