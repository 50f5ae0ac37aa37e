package com.evletix.mobileframework.android.validation;

/**
 * Checks typed card and account numbers before they are sent.
 */
public final class InputValidation {

    private InputValidation() {
    }

    /** Digits only (spaces allowed), 12 to 19 of them, passing the Luhn check. */
    public static boolean isValidCardNumber(String cardNumber) {
        String digits = cardNumber.replace(" ", "");
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Letters, digits and spaces only. */
    public static boolean isValidInput(String input) {
        return input.matches("[A-Za-z0-9 ]+");
    }
}
