/*
 * Checks a ten-digit number with a mod-10 checksum after removing whitespace; any other length, or
 * a non-digit that makes toInt throw, gives false.
 */
package com.evletix.mobile.android.robo.util

object TaxNumberValidator {

    private fun isMultipleOfTen(number: Int): Boolean {
        return number % 10 == 0
    }

    private fun doubleAndReduce(number: Int): Int {
        return doubleValue(number) - 9
    }

    private fun doubleValue(number: Int): Int {
        return number * 2
    }

    private fun parityOf(number: Int): Int {
        // Returns 1 for the even indexes 0, 2, 4, 6 and 8, which are the positions that get
        // doubled.
        return (number + 1) % 2
    }

    fun isValidTaxNumber(taxNumber: String): Boolean {
        try {
            val tn = stripWhitespace(taxNumber)
            if (tn.length == 10) {
                var checksum = 0
                tn.toCharArray().forEachIndexed { i, c ->
                    // Change character to digit value and calculate parity
                    var number = c.toString().toInt()
                    val parity = parityOf(i)
                    // Do calculation on even parity places
                    if (parity != 0) {
                        // A doubled digit above 9 loses 9, so 7 becomes 14 and then 5.
                        number =
                            if (doubleValue(number) > 9) doubleAndReduce(number) else doubleValue(number)
                    }
                    checksum += number
                }
                return isMultipleOfTen(checksum) || isMultipleOfTen(checksum % 10)
            } else {
                return false
            }
        } catch (ex: Exception) {
            return false
        }
    }

    fun stripWhitespace(taxNumber: String): String {
        // Removes every whitespace character, so "012 345 6789" becomes ten digits.
        return taxNumber.replace("\\s".toRegex(), "")
    }

}
