package com.zaltevo.engage.core

/** How the server delivers a challenge to the device; sent with each challenge call. */
enum class EngageConfig { PUSH }
