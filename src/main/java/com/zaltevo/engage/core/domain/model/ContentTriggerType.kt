package com.zaltevo.engage.core.domain.model

/** What the content is for whose permissions are checked. */
enum class ContentTriggerType { ANY_TO_DISPLAY_CONTENT }
