/*
 * Supplies the help screen's composable content. The inherited ShowScreen hook receives the user
 * details, the expert options state, the expert details, the event callbacks and a flag, and hands
 * each of them straight to HelpScreen. The activity keeps no state of its own. Whatever calls
 * ShowScreen owns those values and listeners, and events raised inside HelpScreen travel back
 * through them.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.state.UiState
import com.evletix.wealth.my360.contactus.model.ContactExpertDetails
import com.evletix.wealth.my360.contactus.model.ContactExpertEvent
import com.evletix.wealth.my360.contactus.model.ContactExpertOptionsState
import com.evletix.wealth.my360.contactus.model.UserDetails
import com.evletix.wealth.my360.contactus.model.UserDetailsEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's AndroidEntryPoint requires extending the generated Hilt_HelpActivity so that this
 * activity can receive injected members.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {

    /**
     * Delegates the shared support form to HelpScreen with every input unchanged. showFlags
     * reaches the screen as showEnabledRegionGroupsFlags, so a rename on either side must keep
     * this mapping.
     */
    @Composable
    override fun ShowScreen(
        userDetailsState: UserDetails,
        contactExpertOptionsState: UiState<ContactExpertOptionsState>,
        contactExpertDetails: ContactExpertDetails,
        userDetailsOnEventListener: (UserDetailsEvent) -> Unit,
        contactExpertEvent: (ContactExpertEvent) -> Unit,
        onBackClick: () -> Unit,
        onExitEvent: () -> Unit,
        showFlags: Boolean
    ) {
        // showFlags arrives here as isCallActivityEnable, and every other argument keeps its own
        // name.
        HelpScreen(
            userDetailsState = userDetailsState,
            contactExpertOptionsState = contactExpertOptionsState,
            contactExpertDetails = contactExpertDetails,
            userDetailsOnEventListener = userDetailsOnEventListener,
            contactExpertEvent = contactExpertEvent,
            onBackClick = onBackClick,
            onExitEvent = onExitEvent,
            isCallActivityEnable = showFlags,
        )
    }
}
