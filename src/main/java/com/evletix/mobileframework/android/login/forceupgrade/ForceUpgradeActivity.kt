/*
 * Hosts the forced-upgrade screen in Compose. The content gets a ForceUpgradeViewModel, passes its
 * click handler to showForceUpgradeScreen, and starts each Intent the model emits.
 */
package com.evletix.mobileframework.android.login.forceupgrade

import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ForceUpgradeActivity : Hilt_ForceUpgradeActivity() {
    override fun doSessionCheck(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            val viewModel: ForceUpgradeViewModel = viewModel()
            showForceUpgradeScreen(viewModel::onOpenAppStoreClicked)
            // Starts every intent the view model emits, e.g. the app store page
            LaunchedEffect(viewModel) {
                viewModel.intents.collectLatest(::startActivity)
            }
        }
    }
}
