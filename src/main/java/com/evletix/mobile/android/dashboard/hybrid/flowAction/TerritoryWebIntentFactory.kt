/*
 * Builds the intent that opens a territory's web portal in a web view. createIntent turns the
 * territory key into a string and looks it up in either the production table or the UAT table,
 * chosen by the environment config flag. It then sets up the injected builder according to login
 * state and builds from it. The URL tables are rebuilt on every lookup. A key missing from the
 * table gives null, which toString turns into the text "null".
 */
package com.evletix.mobile.android.dashboard.hybrid.flowAction

import android.content.Intent
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.model.framework.platform.profile.BankingTerritoryKey

class TerritoryWebIntentFactory(
        private val webIntentBuilder: WebViewIntentBuilder,
        private val sessionRepository: SessionProvider,
        private val environmentRepository: EnvironmentConfig

) : FlowActionIntentFactory {

    override fun createIntent(bankingTerritoryKey: BankingTerritoryKey): Intent {
        // For example, key SBGHA maps to the portal.gh host when isEnabled is true, and to the
        // portal-uat.gh host when it is false.
        val url = if (environmentRepository.isEnabled) {
            productionUrlFor(bankingTerritoryKey.toString()).toString()
        } else {
            uatUrlFor(bankingTerritoryKey.toString()).toString()
        }

        // Login state alone picks the extra builder call: logged-in sessions get the scope list,
        // and other sessions get caching switched off. Both calls act on the same builder that
        // build() then uses.
        if (sessionRepository.isLoggedIn) {
            webIntentBuilder.putStringList("", SCOPES)
        } else {
            webIntentBuilder.setCacheEnabled(false)
        }

        return webIntentBuilder
                .setTitle(url)
                .build()
    }

    private fun productionUrlFor(bankingTerritoryKey: String): String? {
        return mapOf(
                "SBZMB" to "https://portal.zm.example/#/mobile",
                "SBUGA" to "https://sme-portal.ug.example/#/mobile",
                "SBBWA" to "https://portal.bw.example/#/mobile",
                "SBGHA" to "https://portal.gh.example/#/mobile",
                "SBLSO" to "https://portal.ls.example/#/mobile",
                "SBMWI" to "https://portal.mw.example/#/mobile",
                "SBSWZ" to "https://portal.sz.example/#/mobile",
                "SBTZA" to "https://portal.tz.example/#/mobile",
                "SBZWE" to "https://portal.zw.example/#/mobile"
        )[bankingTerritoryKey]
    }

    private fun uatUrlFor(bankingTerritoryKey: String): String? {
        return mapOf(
                "SBZMB" to "https://portal-uat.zm.example/#/mobile",
                "SBUGA" to "https://sme-portal-uat.ug.example/#/mobile",
                "SBBWA" to "https://portal-uat.bw.example/#/mobile",
                "SBGHA" to "https://portal-uat.gh.example/#/mobile",
                "SBLSO" to "https://portal-uat.ls.example/#/mobile",
                "SBMWI" to "https://portal-uat.mw.example/#/mobile",
                "SBSWZ" to "https://portal-uat.sz.example/#/mobile",
                "SBTZA" to "https://portal-uat.tz.example/#/mobile",
                "SBZWE" to "https://portal-uat.zw.example/#/mobile"
        )[bankingTerritoryKey]
    }

    /**
     * These scope names reach the builder only when a session is logged in.
     */
    private companion object {
        private val SCOPES = listOf(
            "openid",
            "profile",
            "email",
            "africaregions.embeddedweb.get"
        )
    }
}
