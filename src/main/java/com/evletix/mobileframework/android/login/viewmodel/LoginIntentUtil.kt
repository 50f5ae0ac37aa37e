package com.evletix.mobileframework.android.login.viewmodel

import android.content.Intent
import com.evletix.model.framework.platform.profile.BankingTerritoryKey

object LoginIntentUtil {
    /**
     * Builds the intent that opens a new account for a territory, or null when it has none.
     */
    fun interface NewAccountIntentBuilder {
        fun buildIntent(territoryKey: BankingTerritoryKey): Intent?
    }
}
