/*
 * Lists fetch-case states, each paired with the string it carries.
 */
package com.evletix.mobile.android.robo.saveandinvest

enum class FetchCaseState(val state: String) {
    COMPLETED("Completed"),
    ERRORED("Errored"),
    CREATED("Created"),
    INTERFACED("Interfaced"),
    TERMINATED("Terminated")
}
