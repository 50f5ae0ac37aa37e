/*
 * Three pre-login feature keys; declaration order sets each ordinal.
 */
package com.evletix.mobileframework.android.prelogin

enum class PreLoginFeature {
    ScanQr, TapAndPay, BalancePeek
}
