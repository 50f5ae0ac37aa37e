package com.evletix.wealth.my360.dashboard.overview

import com.evletix.mobileframework.communication.FailedResult

/** What a result of the overview's tile stands for: its code names the status; any other code is a failure. */
enum class StateStatus { FILE_DOWNLOADED, FAILED }

val FailedResult.status: StateStatus
    get() = if (code == StateStatus.FILE_DOWNLOADED.name) StateStatus.FILE_DOWNLOADED else StateStatus.FAILED
