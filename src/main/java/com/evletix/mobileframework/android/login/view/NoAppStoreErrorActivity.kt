package com.evletix.mobileframework.android.login.view

import android.os.Bundle
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.mobileframework.android.util.PhoneDialer

/**
 * Activity shows error message if no app store is available on the device.
 */
class NoAppStoreErrorActivity : SbgActivity() {

    /**
     * Dialing is wired up here rather than inside the screen composable, so the preview can pass a
     * no-op handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setThemedContent {
            NoAppStoreErrorScreen {
                // The footer hands over a number string. `this` is the activity itself.
                PhoneDialer.dial(this, it)
            }
        }
    }

    //Overridden to skip the session check for this screen
    override fun doSessionCheck(): Boolean = false
}
