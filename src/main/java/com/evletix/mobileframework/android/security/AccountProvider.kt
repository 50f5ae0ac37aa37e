package com.evletix.mobileframework.android.security

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.library.logging.Log

/** Helper class to provide the App Account. */
class AccountProvider {

    /**
     * Finds or creates the SBG [Account] for the application.
     *
     * If no account exists, it is added with an empty password.
     *
     * @param context The application or activity context.
     * @return The [Account] instance, or null if the system service is unavailable, the account
     * could not be added or access was denied.
     */
    fun ensureAccount(context: Context): Account? {
        // 1. Get the System Service
        val accountManager = ContextCompat.getSystemService(context, AccountManager::class.java)
            ?: return null // Exit if service is not available

        // 2. Get Configuration Strings from Resources
        val accountType = context.getString(StringResources.sbg_account_type)
        val accountName = context.getString(StringResources.sbg_account_name)

        // 3. Create the Account object
        val account = Account(accountName, accountType)

        try {
            // A null password is taken to mean the account is not registered yet; only then is it
            // added, with an empty password and no extras.
            if (accountManager.getPassword(account) == null) {
                val result = accountManager.addAccountExplicitly(
                    account,
                    "",
                    null
                )

                // addAccountExplicitly returns false when the account already exists or cannot be
                // added, and the caller then gets null.
                return if (result == true) account else null
            }

            return account
        } catch (ex: SecurityException) {
            Log.error("Error adding account", ex)
            return null
        }
    }
}
