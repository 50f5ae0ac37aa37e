package com.evletix.mobile.android.components.validation.requirements

/** Fails with [errorMessage] when the text is blank. */
class MandatoryFieldRequirement(private val errorMessage: String) : RequirementValidator {

    override fun validate(text: String): RequirementResult =
        if (text.isBlank()) RequirementResult.Failure(errorMessage) else RequirementResult.Success
}
