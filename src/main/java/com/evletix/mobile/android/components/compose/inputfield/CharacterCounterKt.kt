package com.evletix.mobile.android.components.compose.inputfield

// Character counter helpers for [CharacterLimit].

/**
 * Formats the trailing character counter for [CharacterLimit].
 *
 * A limit sets the counter to `"count/max"`; `0` (unlimited) counts
 * characters with no `"/max"` suffix.
 *
 * @param count The current number of characters.
 */
internal fun CharacterLimit.formatCounter(count: Int): String =
    if (maxLength == 0) count.toString() else "$count/$maxLength"

/**
 * Whether [value] exceeds the [CharacterLimit]. Unlimited (`0`) never
 * exceeds.
 */
internal fun CharacterLimit.exceedsLimit(value: String): Boolean =
    maxLength != 0 && value.length > maxLength
