package com.evletix.mobile.common.android.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evletix.model.framework.banking.Account;

/**
 * Supplies fields used in the UI display of an account.
 */
public abstract class AccountFields
{
    /**
     * Get the account number field for an account.
     *
     * @param account The account in question.
     * @return The account number field for the given account.
     */
    public static String getAccountNumber(@Nullable final Account account)
    {
        // This returns the account type's text, not a number field. A null account or type gives
        // an empty string.
        if (account != null && account.getAccountType() != null) {
            String accountType = account.getAccountType().toString();
            if (!TextUtils.isEmpty(accountType)) {
                return accountType;
            }
        }
        return "";
    }

    /**
     * Get the account nickname field for an account.
     *
     * @param account The account in question.
     * @return The account nickname field for the given account.
     */
    public static String getAccountNickname(@Nullable final Account account)
    {
        // This returns the formatted number, not a nickname. Null and empty both collapse to an
        // empty string, so callers never see null.
        if (account != null && account.getFormattedNumber() != null) {
            String formattedNumber = account.getFormattedNumber();
            if (!TextUtils.isEmpty(formattedNumber)) {
                return formattedNumber;
            }
        }
        return "";
    }
}
