package com.evletix.mobile.common.android.util.maskcardnumber

import com.evletix.model.framework.banking.AccountType

object AccountNumberMasker {

    /**
     * Will mask accountNumber if it is a credit card account or if it has 16 characters once spaces are removed
     */
    fun maskAccountNumber(accountNumber: String, accountType: AccountType?): String {
        return if (accountType == AccountType.CREDIT_CARD || accountNumber.replace(" ", "").length == 16) {
            maskCardNumber(accountNumber)
        } else
            accountNumber
    }


    /**
     * Mask card number such that only first 4 and last 4 numbers are shown with masked middle numbers
     */
    fun maskCardNumber(cardNumber: String): String {
        // Keeps the first and last 4 characters as given, spaces included: "1234 5678 9012 3456"
        // becomes "1234 **** **** 3456". Fewer than 4 characters makes substring throw.
        return cardNumber.substring(0, 4) + MASKED_CARD_IDENTIFIER + cardNumber.substring(cardNumber.length - 4)
    }

    private const val MASKED_CARD_IDENTIFIER = " **** **** "

}
