/*
 * Registers the phone number through RegisterZalteVoUseCase when the dashboard refreshes. Each
 * refresh checks a feature toggle, the current registration state and mobile services
 * availability. Only when all three pass does it start a coroutine that fetches the number and
 * passes it, with a callback, to the register use case. The callback only logs the outcome and
 * changes no state.
 */
package com.evletix.mobile.android.dashboard.zaltevo.listener

import com.zaltevo.engage.core.challenge.ChallengeCallback
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.evletix.mobile.android.dashboard.Refreshable
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.zaltevo.domain.usecase.GetCellPhoneNumberUseCase
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability
import com.evletix.mobileframework.zaltevo.domain.usecase.IsRegisteredUseCase
import com.evletix.mobileframework.zaltevo.domain.usecase.RegisterZalteVoUseCase
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ZalteVoRegistrationListener(
    private val zalteVoIsRegisteredUseCase: IsRegisteredUseCase,
    private val zalteVoRegisterUseCase: RegisterZalteVoUseCase,
    private val getCellPhoneNumberUseCase: GetCellPhoneNumberUseCase,
    private val mobileServices: MobileServicesAvailability,
    private val backgroundContext: CoroutineContext
) : Refreshable {

    override fun onRefresh() {
        // The checks short-circuit from left to right, so registration state and services are
        // queried only while the toggle is on, and a registered device skips the rest.
        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_FIRST_ORION_CALL_BRANDING) && !zalteVoIsRegisteredUseCase.isRegistered && mobileServices.isGoogleAvailable()) {
            // A new scope over backgroundContext is built on each passing refresh, so onRefresh
            // returns without waiting for the lookup or the registration.
            CoroutineScope(backgroundContext).launch {
                val number = getCellPhoneNumberUseCase()
                Log.debug("Sign in complete First Orion register with number $number")
                zalteVoRegisterUseCase.register(number, createRegistrationCallback())
            }
        }
    }

    fun createRegistrationCallback(): ChallengeCallback = ZalteVoRegistrationCallback()

    /**
     * The number is nullable on failure and cancel but always present on success.
     */
    class ZalteVoRegistrationCallback : ChallengeCallback {
        override fun onFailure(number: String?, error: EngageRegistrationError) {
            Log.debug("First Orion RegistrationFailure $number ${error.name}")
        }

        override fun onCancel(number: String?) {
            Log.debug("First Orion InitializationSuccess $number")
        }

        override fun onSuccess(userNumber: String) {
            Log.debug("First Orion RegistrationSuccess $userNumber")
        }
    }
}
