/*
 * Supplies the platform's registration entries: a set of typed action intents, provider-backed
 * entries under fixed string keys, a cache, a territory mapper and device settings items. Apart
 * from the cache lookup, every method builds new objects on each call. The settings list depends
 * on a feature toggle that is read at call time.
 */
package com.evletix.mobile.android.platform.api

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evletix.mobile.android.platform.activateotp.view.ActivateOtpActivity
import com.evletix.mobile.android.platform.explore.ExploreActivity
import com.evletix.mobile.android.platform.link.LinkProductsActivity
import com.evletix.mobile.android.platform.link.repo.BankingTerritoryMapper
import com.evletix.mobile.android.platform.link.repo.BankingTerritoriesRepositoryImpl
import com.evletix.mobile.android.platform.link.repo.DefaultBankingTerritoryMapper
import com.evletix.mobile.android.platform.settings.dashboard.factory.DashboardsSettingsFactory
import com.evletix.mobile.android.platform.settings.device.DeviceManagementSettingsFactory
import com.evletix.mobile.android.platform.settings.device.LinkedDevicesSettingsFactory
import com.evletix.mobile.android.platform.settings.view.SettingsActivity
import com.evletix.mobile.android.platform.statuspage.StatusPageActivity
import com.evletix.wealth.settings.PlatformActionType
import com.evletix.mobileframework.android.container.compat.ActionProviderEntry
import com.evletix.mobileframework.android.container.compat.FeatureProviderEntry
import com.evletix.mobileframework.android.container.compat.ActionEntry
import com.evletix.mobileframework.android.container.compat.SettingsFactoryEntry
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.util.FeatureToggle
import javax.inject.Provider

/**
 * Factory methods for the platform's actions, provider entries, cache and settings items.
 */
interface PlatformApi {
    companion object PlatformApiFactory {

        /**
         * Each call builds seven entries bound to the given application. LINK_CARD and
         * ADD_DASHBOARD both target LinkProductsActivity and differ only by the extras, while MAP
         * opens a web page through ACTION_VIEW rather than an activity class.
         */
        fun getActionSet(context: Application): Set<ActionEntry> {
            return setOf(
                ActionEntry(
                    PlatformActionType.SETTINGS,
                    Intent(context, SettingsActivity::class.java)
                ), ActionEntry(
                    PlatformActionType.STATUS_PAGE,
                    Intent(context, StatusPageActivity::class.java)
                ), ActionEntry(
                    PlatformActionType.MAP,
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://www.bank.example/group/contact-us/ATM-and-Branch-Locator"
                        )
                    )
                ), ActionEntry(
                    PlatformActionType.EXPLORE,
                    Intent(
                        context,
                        ExploreActivity::class.java
                    )
                ), ActionEntry(
                    PlatformActionType.LINK_CARD,
                    Intent(context, LinkProductsActivity::class.java)
                ), ActionEntry(PlatformActionType.ADD_DASHBOARD, createDashboardIntent(context)),
                ActionEntry(PlatformActionType.ACTIVATE_OTP, Intent(context, ActivateOtpActivity::class.java))
            )
        }

        fun createAddTileAction(provider: Provider<*>): ActionProviderEntry {
           // The provider is wrapped as it is under the fixed key ADD_TILE, and renaming the
           // string changes which entry is found under that key.
           return ActionProviderEntry("ADD_TILE", provider)
        }

        private fun createDashboardIntent(context: Context): Intent {
            // This is the same explicit target as LINK_CARD, told apart only by four fixed extras;
            // changing any key or value changes what the receiving screen is given.
            val intent =
                Intent(
                    context, LinkProductsActivity::class.java
                )
            intent.putExtra("previousScreen", -10)
            intent.putExtra("newprofile", true)
            intent.putExtra("screen", 5)
            intent.putExtra("nextScreen", 6)
            return intent
        }

        fun getCache() : ISbgCache<Any, Any> {
           // Looks up the instance held by the shared MasterCache and keyed by the
           // BankingTerritoriesRepositoryImpl class, instead of constructing a cache here.
           return MasterCache.getInstance().getCacheInstance(BankingTerritoriesRepositoryImpl::class.java)
        }

        fun createBankingTerritoriesRepository() : BankingTerritoryMapper {
            // Returns a new DefaultBankingTerritoryMapper on every call, exposed only through the
            // BankingTerritoryMapper type.
            return DefaultBankingTerritoryMapper()
        }

        fun createLinkProfileFacialRecAction(provider: Provider<*>): FeatureProviderEntry {
            // Unlike the ADD_TILE and LINK_ASI creators, this wraps the provider as a
            // FeatureProviderEntry and uses the mixed-case key LinkProfileFacialRec.
            return FeatureProviderEntry("LinkProfileFacialRec", provider)
        }

        fun createLinkAsiAction(provider: Provider<*>): ActionProviderEntry {
            return ActionProviderEntry("LINK_ASI", provider)
        }

        fun getDeviceSettingsItems(): Set<SettingsFactoryEntry> {
            // A LinkedHashSet keeps insertion order, so the items come out as DEVICE_MANAGEMENT
            // (when the toggle is on), then LINKED_DEVICES, then DASHBOARDS. With the toggle off
            // the set holds two items.
            val items = LinkedHashSet<SettingsFactoryEntry>()
            if (FeatureToggle.isEnabled()) {
                items.add(SettingsFactoryEntry("DEVICE_MANAGEMENT", DeviceManagementSettingsFactory()))
            }
            items.add(SettingsFactoryEntry("LINKED_DEVICES", LinkedDevicesSettingsFactory()))
            items.add(SettingsFactoryEntry("DASHBOARDS", DashboardsSettingsFactory()))
            return items
        }
    }
}
