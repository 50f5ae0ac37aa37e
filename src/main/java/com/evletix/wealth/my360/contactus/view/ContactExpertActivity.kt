/*
 * Supplies the concrete screen for the shared contact flow by forwarding each ShowScreen argument
 * to ContactExpertScreen in the same order, unchanged. It also copies the caller's "INLINE" extra
 * into the lower-case "inline" extra that the base class reads.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.state.UiState
import com.evletix.wealth.my360.contactus.model.ContactExpertDetails
import com.evletix.wealth.my360.contactus.model.ContactExpertEvent
import com.evletix.wealth.my360.contactus.model.ContactExpertOptionsState
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent

/**
 * Passes the arguments from ContactBaseActivity straight to ContactExpertScreen, unchanged.
 */
open class ContactExpertActivity : Hilt_ContactExpertActivity() {
    @Composable
    override fun ShowScreen(
        userDetailsState: UserDetails,
        contactExpertOptionsState: UiState<ContactExpertOptionsState>,
        contactExpertDetails: ContactExpertDetails,
        userDetailsOnEventListener: (UserDetailsEvent) -> Unit,
        contactExpertEvent: (ContactExpertEvent) -> Unit,
        onBackClick: () -> Unit,
        onExitEvent: () -> Unit,
        isLoading: Boolean
    ) {
        ContactExpertScreen(
            userDetailsState,
            contactExpertOptionsState,
            contactExpertDetails,
            userDetailsOnEventListener,
            contactExpertEvent,
            onBackClick,
            onExitEvent,
            isLoading
        )
    }

    /**
     * A missing "INLINE" extra is stored as inline=true, overwriting any existing "inline" value.
     * The base class sets isNonSbgClientClicked to the negation of that value, and reads it only
     * on its first composition.
     */
    override fun onStart() {
        super.onStart()
        intent.putExtra("inline", intent.getBooleanExtra("INLINE", true))
    }
}
