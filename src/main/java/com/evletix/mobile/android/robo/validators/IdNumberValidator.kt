package com.evletix.mobile.android.robo.validators

/**
 * Validates an ID number by its check digit.
 */
class IdNumberValidator(private val errorMessage: String) : Validator {
    /**
     * Get error message
     */
    override fun getErrorMessage(): String {
        return errorMessage
    }
    /**
     * Validates the given ID number
     */
    override fun validate(idNumber: Any?): Boolean {
        // The argument must be a String; null or any other type throws from this cast, outside the
        // try below.
        return isValidIdNumber(idNumber as String)
    }

    /**
     * Checks the last digit of [idNumber] against the check digit computed
     * from its first twelve digits.
     */
    fun isValidIdNumber(idNumber: String): Boolean {
        var result = false
        try {
            // Sum of the digits at even indexes 0 to 10.
            val tempAddition1 = idNumber[0].toString().toInt() + idNumber[2].toString()
                .toInt() + idNumber[4].toString().toInt() + idNumber[6].toString()
                .toInt() + idNumber[8].toString().toInt() + idNumber[10].toString().toInt()
            var newStringtwo = ""
            var tempAddition2 = 0
            // The digits at odd indexes 1 to 11 are joined into one six-digit number, doubled, and
            // the digits of the product summed. For example, 1,2,3,4,5,6 gives 123456 × 2 =
            // 246912, whose digits sum to 24.
            for (i in 0..5) {
                newStringtwo += (idNumber[(i * 2) + 1].toString().toInt()).toString()
            }
            newStringtwo.toInt().also { tempAddition2 = it }
            val newStringMultiplied = tempAddition2 * 2
            var newStringAdditionTemp = 0
            for (j in 0 until newStringMultiplied.toString().length step 1) {
                newStringAdditionTemp += Integer.parseInt(
                    newStringMultiplied.toString().substring(
                        j, j + 1
                    )
                )
            }
            val evenFinal = newStringAdditionTemp
            val totalTemp = tempAddition1 + evenFinal
            val mod = totalTemp % 10
            // The check digit is 10 minus the last digit of the total, with 10 becoming 0. A total
            // of 37 gives 3.
            var calculatedChecksum = 10 - mod
            if (calculatedChecksum == 10) {
                calculatedChecksum = 0
            }
            // The last character of a 13-character number is used. Any other length, or a
            // non-digit, ends up returning false.
            var checkChecksum = idNumber[idNumber.length - 1].toString()
            if (idNumber.length == 13 && "[0-9]+".toRegex().matches(checkChecksum)) {
                if (calculatedChecksum == checkChecksum.toInt()) {
                    result = true
                }
            }
        } catch (e: Exception) {
            // Malformed input is treated as invalid
        }
        return result
    }
    
}
