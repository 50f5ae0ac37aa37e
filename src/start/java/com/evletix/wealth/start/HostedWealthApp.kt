package com.evletix.wealth.start

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import com.evletix.wealth.WealthApp
import org.koin.core.context.stopKoin

/**
 * WealthApp as Android starts it. Android creates the manifest's content providers, androidx.startup's
 * InitializationProvider among them, before Application.onCreate; Robolectric creates them after it
 * (its issue 8461), so this host creates that provider first, as Android would. Robolectric also makes a new
 * Application for each test in one process, where Koin's global context (the Engage SDK's) would outlive it, so
 * the host stops that context first.
 */
class HostedWealthApp : WealthApp() {
    override fun onCreate() {
        stopKoin()
        val provider = ComponentName(this, InitializationProvider::class.java)
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA))
        super.onCreate()
    }
}
