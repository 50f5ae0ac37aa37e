package com.evletix.mobile.common.android.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.model.framework.banking.AccountType;

/**
 * Given an account type, supplies the associated white label generic resource colour.
 */
public abstract class AccountColors
{
    /**
     * Get the colour to use for a given account type.
     *
     * @param context The associated Android context (for retrieving resources).
     * @param accountType The account type in question.
     * @return The colour to use for the given account type.
     */
    public static int getAccountColor(final Context context,
                                      final AccountType accountType)
    {
        // Throws NullPointerException when accountType is null, since the lookup switches on it.
        return ContextCompat.getColor(
                                      context, getAccountColorRes(accountType));
    }

    /**
     * Given an account type, returns the associated colour resource.
     *
     * @param accountType The account type (nature) in question.
     * @return The resource ID for the account type colour.
     */
    @ColorRes
    private static int getAccountColorRes(final AccountType accountType)
    {
        // Loan and card types share one colour, and savings-style types share another. Any type
        // not listed falls to the primary colour, so new enum values need no change here.
        switch (accountType) {
            case CREDIT_CARD:
            case HOME_LOAN:
            case RCP:
            case TERM_LOAN:
            case VEHICLE:
                return Colors.white_label_extended_03_color;
            case FIXED_TERM_INVESTMENT:
            case NOTICE:
            case SAVINGS:
                return Colors.white_label_extended_01_color;
            default:
                return Colors.white_label_primary_color;
        }
    }
}
