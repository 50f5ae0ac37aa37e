/*
 * Runs the forgot-username flow as a two-step Compose navigation graph that starts on email
 * capture and moves forward to a confirmation screen. The nested contract launches this activity
 * and reports true only when it ends with RESULT_OK. Every exit path sets a result code and
 * finishes the activity through one helper.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evletix.mobile.android.components.compose.theme.setThemedContent

class ForgotUsernameActivity : ForgotUsernameActivityBase() {

	class ForgotUsernameContract : ActivityResultContract<Unit, Boolean>() {

		/**
		 * Create intent for recover username.
		 */
		override fun createIntent(context: Context, input: Unit): Intent {
			return Intent(context, ForgotUsernameActivity::class.java)
		}

		/**
		 * Parse result (Activity.RESULT_OK if successful).
		 */
		override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
			return resultCode == Activity.RESULT_OK
		}
	}

	/**
	 * The result is set before finish so that the contract's parseResult receives this code.
	 */
	private fun setResultAndFinish(result: Int) {
		setResult(result)
		finish()
	}

	override fun doSessionCheck(): Boolean {
		return false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setThemedContent {
			val controller = rememberNavController()
			NavHost(
				navController = controller,
				startDestination = "capture",
			) {
				composable(route = "capture") {
					// Back ends with RESULT_CANCELED and cancel ends with RESULT_OK, which the
					// contract reports as true; forward pushes the confirmation route.
					CaptureEmailAddressScreen(
						onBackClick = {
							setResultAndFinish(Activity.RESULT_CANCELED)
						},
						onCancelClick = {
							setResultAndFinish(Activity.RESULT_OK)
						},
						onNavigateForward = {
							controller.navigate(
								route = "confirmation",
							)
						},
					)
				}
				composable(
					route = "confirmation",
				) {
					// Going to sign-in from here returns RESULT_CANCELED, so the caller receives
					// false.
					ConfirmationScreen(
						onGoToSignInClick = {
							setResultAndFinish(Activity.RESULT_CANCELED)
						},
					)
				}
			}
		}
	}
}
