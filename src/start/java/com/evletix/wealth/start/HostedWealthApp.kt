package com.evletix.wealth.start

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.evletix.wealth.WealthApp
import org.koin.core.context.stopKoin

/**
 * WealthApp as Android starts it. Android creates the manifest's content providers, androidx.startup's
 * InitializationProvider among them, before Application.onCreate; Robolectric creates them after it
 * (its issue 8461), so this host creates that provider first, as Android would. Robolectric also makes a new
 * Application for each test in one process, so the state a new process starts without (androidx.startup's
 * initializer with what it ran, Koin's global context of the Engage SDK) is cleared first.
 */
class HostedWealthApp : WealthApp() {
    override fun onCreate() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
        val provider = ComponentName(this, InitializationProvider::class.java)
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA))
        super.onCreate()
    }
}
