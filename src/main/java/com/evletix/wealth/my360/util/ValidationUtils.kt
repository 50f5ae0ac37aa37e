/*
 * Stateless checks on user-entered text: whether it has a digit, whether a 13-character ID
 * number's last digit matches a checksum over its first twelve, and whether it matches the
 * platform email pattern.
 */
package com.evletix.wealth.my360.util

import android.util.Patterns

object ValidationUtils {

    fun containsDigit(input: String): Boolean {
        // Blank input counts as containing a digit, so an empty field passes this check.
        if(input.isBlank()) {
            return true
        }

        input.forEach {
            if (it.isDigit()) {
                return true
            }
        }

        return false
    }

    fun isValidIdNumber(idNumber: String): Boolean {
        try {
            var total = 0
            // Sums the digits at even indices 0, 2, ..., 10.
            for (i in 0..5) {
                val index: Int = i * 2
                var addNow = idNumber[index].toString().toInt()
                total += addNow
            }
            var stringToValue = ""
            var valueToAdd: Int
            // Joins the digits at odd indices 1, 3, ..., 11 into one number. The lines below
            // double that number and add the digit sum of the result to the total.
            for (i in 0..5) {
                val index: Int = i * 2 + 1
                valueToAdd = idNumber[index].toString().toInt()
                stringToValue += valueToAdd.toString()
            }
            var val2: Int
            var valueToAdd2 = 2 * stringToValue.toInt()
            val2 = 0
            do {
                val2 += valueToAdd2 % 10
                valueToAdd2 /= 10
            } while (valueToAdd2 > 0)
            total = total + val2
            // A total of 27 gives 3. A total of 30 gives 10, which maps to 0.
            val last = 10 - total % 10
            val checkDigit = if (last == 10) 0 else last

            val lastDigitString = idNumber[idNumber.length - 1].toString()
            // A string of 12 characters reaches this line and fails the length check. A shorter
            // string, or one with a non-digit in the first twelve places, throws earlier and
            // returns false through the catch.
            if (idNumber.length == 13 && lastDigitString.matches(Regex("[0-9]+"))) {
                val lastDigit = lastDigitString.toInt()
                return checkDigit == lastDigit
            } else {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    fun isValidEmail(email: String) : Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}
