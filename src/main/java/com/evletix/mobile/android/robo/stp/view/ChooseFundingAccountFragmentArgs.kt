/*
 * Rebuilds the funding account chooser's single required argument from a navigation Bundle. It
 * reads the "accountList" entry that the account details direction packs. fromBundle either
 * returns a complete object or throws, and never yields a partly filled one.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.evletix.mobile.android.robo.stp.model.BankAccountItems

import java.io.Serializable

data class ChooseFundingAccountFragmentArgs(
        val accountList: BankAccountItems
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseFundingAccountFragmentArgs {
            // The class loader is set before reading, so a Parcelable value stored under
            // "accountList" can be unmarshalled with this app's classes.
            bundle.setClassLoader(ChooseFundingAccountFragmentArgs::class.java.classLoader)
            val __accountList : BankAccountItems?
            if (bundle.containsKey("accountList")) {
                if (Parcelable::class.java.isAssignableFrom(BankAccountItems::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankAccountItems::class.java)) {
                    // bundle.get returns whatever was stored; the cast throws ClassCastException
                    // if a value of another type sits under the key.
                    __accountList = bundle.get("accountList") as BankAccountItems?
                } else {
                    throw UnsupportedOperationException(BankAccountItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because accountList is non-null.
                if (__accountList == null) {
                    throw IllegalArgumentException("Argument \"accountList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountList\" is missing and does not have an android:defaultValue")
            }

            return ChooseFundingAccountFragmentArgs(__accountList)
        }
    }
}
