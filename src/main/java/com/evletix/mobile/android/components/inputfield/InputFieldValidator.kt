package com.evletix.mobile.android.components.inputfield

import com.evletix.mobile.android.components.validation.RequirementValidator

/** Validates an [InputField]'s label against its requirements and shows the first error on it. */
class InputFieldValidator(inputField: InputField) : RequirementValidator<InputField>(inputField) {

    override fun resolveLabel(viewComponent: InputField): String = viewComponent.text

    override fun reportError(viewComponent: InputField, validationError: String?) =
        viewComponent.setErrorMessage(validationError)
}
