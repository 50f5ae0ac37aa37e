package com.evletix.mobileframework.util

import com.evletix.model.common.bean.common.SBGException

/** Kotlin form of [ExceptionUtil.toSbgException]. */
fun Exception.toSbgException(): SBGException = ExceptionUtil.toSbgException(this)
