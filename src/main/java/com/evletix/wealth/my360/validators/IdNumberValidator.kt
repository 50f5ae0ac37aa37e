/*
 * Validator that accepts a 13-character string whose last digit equals a checksum over its first
 * twelve. The checksum is the same one ValidationUtils.isValidIdNumber uses: even-index digits are
 * summed, the odd-index digits are read as one number and doubled, and that product's digit sum is
 * added.
 */
package com.evletix.wealth.my360.validators

class IdNumberValidator(
    override val message: String
) : Validator {

    /**
     * Input must be a non-null String. The cast runs outside isValidIdNumber's try, so any other
     * input throws here instead of returning false.
     */
    override fun isValid(input: Any?) = isValidIdNumber(input as String)

    fun isValidIdNumber(idNumber: String): Boolean {
        try {
            var total = 0
            for (i in 0..5) {
                val index: Int = i * 2
                var addNow = idNumber[index].toString().toInt()
                total += addNow
            }
            var stringToValue = ""
            var valueToAdd: Int

            for (i in 0..5) {
                val index: Int = i * 2 + 1
                valueToAdd = idNumber[index].toString().toInt()
                stringToValue += valueToAdd.toString()
            }

            var val2: Int
            // Odd-index digits "123456" give 246912, whose digit sum 2+4+6+9+1+2 = 24 is added to
            // the even-index total.
            var valueToAdd2 = 2 * stringToValue.toInt()
            val2 = 0
            do {
                val2 += valueToAdd2 % 10
                valueToAdd2 /= 10
            } while (valueToAdd2 > 0)

            total += val2
            val last = 10 - total % 10
            val checkDigit = if (last == 10) 0 else last

            // An empty string throws here and is caught. A string of length 12 gets past the loops
            // but fails the length check.
            val lastDigitString = idNumber[idNumber.length - 1].toString()
            return if (idNumber.length == 13 && lastDigitString.matches("[0-9]+".toRegex())) {
                checkDigit == lastDigitString.toInt()
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }

}
