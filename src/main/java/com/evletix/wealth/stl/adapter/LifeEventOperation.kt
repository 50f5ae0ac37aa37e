/*
 * Pairs each life event choice with a fixed integer value.
 */
package com.evletix.wealth.stl.adapter

enum class LifeEventOperation(val value: Int) {
    REPORT_A_DEATH(0),
    TRACK_AN_ESTATE(1)
}
