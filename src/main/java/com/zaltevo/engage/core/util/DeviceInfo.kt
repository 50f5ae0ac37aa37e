/*
 * Reads facts about the device and the host app: whether the app is debuggable, the screen density
 * and, from API 28, the app's standby bucket.
 */
package com.zaltevo.engage.core.util

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.RequiresApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * isDebug takes its Context from Koin, so Koin must be started with a Context bound before it is
 * called.
 */
object DeviceInfo : KoinComponent {
    /** True when the host app is a debuggable build. */
    fun isDebug() = get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun dpi(context: Context) = context.resources.displayMetrics.densityDpi

    @RequiresApi(28)
    fun getStandbyBucket(context: Context) = context.getSystemService(UsageStatsManager::class.java).appStandbyBucket
}
