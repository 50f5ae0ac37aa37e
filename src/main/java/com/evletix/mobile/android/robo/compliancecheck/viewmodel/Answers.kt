/*
 * Defines the two possible answers to a compliance checkpoint question.
 */
package com.evletix.mobile.android.robo.compliancecheck.viewmodel

enum class Answers {
    YES,
    NO
}
