/*
 * Decides whether the dashboard shows the DigiMe modal and stores the next allowed display time in
 * private shared preferences. shouldShow runs on the background context and stops at the first
 * failing check: feature toggle, postponement, SBSA territory, then device trust. If all pass, the
 * facial inactive reason from the session token's claims picks a 60-day silent postponement or a
 * one-day postponement with the prompt shown. action then launches the overlay activity, and
 * priority is fixed at 10.
 */
package com.evletix.mobile.android.platform.digime

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import com.evletix.mobile.android.dashboard.DashboardListener
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DigiMePrompt(
    private val applicationContext: Context,
    private val channelProfileRepository: IChannelProfileRepository,
    private val pingDeviceRepository: SessionRepository,
    private val sessionRepository: SessionProvider,
    private val clock: Clock,
    private val backgroundContext: CoroutineContext,
) : DashboardListener {
    /**
     * Lazy, so the preferences file is only opened on the first check.
     */
    private val sharedPrefsLazy = lazy {
        applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private val promptPriority = 10

    /**
     * Null when there is no session id. Otherwise the token's claims are parsed again on every
     * read.
     */
    private val facialInactiveReason: FacialInactiveReason?
        get() {
            return sessionRepository.sessionId
                ?.let { JwtClaims.parseClaims(it).claims.toFacialInactiveReason() }
        }

    private val sharedPrefs: SharedPreferences by this.sharedPrefsLazy

    /**
     * If the session has no data, the device counts as trusted and the prompt is skipped.
     */
    private suspend fun isDeviceTrusted(): Boolean =
        pingDeviceRepository.fetchSession().data as Boolean? ?: true

    /**
     * Defaults to the current time, so with no stored value the check is now > now, which is false
     * and means not postponed.
     */
    private fun isDisplayPostponed(): Boolean =
        sharedPrefs.getLong(PREFS_KEY_NEXT_DISPLAY_TIME, clock.currentTimeMillis()) > clock.currentTimeMillis()

    private fun isSbsaTerritory(): Boolean =
        channelProfileRepository.fetchActiveProfile().data == BankingTerritoryKey.SBSA

    /**
     * Short-circuit order means the suspending trust fetch only runs when the prompt is not
     * postponed and the territory is SBSA.
     */
    private suspend fun shouldSkipPrompt(): Boolean =
        isDisplayPostponed() || !isSbsaTerritory() || isDeviceTrusted()

    /**
     * For example, days = 60 stores now + 5,184,000,000 ms.
     */
    private fun postponeDisplay(days: Long) {
        sharedPrefs.edit {
            putLong(PREFS_KEY_NEXT_DISPLAY_TIME, clock.currentTimeMillis() + TimeUnit.DAYS.toMillis(days))
        }
    }

    override suspend fun shouldShow(): Boolean = withContext(backgroundContext) {
        if (!FeatureToggler.isEnabled(PlatformFeatures.DIGI_ME_PROMPT)) {
            return@withContext false
        }

        if (shouldSkipPrompt()) {
            return@withContext false
        }

        // A null reason, meaning no session, falls into else, so the prompt is shown.
        when (facialInactiveReason) {
            // These reasons hide the prompt for 60 days without showing it.
            FacialInactiveReason.NoDhaImage, FacialInactiveReason.NoSouthAfricanId -> {
                postponeDisplay(60L)
                false
            }

            else -> {
                // Shows the prompt now and blocks it for the next 24 hours.
                postponeDisplay(1L)
                true
            }
        }
    }

    override val priority: Int get() = promptPriority

    override val action: DashboardListener.DashboardListenerAction get() =
        DashboardListener.DashboardListenerAction.StartActivityAction(
            Intent(applicationContext, DigiMeModalOverlayActivity::class.java),
        )

    private companion object {
        private const val PREFS_NAME = "digi_me_preferences"
        private const val PREFS_KEY_NEXT_DISPLAY_TIME = "NEXT_DISPLAY_TIME"
    }
}
