/*
 * Schedules the SDK's background jobs with WorkManager, using task settings from remote config.
 * onReset enqueues two unique periodic jobs, DailyWorker under "refresh_task" and CleanTask under
 * "clean_task", each only when its task is enabled. onCleanup enqueues a one-time RetryTask that
 * waits for a network connection. Each periodic job replaces its existing schedule only when the
 * config reports a change and then clears that flag; otherwise the existing schedule is kept.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.repo.LifecycleHandler
import com.zaltevo.engage.core.service.firebase.EngageRemoteConfig
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

/**
 * Creates Tasks as [Worker], that refresh data and clean up files
 *
 * @constructor Create empty Work task scheduler
 */
class WorkTaskScheduler(private val config: ConfigProvider) : LifecycleHandler, KoinComponent {

    private val firebaseConfigLazy = inject<EngageRemoteConfig>()
    private val firebaseConfig get() = firebaseConfigLazy.value

    /**
     * taskConfig is fetched once during construction, which resolves the lazy EngageRemoteConfig
     * right away, so EngageRemoteConfig must already be registered in Koin when this scheduler is
     * created.
     */
    private val taskConfig : EngageRemoteConfig.FirebaseTaskConfig = firebaseConfig.getTaskConfig()


    /**
     * Schedules the periodic units of work for:
     * - [DailyWorker]: refresh tokens
     * - [CleanTask] : clean expired content and overlay
     */
    override fun onReset(context: Context) {
        // When remote config is disabled, all scheduling is skipped, including the WorkManager
        // initialization below.
        if(firebaseConfig.isDisabled()) return

        // getInstance throws IllegalStateException when WorkManager has not been initialized. The
        // catch then initializes it with INFO-level logging, so the getInstance calls below
        // succeed.
        try{
            val workmanager = WorkManager.getInstance(context)
            if(workmanager == null)
                throw IllegalStateException("WM instance null, initialize")
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context,
                Configuration.Builder()
                    .setMinimumLoggingLevel(android.util.Log.INFO).build())
        }

        if (taskConfig.isEnabled("refresh_task")) {
            val instanceRefresh = WorkManager.getInstance(context)

            // Interval and flex both come from remote config. WorkManager runs the job once inside
            // the flex window at the end of each interval, and the first run waits at least 15
            // minutes.
            val refreshRequest = PeriodicWorkRequestBuilder<DailyWorker>(
                taskConfig.getRefreshInterval(), taskConfig.getRefreshIntervalUnit(),
                taskConfig.getRefreshFlexInterval(),
                taskConfig.getRefreshFlexIntervalUnit()
            ).setInitialDelay(15, TimeUnit.MINUTES).build()

            // Check config to see if schedule needs updating
            if (taskConfig.getRefreshConfigChanged().value) {
                // REPLACE cancels the current schedule and starts this request with the new
                // timing. Clearing the flag afterwards sends later resets down the KEEP path.
                Logger.d("Daily worker config was changed")
                instanceRefresh.enqueueUniquePeriodicWork(
                    "refresh_task",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    refreshRequest
                )

                taskConfig.resetRefreshConfigChanged()
            } else {
                // KEEP leaves an existing "refresh_task" schedule untouched, so calling onReset
                // again, for example after each boot, does not restart its interval. The new
                // request is used only when no such schedule exists.
                instanceRefresh.enqueueUniquePeriodicWork(
                    "refresh_task",
                    ExistingPeriodicWorkPolicy.KEEP, refreshRequest
                )
            }
        }


        if(taskConfig.isEnabled("clean_task")) {
            val instanceClean = WorkManager.getInstance(context)

            // No flex interval or initial delay is set here, so WorkManager may run the job at any
            // point within each interval.
            val cleanRequest = PeriodicWorkRequestBuilder<CleanTask>(
                repeatInterval = taskConfig.getCleanInterval(),
                repeatIntervalTimeUnit = taskConfig.getCleanIntervalUnit()
            ).build()

            // Uses the same replace-and-clear or keep logic as the refresh task, under the
            // "clean_task" name.
            if (taskConfig.getCleanConfigChanged().value) {
                Logger.d("Clean worker config was changed")
                instanceClean.enqueueUniquePeriodicWork(
                    "clean_task",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    cleanRequest
                )

                taskConfig.resetCleanConfigChanged()
            } else {
                instanceClean.enqueueUniquePeriodicWork(
                    "clean_task",
                    ExistingPeriodicWorkPolicy.KEEP,
                    cleanRequest
                )
            }
        }


    }

    /**
     * Schedules a [RetryTask] to run once the network is available
     */
    override fun onCleanup(context: Context) {
        // Only the "retry_task" flag controls whether this schedule is made.
        if(!taskConfig.isEnabled("retry_task")){
            return
        }

        Logger.v("Scheduling task - retry_task when network is available")
        val networkConstraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // This is a plain enqueue with no unique name, so each call adds another RetryTask, and
        // each one waits until the device has a connected network.
        val request = OneTimeWorkRequestBuilder<RetryTask>().setConstraints(networkConstraints).build()

        val instance = WorkManager.getInstance(context)
        instance.enqueue(request)
    }

}
