/*
 * Builds navigation directions to the edit-source-of-funds destination, carrying a select-screen
 * flag and an index. Callers get an instance only through createDirections. The private class
 * packs both values into a new Bundle each time arguments is read. Two directions are equal, and
 * hash the same, exactly when both values match.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

abstract class EditSourceOfFundsDirections {
    companion object {
        /**
         * With no arguments, the directions carry false and -1.
         */
        fun createDirections(
            isFromSelectScreen: Boolean = false,
            index: Int = -1,
        ): NavDirections {
            return NavigateToEditSourceOfFundsFragment(isFromSelectScreen, index)
        }
    }

    /**
     * Being private, this class can only be built through createDirections.
     */
    private class NavigateToEditSourceOfFundsFragment(private val isFromSelectScreen: Boolean, private val index: Int) : NavDirections {
        override val actionId: Int = DashboardIds.navigateToEditSourceOfFundsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changes made to one returned Bundle do
                // not show up in later reads.
                val result = Bundle()
                result.putBoolean("isFromSelectScreen", isFromSelectScreen)
                result.putInt("index", index)

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToEditSourceOfFundsFragment) return false

            if (isFromSelectScreen != other.isFromSelectScreen) return false
            if (index != other.index) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isFromSelectScreen.hashCode()
            // Example: for isFromSelectScreen true, the Boolean hash is 1231, and with index 2 the
            // result is 31 × 1231 + 2 = 38163.
            result = 31 * result + index
            return result
        }

        override fun toString(): String {
            return "NavigateToEditSourceOfFundsFragment(isFromSelectScreen=$isFromSelectScreen, index=$index)"
        }
    }
}
