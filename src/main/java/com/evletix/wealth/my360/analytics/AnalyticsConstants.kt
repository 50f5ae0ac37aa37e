/*
 * Supplies the root tag, the literal my360, through a companion function.
 */
package com.evletix.wealth.my360.analytics

class AnalyticsConstants {
    companion object {
        fun rootTag() = "my360"
    }
}
