package com.zaltevo.engage.core.repo.model

/** What a sync of stored messages with the server asks for. */
class SyncRequest
