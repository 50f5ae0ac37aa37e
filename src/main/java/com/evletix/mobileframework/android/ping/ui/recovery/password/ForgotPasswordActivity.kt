/*
 * Hosts a password recovery flow as a Compose navigation graph inside one activity and reports how
 * the flow ended through the activity result code. The username screen leads either to a
 * one-time-code screen or straight to password creation. The code screen also leads to password
 * creation, and the help screen opens on top of the code screen. Route path segments carry the
 * flow and session ids between screens, and callers launch the activity through the nested
 * contract, which hands back the raw result code.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.ping.ui.help.OTPVerificationHelpScreen
import com.evletix.mobileframework.android.util.PhoneDialer

/** The ForgotPasswordActivity class, which hosts the forgot password activity screens. */
class ForgotPasswordActivity : ForgotPasswordActivityBase() {

    /** Sets up the navigation graph of the forgot password screens. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The NavHost is built inside setThemedContent, so every destination shares one theme and
        // one controller.
        setThemedContent {
            // rememberNavController keeps the same controller across recompositions, so the back
            // stack built by the navigate calls survives them.
            val nc = rememberNavController()
            NavHost(nc, startDestination = "capture_username") {
                composable("capture_username") {
                    // Each way out of this screen ends the activity with its own code, so the
                    // caller can tell them apart: 0 for back, 20 for cancel and 30 for forgot
                    // username.
                    CaptureUsernameScreen(
                        onBackClick = { finishWithCode(0) },
                        onCancelClick = { finishWithCode(20) },
                        onForgotUsernameClick = { finishWithCode(30) },
                        onNavigateToOtp = { flowId, maskedEmail, sessionId ->
                            nc.navigate("forgot_password_otp/$flowId/$maskedEmail/$sessionId")
                        },
                        onNavigateToCreatePassword = { sessionId ->
                            nc.navigate("create_password/$sessionId")
                        },
                    )
                }
                // Arguments are read back by the same names as the route placeholders, and a
                // missing one becomes an empty string rather than null.
                composable("forgot_password_otp/{flowId}/{maskedEmail}/{sessionId}") { backStackEntry ->
                    ForgotPasswordOTPScreen(
                        flowId = backStackEntry.arguments?.getString("flowId") ?: "",
                        maskedEmail = backStackEntry.arguments?.getString("maskedEmail") ?: "",
                        sessionId = backStackEntry.arguments?.getString("sessionId") ?: "",
                        onBackClick = { nc.navigate("capture_username") },
                        onHelpClick = { nc.navigate("otp_help_screen") },
                        onNavigateForward = { flowId, sessionId ->
                            nc.navigate("create_password/$flowId/$sessionId")
                        },
                    )
                }
                // Cancel and completion end the whole activity with 20 and 40, while back only
                // pops to the previous destination.
                composable("create_password/{flowId}/{sessionId}") { backStackEntry ->
                    CreatePasswordScreen(
                        flowId = backStackEntry.arguments?.getString("flowId") ?: "",
                        sessionId = backStackEntry.arguments?.getString("sessionId") ?: "",
                        onBackClick = { nc.popBackStack() },
                        onCancelClick = { finishWithCode(20) },
                        onProcessComplete = { finishWithCode(40) },
                    )
                }
                // Reached after a security challenge, with the recovery flow's id alone.
                composable("create_password/{flowId}") { backStackEntry ->
                    CreatePasswordScreen(
                        flowId = backStackEntry.arguments?.getString("flowId") ?: "",
                        sessionId = "",
                        onBackClick = { nc.popBackStack() },
                        onCancelClick = { finishWithCode(20) },
                        onProcessComplete = { finishWithCode(40) },
                    )
                }
                composable("otp_help_screen") {
                    // The context is read here while composing, because the click callback runs
                    // outside composition and cannot read LocalContext itself.
                    val ctx = LocalContext.current
                    OTPVerificationHelpScreen(
                        onBackPressed = { nc.popBackStack() },
                        onContactClicked = {
                            com.evletix.mobileframework.android.util.PhoneDialer.dial(ctx, it)
                        },
                    )
                }
            }
        }
    }

    /** Finishes this activity with the given result code. */
    private fun finishWithCode(code: Int) {
        // The code is set before finish so the launching caller receives it, and no result intent
        // is attached.
        setResult(code)
        finish()
    }

    /** The forgot password contract class. */
    class ForgotPasswordResultContract : ActivityResultContract<Unit, Int>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }

        /**
         * The intent is ignored, so the caller gets only the code, for example 40 after a
         * completed password change or 20 after a cancel.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            return resultCode
        }
    }

    /**
     * Returns a constant false whatever state this activity is in.
     */
    override fun doSessionCheck(): Boolean = false
}
