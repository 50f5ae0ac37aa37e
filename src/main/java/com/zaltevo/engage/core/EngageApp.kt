package com.zaltevo.engage.core

import android.app.Application
import android.content.Context
import com.zaltevo.engage.core.challenge.ChallengeManager
import com.zaltevo.engage.core.di.challengeModule
import com.zaltevo.engage.core.di.coreModule
import com.zaltevo.engage.core.di.networkModule
import com.zaltevo.engage.core.di.utilityModule
import com.zaltevo.engage.core.repo.LifecycleHandler
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/** Told of the host app's custom token each day, when it is the token the SDK registers. */
fun interface TokenRefreshListener {
    fun onCustomTokenRefreshed(token: String)
}

/**
 * The SDK's entry point: start once with the Application, then register phone numbers through
 * the challenge manager. Verified numbers are kept in the SDK's preferences.
 */
class EngageApp {
    companion object : KoinComponent {
        private const val VERIFIED_NUMBERS = "verified_numbers"

        fun start(app: Application) {
            if (isStarted()) return
            startKoin { androidContext(app); modules(utilityModule, coreModule, networkModule, challengeModule) }
            get<AnalyticsTracker>().startTracking()
            get<LifecycleHandler>().onReset(app)
        }

        fun isStarted() = GlobalContext.getOrNull() != null

        fun challengeManager(): ChallengeManager = get()

        fun getVerifiedNumbers(context: Context): List<String> =
            prefs(context).getStringSet(VERIFIED_NUMBERS, null).orEmpty().toList()

        internal fun addVerifiedNumber(context: Context, number: String) =
            prefs(context).edit().putStringSet(VERIFIED_NUMBERS, getVerifiedNumbers(context).toSet() + number).apply()

        fun sdkVersion() = "1.0.0"

        fun getTokenRefreshListener(): TokenRefreshListener = get()

        internal fun prefs(context: Context) = context.getSharedPreferences("engage_sdk", Context.MODE_PRIVATE)
    }
}
