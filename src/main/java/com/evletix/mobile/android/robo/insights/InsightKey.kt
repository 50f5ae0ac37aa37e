/*
 * Defines a fixed set of insight keys, each pairing a constant with a readable label string.
 */
package com.evletix.mobile.android.robo.insights

/**
 * key holds the label text, which contains spaces and hyphens, while name holds the constant's
 * identifier.
 */
enum class InsightKey(val key: String) {

    BIG_LIFE_EVENTS("Big life events"),
    START_A_BUSINESS("Start a business"),
    DONATE_TO_CHARITY("Donate to charity"),
    CREATE_YOUR_OWN_GOAL("Create your own goal"),
    INFLATION("Inflation"),
    LOWEST_RISK("Lowest-risk"),
    LOW_RISK("Low-risk"),
    LOW_MEDIUM_RISK("Low-medium risk"),
    MEDIUM_RISK("Medium-risk"),
    MEDIUM_HIGH_RISK("Medium-high risk"),
    HIGH_RISK("High-risk")
}
