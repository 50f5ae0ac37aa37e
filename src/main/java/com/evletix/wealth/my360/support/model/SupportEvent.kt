/*
 * Models support form changes: a new help option, a new region, or nothing changed.
 */
package com.evletix.wealth.my360.support.model

sealed class SupportEvent {
    data class HelpOptionChanged(val helpOption: String) : SupportEvent()
    data class RegionChanged(val region: String) : SupportEvent()
    object NoChange : SupportEvent()
}
