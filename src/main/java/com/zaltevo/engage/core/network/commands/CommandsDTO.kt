package com.zaltevo.engage.core.network.commands

/** Retrofit service for server commands; no call of it is made yet. */
interface CommandsDTO
