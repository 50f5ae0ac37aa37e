package com.zaltevo.engage.core.network.undeliveredcontent

/** Retrofit service for undelivered content; no call of it is made yet. */
interface UndeliveredContentDTO
