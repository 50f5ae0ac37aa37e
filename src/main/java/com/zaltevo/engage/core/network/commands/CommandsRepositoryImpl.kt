package com.zaltevo.engage.core.network.commands

import com.zaltevo.engage.core.domain.model.ErrorWithStatus
import com.zaltevo.engage.core.network.authorization
import com.zaltevo.engage.core.repo.CommandsRepository

class CommandsRepositoryImpl(private val dto: CommandsDTO) : CommandsRepository {
    /** No commands when they are unchanged since etag (304); a reply without a command list is an unknown status. */
    override fun getCommands(etag: String?, apiKey: String): List<String> = dto.getCommands(etag, authorization(apiKey)).execute().run {
        when {
            code() == 304 -> emptyList()
            !isSuccessful -> throw ErrorWithStatus.HttpStatusError(message(), code())
            else -> body()?.commands?.toList() ?: throw ErrorWithStatus.UnknownStatusError("No commands in the reply")
        }
    }
}
