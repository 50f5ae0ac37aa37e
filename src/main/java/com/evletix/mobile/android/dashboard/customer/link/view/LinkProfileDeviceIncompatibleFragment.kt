/*
 * Compose screen for an incompatible device, whose close action sets a fixed analytics user ID and
 * then ends the link flow through the host activity's callbacks.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.dashboard.customer.link.LinkProfileCallbacks
import com.evletix.mobile.android.dashboard.customer.link.linkFlowOf
import javax.inject.Inject

class LinkProfileDeviceIncompatibleFragment : Hilt_LinkProfileDeviceIncompatibleFragment() {

    @Inject
    lateinit var firebaseAnalyticsController: FirebaseTracker

    private val linkFlow: LinkProfileCallbacks by lazy { linkFlowOf(this) }

    @Composable
    override fun renderContent() {
        // Keyed on the fragment, so the same callback survives recomposition; linkFlow is resolved
        // only on the first tap and throws if the activity lacks LinkProfileCallbacks.
        val onClose: () -> Unit = remember(this) {
            {
                firebaseAnalyticsController.setUserId("device not compatible")
                linkFlow.close()
            }
        }
        deviceIncompatibleScreen(onClose)
    }
}
