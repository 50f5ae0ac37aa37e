package com.evletix.mobile.android.components.compose.validation

/**
 * ValidationCriteria
 *
 * Represents a single validation rule or condition.
 *
 * @property label
 * Human-readable description of the rule,
 * rendered as the text of a hint item.
 *
 * @property isMet
 * Indicates whether the validation rule has been satisfied.
 * Used to determine the icon and its content description.
 */
data class ValidationCriteria(
    val label: String,
    val isMet: Boolean,
)
