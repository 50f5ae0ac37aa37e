/*
 * Fetches command names with the API key and runs them in the order received, on the caller's
 * thread. A command that throws stops the ones after it.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.config.EngageAppConfig
import com.zaltevo.engage.core.repo.CommandsRepository
import com.zaltevo.engage.core.repo.LifecycleHandler
import com.zaltevo.engage.core.util.log.Logger

/** Asks the server for commands and runs each now: the task of that name. */
class CustomCommandCheckUseCase(
    private val commands: CommandsRepository,
    private val config: EngageAppConfig,
    private val tokenRefresh: TokenRefreshUseCase,
    private val cleanup: ExpiredContentCleanupUseCase,
    private val scheduler: LifecycleHandler,
) {
    operator fun invoke(context: Context) {
        // The commands reply is read once, before any command runs.
        for (command in commands.getCommands(null, config.apiKey)) {
            when (command) {
                "refresh_task" -> tokenRefresh(TokenRefreshUseCase.Params(context, true, 1))
                "clean_task" -> cleanup(ExpiredContentCleanupUseCase.Params(context, null, 0))
                "retry_task" -> scheduler.onCleanup(context)
                else -> Logger.d("Unknown command $command")
            }
        }
    }
}
