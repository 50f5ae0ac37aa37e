/*
 * Holds the two arguments of the source-of-funds edit destination and rebuilds them from a
 * navigation Bundle. fromBundle checks each key on its own, so a Bundle may carry either key, both
 * or neither without throwing.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavArgs

internal class EditSourceOfFundsFragmentArgs(
    val isFromSelectScreen: Boolean,
    val index: Int,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditSourceOfFundsFragmentArgs) return false

        if (isFromSelectScreen != other.isFromSelectScreen) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isFromSelectScreen.hashCode()
        // Mixes the flag's hash with index using the multiplier 31. For example, true (hash 1231)
        // and index 2 give 31 * 1231 + 2 = 38163.
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "EditSourceOfFundsFragmentArgs(isFromSelectScreen=$isFromSelectScreen, index=$index)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSourceOfFundsFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = EditSourceOfFundsFragmentArgs::class.java.classLoader
            val _isFromSelectScreen: Boolean
            if (bundle.containsKey("isFromSelectScreen")) {
                _isFromSelectScreen = bundle.getBoolean("isFromSelectScreen")
            } else {
                _isFromSelectScreen = false
            }
            val _index: Int
            if (bundle.containsKey("index")) {
                _index = bundle.getInt("index")
            } else {
                // An absent index becomes -1, so code that indexes a list with it must check for
                // this value first.
                _index = -1
            }
            return EditSourceOfFundsFragmentArgs(_isFromSelectScreen, _index)
        }
    }
}
