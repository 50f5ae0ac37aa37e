package com.evletix.wealth.my360.requirements

import com.evletix.mobile.android.components.validation.requirements.RequirementResult
import com.evletix.mobile.android.components.validation.requirements.RequirementValidator

/**
 * Requirement for ensuring that an entered amount is less than or equal to the maximum amount permitted.
 *
 * @param maxAmount Maximum amount permitted
 * @param errorMessage Message to show if this validation fails
 */
class MaximumAmountRequirement(
    private val maxAmount: Double,
    private val errorMessage: String
) : RequirementValidator {

    override fun validate(input: String): RequirementResult {
        val inputAmount = input.replace(" ", "").toDoubleOrNull() ?: return RequirementResult.Failure(errorMessage)

        // The limit is inclusive, so an amount equal to maxAmount passes.
        return if (inputAmount <= maxAmount) RequirementResult.Success else RequirementResult.Failure(errorMessage)
    }
}
