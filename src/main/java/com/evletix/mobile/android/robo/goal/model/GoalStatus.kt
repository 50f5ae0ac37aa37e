/*
 * Gives each goal status a numeric string code, "1" to "8", in declaration order.
 */
package com.evletix.mobile.android.robo.goal.model

@Suppress("UndocumentedPublicEnum")
enum class GoalStatus(
    public val status: String,
) {
    SAVED("1"),
    IN_PROGRESS("2"),
    PENDING("3"),
    ACTIVE("4"),
    WAITING_APPROVAL("5"),
    REJECTED("6"),
    STANLIB_REJECTED("7"),
    MATURED("8"),
}
