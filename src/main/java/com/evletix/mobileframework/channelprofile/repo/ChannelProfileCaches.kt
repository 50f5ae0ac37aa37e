package com.evletix.mobileframework.channelprofile.repo

/** Key and type token of the cached channel profile list. */
object ChannelProfileCache

/** Key and type token of the cached active profile id. */
object ActiveProfileIdCache
