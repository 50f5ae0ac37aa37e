package com.evletix.mobile.common.android.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evletix.model.framework.banking.Account;

/**
 * Supplies the name used in the UI display of an account.
 */
public abstract class AccountDisplayName
{
    /**
     * Get the display name for an account.
     *
     * @param account The account in question.
     * @return The account name for the given account.
     */
    public static String getDisplayName(@Nullable final Account account)
    {
        String displayText;
        // A null account shows this fixed text instead of throwing.
        if (account == null) {
            return "Unavailable";
        }
        // A custom name wins only when it is non-null and non-empty. Otherwise the account's own
        // name is used, which may itself be null.
        if (!TextUtils.isEmpty(account.getCustomName())) {
            displayText = account.getCustomName();
        } else {
            displayText = account.getName();
        }
        return displayText;
    }
}
