/*
 * Pairs each identification kind with its string code: ID is "01" and PASSPORT is "06".
 */
package com.evletix.mobile.android.robo.personaldetails

@Suppress("MagicNumber")
enum class IdentificationType(val code: String) {
    ID("01"),
    PASSPORT("06")
}
