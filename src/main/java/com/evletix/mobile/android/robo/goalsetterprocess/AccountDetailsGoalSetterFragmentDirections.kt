/*
 * Builds the navigation actions that leave the account-details step of the goal setter flow. Two
 * actions carry no arguments and only wrap a fixed action id. The choose-account action holds a
 * BankAccountItems and packs it into a Bundle only when its arguments are read. The outer class
 * cannot be constructed, so callers reach every action through the companion factories.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.stp.model.BankAccountItems
import java.io.Serializable

class AccountDetailsGoalSetterFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal when their account lists are equal.
     */
    private data class ActionAccountDetailsGoalSetterFragmentToChooseAccountFragment(
        val accountList: BankAccountItems
    ) : NavDirections {
        override val actionId: Int = IdResources.action_accountDetailsGoalSetterFragment_to_chooseAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs each time the arguments are read, so a BankAccountItems that
                // is neither Parcelable nor Serializable fails when navigation reads the
                // arguments, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(BankAccountItems::class.java)) {
                    // The destination must read the list back under this same "accountList" key.
                    result.putParcelable("accountList", this.accountList as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BankAccountItems::class.java)) {
                    result.putSerializable("accountList", this.accountList as Serializable)
                } else {
                    throw UnsupportedOperationException(BankAccountItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun toAccountDetailsError(): NavDirections =
            ActionOnlyNavDirections(IdResources.action_accountDetailsGoalSetterFragment_to_accountDetailsErrorFragment)

        public fun toGSConfirmDetails(): NavDirections =
            ActionOnlyNavDirections(IdResources.action_accountDetailsGoalSetterFragment_to_GSConfirmDetailsFragment)

        public fun toChooseAccount(accountList: BankAccountItems): NavDirections =
            ActionAccountDetailsGoalSetterFragmentToChooseAccountFragment(accountList)
    }
}
