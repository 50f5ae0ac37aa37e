package com.evletix.mobile.android.components.validation

import com.evletix.mobile.android.components.validation.requirements.RequirementValidator as Requirement
import com.evletix.mobile.android.components.validation.requirements.RequirementResult

/**
 * General definition of a validation type. This class holds a set of
 * [Requirement] for a given object and provides a way to invoke the the given test.
 *
 * It also provides two abstract methods that both need to be implemented in the actual validator:
 *   - label resolving
 *   - error reporting
 */
abstract class RequirementValidator<T : Any>(private val component: T) {

  /**
   * Duplicates by equality are stored once. Insertion order is kept, which decides which failure
   * is reported first.
   */
  private val requirements: MutableSet<Requirement> = mutableSetOf()

  fun addRequirement(requirement: Requirement) {
    requirements.add(requirement)
  }

  fun addRequirements(requirements: Iterable<Requirement>) {
    this.requirements.addAll(requirements)
  }

  /**
   * The actual check on a set of [Requirement].
   *
   * This method will invoke the [reportError] with `null` if the component is valid and with
   * the first available error as message.
   *
   * @return `true` if all validation requirements are respected, `false` otherwise.
   */
  fun validate(): Boolean {
    // Resolved once and passed to every requirement.
    val label = resolveLabel(component)
    requirements.forEach {
      val requirementResult = it.validate(label)
      // The first failure stops validation, so later requirements are not checked.
      if (requirementResult is RequirementResult.Failure) {
        reportError(component, requirementResult.message)
        return false
      }
    }
    // Reached when every requirement passes, including when none are registered. Passing null
    // tells the component it is valid.
    reportError(component, null)
    return true
  }

  /**
   * Implement a way to give back a valid label for the errors that can be shown
   * by this validation.
   *
   * Ex: A cell can have no title or subtitle (so no defined labels). To still show an error message,
   * this method has the resposibility to resolve a displayable representation.
   *
   * @param viewComponent the `T` instance for which a label needs to be resolved.
   */
  abstract fun resolveLabel(viewComponent: T): String

  /**
   * Implement a way to report the result of the validation. Ex: edit the hintMessage of a cell.
   *
   * @param viewComponent the invalid `T` instance.
   * @param validationError the message to report when the [viewComponent] is not valid, `null` otherwise.
   */
  abstract fun reportError(viewComponent: T, validationError: String?)

}
