/*
 * Hosts the blocked-action screen and maps its callbacks to analytics plus navigation: the phone
 * row logs and passes its number to PhoneDialer, while the close button and system back each log
 * their own action before sharing close(). onResume reports the screen again whenever the activity
 * returns to the foreground.
 */
package com.evletix.mobileframework.android.login.blocked

import android.os.Bundle
import androidx.activity.addCallback
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.util.PhoneDialer
import com.evletix.mobileframework.util.AppUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ScreenName(name = "riskMinder")
@FlowName(name = "actionBlocked")
@AnalyticsTag(name = "platform")
@AndroidEntryPoint
class ActionBlockedActivity : Hilt_ActionBlockedActivity() {

    @Inject
    lateinit var analyticController: AnalyticsTracker

    /**
     * finish() only schedules teardown, so currentFocus is still readable when the keyboard is
     * hidden right after it.
     */
    private fun close() {
        finish()
        AppUtil.hideKeyboard(this, currentFocus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            ActionBlockedScreen(
                onCallClick = {
                    analyticController.logAction("fraudLine", "clickToCall")
                    PhoneDialer.dial(
                        this, it
                    )
                },
                onCloseClick = {
                    analyticController.logAction("close", "click")
                    close()
                }
            )
        }
        // Registers an enabled callback that replaces default back handling, so back logs and
        // closes through the same path as the close button.
        onBackPressedDispatcher.addCallback {
            analyticController.logAction("back", "click")
            close()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticController.updateScreen(this)
    }

    override fun doSessionCheck(): Boolean {
        return false
    }

}
