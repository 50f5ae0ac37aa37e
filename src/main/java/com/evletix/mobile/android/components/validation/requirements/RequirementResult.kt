/*
 * A requirement check's outcome: shared Success, or Failure carrying its message.
 */
package com.evletix.mobile.android.components.validation.requirements

sealed class RequirementResult {
    object Success : RequirementResult()
    data class Failure(val message: String) : RequirementResult()
}
