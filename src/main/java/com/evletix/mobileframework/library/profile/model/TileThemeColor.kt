/*
 * Integer-coded tile colours whose fromInt lookup falls back to UNKNOWN_DEFAULT.
 */
package com.evletix.mobileframework.library.profile.model

enum class TileThemeColor(val value: Int) {
    BLUE(0),
    GREEN(1),
    GREY_BLUE(2),
    ORANGE(3),
    PURPLE(4),
    YELLOW(5),
    TEAL(6),
    MEDIUM_GREY(7),
    UNKNOWN_DEFAULT(-1);
    companion object {
        private val map = TileThemeColor.values().associateBy(TileThemeColor::value)
        /**
         * For example, fromInt(7) gives MEDIUM_GREY, while fromInt(8) gives UNKNOWN_DEFAULT.
         */
        fun fromInt(type: Int) = map[type] ?: TileThemeColor.UNKNOWN_DEFAULT
    }
}
