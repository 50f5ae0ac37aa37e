/*
 * Runs as a one-time WorkManager job that resends calls that earlier failed to reach the API.
 * doWork reads the pending retry data from RetryEventsUseCase, then fetches the use case from Koin
 * again and invokes it with that data, false and the tag "retry". Errors from the invoke are
 * logged and success is still returned, so WorkManager does not reschedule this request.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.domain.usecase.RetryEventsUseCase
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Send messages that may have previously failed to communicate with the api.
 * See also [RetryEventsUseCase].
 *
 * @constructor Create empty Retry task
 */
class RetryTask(context: Context, params: WorkerParameters)
    : Worker(context, params), KoinComponent {

    @Throws(EngageInternalException::class)
    override fun doWork(): Result {
        // If this returns null, the !! below throws inside the try block; the error is logged and
        // the run still reports success.
        val retryEventParams = get<RetryEventsUseCase>().getPendingRetry()
        try {
            get<RetryEventsUseCase>().invoke(
                RetryEventsUseCase.Params(
                    applicationContext,
                    retryEventParams!!,
                    false,
                    "retry"
                )
            )
        } catch (e: Throwable) {
            Logger.e("Encountered an error while doing background task.", e)
        }

        return Result.success()
    }
}
