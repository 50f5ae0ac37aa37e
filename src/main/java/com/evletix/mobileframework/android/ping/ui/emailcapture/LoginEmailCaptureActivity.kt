/*
 * Shows an email-capture screen whose state lives in LoginEmailCaptureViewModel. The screen reads
 * the loading flag, the email and its error from the view model on each recomposition. Typing,
 * submit and back are routed back to view model handlers or to back navigation. One effect hands
 * the intent's id token name to the view model and turns its error stream into snackbars.
 */
package com.evletix.mobileframework.android.ping.ui.emailcapture

import android.os.Bundle
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginEmailCaptureActivity : BaseActivity() {

    override fun doSessionCheck(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setThemedContent {
            // viewModel() returns the instance scoped to this activity, so the same view model
            // survives recomposition and configuration changes.
            val viewModel: LoginEmailCaptureViewModel = viewModel()
            val loading by viewModel.loading.collectAsStateWithLifecycle()
            val scaffoldState = rememberScaffoldState()

            loginEmailCapture(
                scaffoldState = scaffoldState,
                isLoading = loading,
                email = viewModel.getEmailAddress(),
                helperText = viewModel.getEmailError(),
                onEmailChanged = viewModel::onEmailAddressChanged,
                onSubmitClick = viewModel::onVerifyClicked,
                onBackClick = { onBackPressed() }
            )

            // Keyed on the view model, so this block runs once per instance rather than on every
            // recomposition, and is cancelled when the composition leaves.
            LaunchedEffect(viewModel) {
                // Get the id token name from the intent
                val idTokenName = intent.getStringExtra("id-token-name")
                // A missing extra arrives as null, and setIdToken stores it as an empty string.
                viewModel.setIdToken(idTokenName)

                // Runs in a child coroutine so collecting errors does not block the rest of the
                // effect; collectLatest drops a snackbar still showing when a newer error arrives.
                launch {
                    viewModel.errors.collectLatest { scaffoldState.snackbarHostState.showSnackbar(it) }
                }
            }
        }
    }
}
