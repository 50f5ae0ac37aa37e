/*
 * Pairs the fetch-case error with its string error code.
 */
package com.evletix.mobile.android.robo.saveandinvest

enum class FetchCaseError(val errorCode: String) {
    SIRON_KYC("SironKYC"),
}
