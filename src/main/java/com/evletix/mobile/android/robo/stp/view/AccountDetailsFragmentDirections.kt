/*
 * Builds the NavDirections objects the account details screen passes to a NavController to move to
 * one of five destinations. Two destinations take no arguments and use ActionOnlyNavDirections.
 * The other three are private classes that hold their arguments and pack them into a Bundle only
 * when arguments is read. The companion factories are the only way in, since the outer constructor
 * and the three classes are private, and equality and hashing compare the stored argument values.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.stp.model.BankAccountItems
import com.evletix.model.wealth.wi.roboadvisor.LookupData

import java.io.Serializable

/**
 * The private constructor stops instances of the outer class from being created, so callers reach
 * only the companion factories.
 */
class AccountDetailsFragmentDirections private constructor() {
  /**
   * Carries one required BankAccountItems value under the key "accountList", the same key that
   * ChooseFundingAccountFragmentArgs.fromBundle reads back.
   */
  private class ActionChooseFundingAccount(private val accountList: BankAccountItems) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_accountDetailsFragment_to_chooseFundingAccountFragment
    }

    override val arguments: Bundle get() {
      val __result = Bundle()
      // The check runs on the declared class, not on the runtime value, so the same branch is
      // taken every time. If BankAccountItems implements both interfaces, Parcelable wins.
      if (Parcelable::class.java.isAssignableFrom(BankAccountItems::class.java)) {
        __result.putParcelable("accountList", this.accountList as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankAccountItems::class.java)) {
        __result.putSerializable("accountList", this.accountList as Serializable)
      } else {
        // This is reached only if BankAccountItems implements neither interface. Because the
        // exception comes from the arguments getter, it surfaces each time arguments is read, not
        // when the direction is created.
        throw UnsupportedOperationException(BankAccountItems::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChooseFundingAccount) return false

      // Equality depends only on accountList, because the action id is fixed for this class.
      if (accountList != other.accountList) return false

      return true
    }

    override fun hashCode(): Int {
      return accountList.hashCode()
    }

    override fun toString(): String {
      return "ActionAccountDetailsFragmentToChooseFundingAccountFragment(accountList=$accountList)"
    }
  }

  /**
   * Carries a required LookupData and a nullable source string to the source of funds lookup
   * screen.
   */
  private class ActionSourceOfFundsLookUp(private val lookupData: LookupData, private val source: String?) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_accountDetailsFragment_to_sourceOfFundsLookUpFragment
    }

    override val arguments: Bundle get() {
      val __result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LookupData::class.java)) {
        __result.putParcelable("lookupData", this.lookupData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LookupData::class.java)) {
        __result.putSerializable("lookupData", this.lookupData as Serializable)
      } else {
        throw UnsupportedOperationException(LookupData::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // putString stores the key even when source is null. The receiver's containsKey("source")
      // check therefore passes, and getString gives back null.
      __result.putString("source", this.source)
      return __result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSourceOfFundsLookUp) return false

      // Two directions are equal only when both the lookup data and the source match; a null
      // source equals only another null.
      if (lookupData != other.lookupData) return false
      if (source != other.source) return false

      return true
    }

    override fun hashCode(): Int {
      var result = lookupData.hashCode()
      // A null source adds 0, so in that case the hash is 31 × lookupData.hashCode(). For example,
      // if lookupData hashes to 2 and source is null, the result is 62.
      result = 31 * result + (source?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return """ActionAccountDetailsFragmentToSourceOfFundsLookUpFragment(lookupData=$lookupData, source=$source)"""
    }
  }

  /**
   * Uses the same keys and packing as ActionSourceOfFundsLookUp; only the action id and the
   * toString text differ.
   */
  private class ActionSourceOfIncomeLookUp(private val lookupData: LookupData, private val source: String?) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_accountDetailsFragment_to_sourceOfIncomeLookUpFragment
    }

    override val arguments: Bundle get() {
      val __result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LookupData::class.java)) {
        __result.putParcelable("lookupData", this.lookupData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LookupData::class.java)) {
        __result.putSerializable("lookupData", this.lookupData as Serializable)
      } else {
        throw UnsupportedOperationException(LookupData::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // As in the funds lookup, the "source" key is always written, even when its value is null.
      __result.putString("source", this.source)
      return __result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSourceOfIncomeLookUp) return false

      if (lookupData != other.lookupData) return false
      if (source != other.source) return false

      return true
    }

    override fun hashCode(): Int {
      var result = lookupData.hashCode()
      result = 31 * result + (source?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return """ActionAccountDetailsFragmentToSourceOfIncomeLookUpFragment(lookupData=$lookupData, source=$source)"""
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and supplies an empty Bundle as its
     * arguments.
     */
    fun actionToPaymentDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_paymentDetailsFragment)

    fun actionToAccountDetailsInError(): NavDirections = ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_accountDetailsInErrorFragment)

    /**
     * Each call returns a new direction object; the Bundle is built later, when the NavController
     * reads arguments.
     */
    fun actionToChooseFundingAccount(accountList: BankAccountItems): NavDirections = ActionChooseFundingAccount(accountList)

    /**
     * The source value passes through unchanged and may be null.
     */
    fun actionToSourceOfFundsLookUp(lookupData: LookupData, source: String?): NavDirections = ActionSourceOfFundsLookUp(lookupData, source)

    fun actionToSourceOfIncomeLookUp(lookupData: LookupData, source: String?): NavDirections = ActionSourceOfIncomeLookUp(lookupData, source)
  }
}
