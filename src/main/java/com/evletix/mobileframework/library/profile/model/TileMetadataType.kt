/*
 * Integer-coded metadata kinds, and fromInt maps any unlisted code to UNKNOWN_DEFAULT instead of
 * failing.
 */
package com.evletix.mobileframework.library.profile.model

enum class TileMetadataType(val value: Int) {
    ACCOUNT_UNIQUE_NUMBER(0),
    OTHER(1),
    GOAL_AMOUNT(2),
    GOAL_DATE(3),
    GOAL_NAME(4),
    TILE_CONFIGURED(5),
    BALANCE_PEEK(6),
    NOTIFICATION(7),
    VAF_LOAN_AMOUNT(8),
    VAF_ACCOUNT_BALANCE(9),
    OST_PORTFOLIO_WATCH(10),
    KIDZ_ID(11),
    KIDZ_NOTIFICATION(12),
    ACCOUNT_TYPE(13),
    CELL_NUMBER(14),
    WEB_URL(15),

    UNKNOWN_DEFAULT(-1);

    companion object {
        private val map = TileMetadataType.values().associateBy(TileMetadataType::value)
        /**
         * For example, fromInt(15) gives WEB_URL, while fromInt(16) gives UNKNOWN_DEFAULT.
         */
        fun fromInt(type: Int) = map[type] ?: TileMetadataType.UNKNOWN_DEFAULT
    }
}
