package com.zaltevo.engage.core.config

/** The config values a ConfigProvider holds. */
class ConfigValues
