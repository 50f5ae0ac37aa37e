/*
 * Drives the Ping sign-in screen. It exposes LiveData for the greeting, preferred name, terms
 * text, loading flag, error messages and navigation requests, plus a SharedFlow that carries the
 * stored username. Each navigation request pairs an Intent with a request code. Code 1 marks the
 * sign-in intent, whose result comes back through onActivityResult to
 * PingAuthenticator.handleRedirect; code 0 is used for every other screen. onSignInClicked chooses
 * between emitting the username on signInFlowState when already signed in and requesting the
 * sign-in intent otherwise. loadGreetingAndTerms must run before the greeting, name and terms
 * LiveData hold values.
 */
package com.evletix.mobileframework.android.ping.ui

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.login.view.TermsAndConditionsActivity
import com.evletix.mobileframework.android.ping.PingAuthenticator
import com.evletix.mobileframework.android.ping.api.PingResult
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.util.TextFormatUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PingSignInViewModel(
        application: Application,
        private val digitalIdRepository: IDigitalIdRepository,
        private val pingAuthentication: PingAuthenticator,
        private val firebaseAnalyticsController: FirebaseTracker
) : AndroidViewModel(application) {
    private val greetingText = MutableLiveData<String>()
    private val preferredName = MutableLiveData<CharSequence>()
    private val termsText = MutableLiveData<CharSequence>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * The Int is the request code: 0 for plain navigation and 1 for the sign-in intent.
     * onActivityResult only acts on code 1.
     */
    private val navigationEvent = MutableLiveData<LiveEvent<Pair<Intent, Int>>>()
    private val errorMessage = MutableLiveData<LiveEvent<String>>()
    /**
     * Created with default settings and no replay, so an identifier emitted while nothing collects
     * signInFlowState is not kept for later collectors.
     */
    private val signInFlow = MutableSharedFlow<String>()

    val signInFlowState: SharedFlow<String> = signInFlow.asSharedFlow()

    fun getErrorLiveData(): LiveData<LiveEvent<String>> {
        return errorMessage
    }

    fun getGreetingLiveData(): LiveData<String> = greetingText

    /**
     * A null or empty preferred name selects the default greeting and leaves preferredName unset.
     * Otherwise the personalised greeting is shown and the name is published separately for the
     * view to combine.
     */
    fun loadGreetingAndTerms() {
        val preferredName = digitalIdRepository.preferredName
        if (preferredName.isNullOrEmpty()) {
            this.greetingText.value = getApplication<Application>().getString(StringResources.login_greeting_text_default)
        } else {
            this.greetingText.value = getApplication<Application>().getString(StringResources.login_greeting_text)
            this.preferredName.value = preferredName
        }

        // Builds the terms text with a clickable span whose tap opens the terms screen through
        // openTermsAndConditions.
        termsText.value = TextFormatUtil.createClickableSpannableFromResources(
                getApplication(),
                StringResources.whitelabel_sign_in_terms,
                StringResources.whitelabel_register_terms_linktext,
                0,
                true) { view ->
            openTermsAndConditions(view)
        }
    }

    fun getLoadingLiveData(): LiveData<Boolean> = loading
    fun getNavigationLiveData(): LiveData<LiveEvent<Pair<Intent, Int>>> {
        return navigationEvent
    }

    /* --------------------------- Terms and Conditions --------------------------- */

    private fun openTermsAndConditions(view: View) {
        val application = getApplication<Application>()
        val url = application.getString(StringResources.register_digital_id_terms_and_conditions_url)
        val intent = TermsAndConditionsActivity.createIntent(application, url)
        // Launched with request code 0, so returning from the terms screen triggers nothing in
        // onActivityResult.
        navigationEvent.value = LiveEvent(Pair(intent, 0))
    }

    fun onActivityResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            // 1 is the code the sign-in intent is launched with in onSignInClicked
            1 -> {
                // The coroutine is needed because handleRedirect suspends. loading is true only
                // around that call, and the result is inspected after loading is cleared.
                viewModelScope.launch {
                    loading.value = true
                    val result = pingAuthentication.handleRedirect(intent)
                    loading.value = false
                    when (result) {
                        is PingAuthenticator.AuthResult.Redirect -> {
                            // A Redirect result is forwarded with code 0, so its outcome is not
                            // fed back into handleRedirect.
                            navigationEvent.value = LiveEvent(result.redirectIntent to 0)
                        }
                        is PingAuthenticator.AuthResult.Failure -> {
                            // The failure message from the authenticator is inserted into the
                            // localized sign-in-failed string.
                            errorMessage.value = LiveEvent(getApplication<Application>().getString(StringResources.ping__sign_in_failed, result.message))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun signIn(username: String, password: String) {
        // The analytics user id is set to a fixed marker string, not to the entered username.
        firebaseAnalyticsController.setUserId("ping sign in selected")
        // The authenticator reports back with an Intent, which handleBiometricResult turns into
        // either an error or a navigation request.
        pingAuthentication.startLogin(username, password) {
            handleBiometricResult(it)
        }
    }

    private fun handleBiometricResult(intent: Intent) {
        // Any non-null value under "biometric_auth_error" counts as failure and shows a generic
        // message. Otherwise the intent itself is navigated to with code 0.
        if (intent.getStringExtra("biometric_auth_error") != null) {
            errorMessage.value = LiveEvent(getApplication<Application>().getString(StringResources.something_went_wrong))
        } else {
            navigationEvent.value = LiveEvent(Pair(intent, 0))
        }
    }

    /**
     * Only a successful sign-in result navigates; every other PingResult is ignored without
     * feedback.
     */
    fun handleAuthResult(result: PingResult) {
        when (result) {
            is PingResult.SignInResultSuccess -> {
                navigationEvent.value = LiveEvent(Pair(result.intent, 0))
            }
            else -> {}
        }
    }

    fun onSignInClicked() {
        firebaseAnalyticsController.setUserId("ping sign in selected")
        val identifier = digitalIdRepository.username
        if (pingAuthentication.isSignedIn()) {
            viewModelScope.launch {
                // emit suspends, so it runs in viewModelScope; collectors receive the username
                // instead of a new sign-in intent.
                signInFlow.emit(identifier)
            }
        } else {
            val intent = pingAuthentication.getSignInIntent(identifier)
            // Code 1 routes this intent's result into onActivityResult and then to handleRedirect.
            navigationEvent.value = LiveEvent(Pair(intent, 1))
        }
    }

    fun getPreferredNameLiveData(): LiveData<CharSequence> {
        return preferredName
    }

    fun getTermsLiveData(): LiveData<CharSequence> = termsText
}
