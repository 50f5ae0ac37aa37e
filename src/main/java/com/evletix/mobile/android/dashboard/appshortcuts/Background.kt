package com.evletix.mobile.android.dashboard.appshortcuts

import javax.inject.Qualifier

/** Marks the coroutine context that background work runs on. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Background
