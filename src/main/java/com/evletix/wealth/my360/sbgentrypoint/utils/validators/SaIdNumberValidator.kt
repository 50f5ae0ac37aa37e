package com.evletix.wealth.my360.sbgentrypoint.utils.validators

class SaIdNumberValidator(override val errorMessage: String) : Validator {

    override fun isValid(value: String?): Boolean {
        // A null value throws NullPointerException rather than returning false.
        val idNumber: String = value!!
        return isValidIdNumber(idNumber)
    }

    fun isValidIdNumber(idNumber: String): Boolean {
        var result = false
        // get digits 1 3 5 7 9 11
        var tempSum = 0
        var checkDigit = 0
        try {
            // A string shorter than 12 characters, or a non-digit among the first 12, throws and
            // yields false.
            for (i in 0 until 6) tempSum += idNumber[i * 2].toString().toInt()

            // get digits 2 4 6 8 10 12 as one number
            var tmp = 0
            for (i in 0 until 6) tmp = tmp * 10 + idNumber[i * 2 + 1].toString().toInt()

            // multiply by 2
            val number = tmp * 2

            // add the digits of the doubled number to the sum
            var digitSum = 0
            for (digit in number.toString()) digitSum += digit.toString().toInt()
            tempSum += digitSum
            // For example, 1234567890123 gives 26, plus the digits of 246802*2=493604 (26), for 52
            // and check digit 8.
            val tempNumber = 10 - tempSum % 10
            // A sum ending in 0 gives check digit 0, keeping it in 0..9.
            checkDigit = if (tempNumber == 10) 0 else 10 - tempSum % 10
        } catch (e: Exception) {
            return result // wrong number
        }
        // Compared with the final character of a 13-character number; the regex keeps toInt from
        // throwing outside the try.
        val lastDigit = idNumber[idNumber.length - 1].toString()
        if (idNumber.length == 13 && lastDigit.matches("[0-9]+".toRegex()) && checkDigit == lastDigit.toInt()) {
            result = true
        }
        return result
    }
}
