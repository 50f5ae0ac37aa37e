/*
 * Integer-coded tile kinds, numbered from 1, with fromInt returning UNKNOWN_DEFAULT for unlisted
 * codes.
 */
package com.evletix.mobileframework.library.profile.model

enum class TileType(val value: Int) {
    ACCOUNT_TILE(1),
    IMPULSE_SAVE(2),
    SBIS(3),
    RECIPIENTS(4),
    PRODUCT_TILE(5),
    PRIVATE_CLIENT(6),
    SHARE_TRADING_MARKET_OVERVIEW(7),
    SHARE_TRADING_REGISTER(8),
    REGISTER_TILE(9),
    LIBRARY(10),
    NEW(11),
    EMPTY(12),
    SHARE_TRADING_ACCOUNT(13),
    SHARE_TRADING_DOWNLOAD(14),
    ACTIVITY_FEED(15),
    PAYMENTS_DUE(16),
    YOU_OWE_ME(17),
    VALIDATE_SP(18),
    WIDGET_TILE(19),
    ACTIVATE_OTP(20),
    HOME_LOAN(21),
    UNKNOWN_DEFAULT(-1);

    companion object {
        /**
         * associateBy keeps the last constant for a repeated code, so codes must stay unique.
         */
        private val map = TileType.values().associateBy(TileType::value)
        /**
         * Because codes start at 1, fromInt(0) gives UNKNOWN_DEFAULT.
         */
        fun fromInt(type: Int) = map[type] ?: TileType.UNKNOWN_DEFAULT
    }
}
