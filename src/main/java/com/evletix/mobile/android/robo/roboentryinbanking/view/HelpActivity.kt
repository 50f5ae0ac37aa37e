/*
 * Shows the static help layout opened from the capture error screen; it does nothing beyond
 * setting the content view.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view

import android.os.Bundle
import com.evletix.mobile.android.robo.LayoutIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_help)
    }
}
