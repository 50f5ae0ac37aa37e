/*
 * Pairs each help action constant with its display label string.
 */
package com.evletix.wealth.my360.support

enum class HelpActionEnum(val action: String) {
    CALL_BACK("Call Back"),
    EMAIL("Email"),
}
