/*
 * Turns an app shortcut launch into analytics and navigation. It reads the launching intent's
 * extras, logs a click action under the ShortcutMenu annotations when a shortcut name is present,
 * then opens the deep link by starting an ACTION_VIEW intent and finishing. If the intent has no
 * extras, it finishes straight away.
 */
package com.evletix.mobile.android.dashboard.appshortcuts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This class handles deep link creation from app shortcuts and fires analytics
 * logs for them
 */
@AndroidEntryPoint
class ShortcutActivity : Hilt_ShortcutActivity() {
    @Inject
    lateinit var analyticController: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { extra ->
            with(extra) {
                // The name and the deep link identifier are handled separately, so a shortcut that
                // has a name but no identifier is logged but does not navigate.
                getString("shortcut-element-name")?.let { shortcutName ->
                    analyticController.logAction(
                        ShortcutMenu(),
                        shortcutName,
                        "click",
                        "button click",
                    )
                }
                getString("shortcut-deeplink-identifier")?.let { deeplink ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "sbg://deeplink/$deeplink",
                            ),
                        ),
                    )
                    finish()
                }
            }
        } ?: finish()
    }

    companion object

    /**
     * Used only as an annotated marker, so the tracker can read the screen, flow and tag names for
     * shortcut events.
     */
    @ScreenName(name = "widgets")
    @FlowName(name = "shortcut menu")
    @AnalyticsTag(name = "aims")
    class ShortcutMenu
}
