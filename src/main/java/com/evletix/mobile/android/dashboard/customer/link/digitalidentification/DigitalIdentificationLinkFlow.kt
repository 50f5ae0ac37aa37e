/*
 * Builds the Intent that opens LinkProfileSelectionActivity, passing a forced-selection flag that
 * a chained builder call can turn on.
 */
package com.evletix.mobile.android.dashboard.customer.link.digitalidentification

import android.app.Application
import android.content.Intent
import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileSelectionActivity

class DigitalIdentificationLinkFlow (private val application: Application): DigiMeIntentBuilder {

    private var forcedSelection = false

    override fun createIntent(): Intent =
        LinkProfileSelectionActivity.createIntent(application, forcedSelection)

    /**
     * Must be called before createIntent to take effect; it returns this same builder, and the
     * flag is never reset on this instance.
     */
    override fun withForcedSelection(): DigiMeIntentBuilder = apply {
        forcedSelection = true
    }
}
