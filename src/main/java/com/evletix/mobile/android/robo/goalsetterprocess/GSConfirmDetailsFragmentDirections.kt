/*
 * Builds the NavDirections for the three exits from the confirm-details screen through the
 * companion factories. The failed-submit exit carries the rejection reasons in a Bundle, while the
 * success and debit-order-consent exits are action-only and carry no arguments.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import java.util.Arrays

sealed class GSConfirmDetailsFragmentDirections {

    /**
     * equals, hashCode and toString are overridden because the data-class versions would treat the
     * Array by identity; Arrays.equals and Arrays.hashCode compare element by element, so two
     * directions with the same reasons in the same order are equal.
     */
    private data class ActionToFailedSubmit(
        private val rejectionReasons: Array<String>
    ) : NavDirections {
        override val actionId: Int get() {
            return IdResources.action_GSConfirmDetailsFragment_to_GSFailedSubmitFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // The destination fragment must read the array under this same "rejectionReasons" key,
            // and a new Bundle is built on every read of arguments.
            result.putStringArray("rejectionReasons", this.rejectionReasons)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToFailedSubmit) {
                return false
            }
            return Arrays.equals(rejectionReasons, other.rejectionReasons)
        }

        override fun hashCode(): Int {
            return Arrays.hashCode(rejectionReasons)
        }

        override fun toString(): String {
            return "ActionGSConfirmDetailsFragmentToGSFailedSubmitFragment(rejectionReasons=${Arrays.toString(rejectionReasons)})"
        }
    }

    companion object {
        fun toFailedSubmitDirections(rejectionReasons: Array<String>): NavDirections {
            return ActionToFailedSubmit(rejectionReasons)
        }

        fun toSuccessfulSubmitDirections(): NavDirections {
            return ActionOnlyNavDirections(IdResources.action_GSConfirmDetailsFragment_to_GSSuccessfulSubmitFragment)
        }

        fun toDebitOrderConsentDirections(): NavDirections {
            return ActionOnlyNavDirections(IdResources.action_GSConfirmDetailsFragment_to_GSDebitOrderConsentFragment)
        }
    }
}
