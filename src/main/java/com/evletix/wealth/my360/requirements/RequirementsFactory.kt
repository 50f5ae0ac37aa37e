package com.evletix.wealth.my360.requirements

import android.content.Context
import androidx.annotation.StringRes
import com.evletix.mobile.android.components.inputfield.InputField
import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.components.validation.requirements.MandatoryFieldRequirement
import com.evletix.mobile.android.components.validation.requirements.RequirementValidator

/**
 * Factory class for creating the requirements and [InputFieldValidator] classes required by the
 * input fields.
 */
internal class RequirementsFactory() {

    /**
     * Method for constructing the requirements for an input field, using the default maximum amount.
     */
    fun createRequirements(
        context: Context,
        @StringRes mandatoryErrorRes: Int,
        @StringRes maximumErrorRes: Int
    ): Iterable<RequirementValidator> {
        // Delegates with maxAmount left at its default, MAX_POSSIBLE_LIMIT_VALUE.
        return createRequirementList(context, mandatoryErrorRes, maximumErrorRes)
    }

    /**
     * Method for constructing the requirements to be used by the input field.
     */
    fun createRequirementList(
        context: Context,
        @StringRes mandatoryErrorRes: Int,
        @StringRes maximumErrorRes: Int,
        maxAmount: Int = MAX_POSSIBLE_LIMIT_VALUE
    ): Iterable<RequirementValidator> {
        // The list is returned in insertion order, with the mandatory requirement first and the
        // maximum check second.
        val requirements = mutableListOf<RequirementValidator>()

        // Add mandatory requirement.
        val mandatoryError = context.getString(mandatoryErrorRes)
        requirements.add(MandatoryFieldRequirement(mandatoryError))

        // Add maximum check.
        val maximumError = context.getString(maximumErrorRes)
        // The Int limit is widened to Double to match MaximumAmountRequirement. 1_000_000_000
        // converts exactly to 1.0E9.
        requirements.add(MaximumAmountRequirement(maxAmount.toDouble(), maximumError))

        return requirements
    }

    fun createValidator(requirements: Iterable<RequirementValidator>, inputField: InputField): InputFieldValidator {
        val inputValidator = InputFieldValidator(inputField)
        // Each call builds a fresh InputFieldValidator bound to the given field.
        inputValidator.addRequirements(requirements)
        return inputValidator
    }

    companion object {
        /**
         * Default inclusive upper bound used when no maxAmount is passed.
         */
        private const val MAX_POSSIBLE_LIMIT_VALUE = 1_000_000_000
    }
}
