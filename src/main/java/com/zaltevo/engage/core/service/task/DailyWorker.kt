/*
 * Runs as a periodic WorkManager job that keeps the auth token fresh, reports the app's standby
 * bucket, checks for custom commands and uploads queued analytics. doWork goes through these
 * stages in a fixed order: token refresh, standby-bucket event, command check, then event flush
 * with batch upload. Only the first and last stages are wrapped in try blocks, so a failure in
 * either is logged and does not stop the stages after it. Collaborators are fetched from Koin on
 * every run.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.domain.repo.SettingsStore
import com.zaltevo.engage.core.domain.repo.TokenStateRepository
import com.zaltevo.engage.core.domain.usecase.BatchUploadUseCase
import com.zaltevo.engage.core.domain.usecase.CustomCommandCheckUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsEventData
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.DeviceInfo
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

/**
 * An operation as part of the [WorkTaskScheduler] to perform some action once
 * during a given period of time.
 *
 * Refreshes the token and uploads [AnalyticsTracker] events
 *
 * @constructor Create the [Worker] for a daily task.
 */
class DailyWorker(context: Context, params: WorkerParameters)
    : Worker(context, params), KoinComponent {

    override fun doWork(): Result {
        try {
            Logger.i("Daily work started")

            val myRefreshTokenStore = get<TokenStateRepository>()

            // There are two token paths. When the repository uses a refresh token,
            // TokenRefreshUseCase runs. Otherwise the stored custom token is handed to the app's
            // token refresh listener, and no listener call is made when no custom token is stored.
            if (myRefreshTokenStore.usesRefreshToken()) {
                val refreshTokenUseCase = get<TokenRefreshUseCase>()

                with(TokenRefreshUseCase.Params(applicationContext, true, 2)) {
                    refreshTokenUseCase(this)
                }
            } else {
                Logger.v("Refreshing custom token through worker")
                val settingsStore = get<SettingsStore>()
                val token = settingsStore.getCustomToken(applicationContext)
                if (token != null) {
                    EngageApp.getTokenRefreshListener().onCustomTokenRefreshed(token)
                }
            }

        } catch (e: Throwable) {
            Logger.e("Encountered an error while doing refresh task.", e)
        }

        // Standby buckets are only queried on API 28 and higher. Older devices, and any value
        // other than the five mapped here, are reported as Unavailable; for example, a value of 50
        // gives Unavailable.
        val eventType = if (Build.VERSION.SDK_INT >= 28) {
            when (DeviceInfo.getStandbyBucket(applicationContext)) {
                10 -> AnalyticsEvent.AppBucket.Active()
                20 -> AnalyticsEvent.AppBucket.WorkingSet()
                30 -> AnalyticsEvent.AppBucket.Frequent()
                40 -> AnalyticsEvent.AppBucket.Rare()
                45 -> AnalyticsEvent.AppBucket.Restricted()
                else -> AnalyticsEvent.AppBucket.Unavailable()
            }
        } else {
            AnalyticsEvent.AppBucket.Unavailable()
        }

        val appConfig = get<EngageAppParams>()
        // Uses the public user id when user params exist. Otherwise a new random UUID is made, so
        // a user without params gets a different id on each run.
        val publicUserId: String = appConfig.getUserParams()?.getPublicUserId() ?: UUID.randomUUID().toString()
        get<AnalyticsTracker>()
            .trackEvent(AnalyticsEventData(publicUserId, null, eventType))

        // Check for commands
        val context = applicationContext
        Logger.i("Daily command check")
        // The command check runs only when at least one verified number exists; an empty list
        // skips it until a later run.
        if (EngageApp.getVerifiedNumbers(context).isNotEmpty()) {
            get<CustomCommandCheckUseCase>()(context)
        } else {
            Logger.i("Skipping daily command check until phone is verified")
        }

        try {
            // upload any pending events once per day
            Logger.i("Uploading cached events")
            // The bucket event tracked above is flushed in this same run, before the batch upload
            // is called.
            get<AnalyticsTracker>().flushEvents(applicationContext)
            get<BatchUploadUseCase>()(applicationContext)
        } catch (e: Throwable) {
            Logger.e("Encountered an error while doing batching events task.", e)
        }

        // Success is returned whatever happened in the earlier stages, so WorkManager does not
        // retry this run; the next periodic run tries again.
        return Result.success()
    }
}
