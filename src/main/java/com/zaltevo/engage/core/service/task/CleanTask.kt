/*
 * Runs as a WorkManager job that removes expired content, removes any overlays, and refreshes the
 * token when two permission readings disagree. doWork fetches each collaborator from Koin when it
 * needs it: first the cleanup use case, then OverlayManager, then the permission use case and
 * PermissionChecker. All steps share one try block, so a throw at any step skips the steps after
 * it, and the job reports success in every case.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.OverlayManager
import com.zaltevo.engage.core.domain.model.ContentTriggerType
import com.zaltevo.engage.core.domain.usecase.ExpiredContentCleanupUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionChangeUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.util.PermissionChecker
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Get rid of any old files or processes from the Engage SDK Lib.
 * See also [ExpiredContentCleanupUseCase]
 *
 * @constructor Create the [Worker] for a cleanup task.
 */
class CleanTask(context: Context, params: WorkerParameters) :
    Worker(context, params), KoinComponent {

    /**
     * Clear the dated content.
     */
    private fun clearExpiredContent(context: Context) {
        val cleanupUseCase = get<ExpiredContentCleanupUseCase>()
        val param = ExpiredContentCleanupUseCase.Params(context, null, 0)
        cleanupUseCase(param)
    }

    /**
     * Worker runs doWork on WorkManager's background executor, so the blocking use-case calls
     * below stay off the main thread.
     */
    override fun doWork(): Result {
        try {
            Logger.d("Cleaning expired content")
            clearExpiredContent(applicationContext)
            Logger.i("Removing overlay if it exists")
            get<OverlayManager>().removeOverlays()
            Logger.v("Overlay module does not exist")

            Logger.d("Checking if permissions have changed")
            val permissionUseCase = get<PermissionChangeUseCase>()
            val permissionParams = PermissionChangeUseCase.Params(
                applicationContext,
                ContentTriggerType.ANY_TO_DISPLAY_CONTENT
            )
            // permissionsNow is the result of PermissionChangeUseCase for the
            // ANY_TO_DISPLAY_CONTENT trigger, and permissionsBefore comes from PermissionChecker;
            // the token is refreshed only when the two differ, for example true against false.
            val permissionsNow = permissionUseCase.invoke(permissionParams)
            val permissionChecker = get<PermissionChecker>()
            val permissionsBefore =
                permissionChecker.hasPermissions(applicationContext)

            // Refresh token with new permissions
            if (permissionsBefore != permissionsNow) {
                Logger.v("Refreshing the token because permissions changed")
                Logger.v("permissions now: $permissionsNow - permissions before " +
                        "$permissionsBefore")
                val token = get<TokenRefreshUseCase>()
                val tokenParam = TokenRefreshUseCase.Params(applicationContext, false, 6)
                token.invoke(tokenParam)
            }
        } catch (e: Throwable) {
            // Catching Throwable keeps both exceptions and Errors inside the worker, but any steps
            // after the failing one are skipped for this run.
            Logger.e("Encountered an error while doing background task.", e)
        }

        // Returned even after a failure, so WorkManager never retries this run; the work is
        // attempted again at the next periodic run.
        return Result.success()
    }
}
