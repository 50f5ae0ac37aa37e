/*
 * Base activity whose whole screen is the themed Compose content from renderContent, set once in
 * onCreate after the base SbgActivity setup has run.
 */
package com.evletix.mobileframework.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.SbgActivity

abstract class ComposeActivity : SbgActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent { renderContent() }
    }

    @Composable
    abstract fun renderContent()
}
