/*
 * Decides whether an edited residential address form may be submitted. It first compares each form
 * value with the loaded ResidentialInfo, then validates street, city, suburb and postal code in
 * that order. Every step runs inside the injected ioContext. Each validator also writes its result
 * into the matching valid flag on the form state, so validation doubles as feedback for the form.
 * Checks stop at the first failure, leaving later flags untouched.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import android.text.TextUtils
import com.evletix.mobile.android.dashboard.aml.model.EditResidentialDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.ResidentialInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class CheckUpdatedResidentialInfoCompleteUseCase(private val ioContext: CoroutineContext) {
    suspend fun isUpdatedResidentialInfoComplete(
        initialData: ResidentialInfo,
        currentFormData: EditResidentialDetailsStates,
    ): Boolean {
        // When nothing was edited, the result is false and no valid flag is written, so earlier
        // flags stay as they were.
        if (!hadDataChanged(initialData, currentFormData)) return false
        // Check Data validity
        if (!isStreetNameValid(currentFormData)) return false
        if (!isCityValid(currentFormData)) return false
        if (!isSuburbValid(currentFormData)) return false
        if (!isPostalCodeValid(currentFormData)) return false
        return true
    }

    /**
     * Street maps to address3, building name to address1 and unit number to address2. Any single
     * differing field, including province, counts as a change.
     */
    private suspend fun hadDataChanged(initialData: ResidentialInfo, currentFormData: EditResidentialDetailsStates) =
        withContext(ioContext) {
            currentFormData.streetNameAndNumber.value != initialData.address3 ||
                    currentFormData.buildingName.value != initialData.address1 ||
                    currentFormData.unitNumber.value != initialData.address2 ||
                    currentFormData.suburb.value != initialData.suburb ||
                    currentFormData.city.value != initialData.city ||
                    currentFormData.selectedProvince.value != initialData.province ||
                    currentFormData.postalCode.value != initialData.postalCode
        }

    private suspend fun isStreetNameValid(currentFormData: EditResidentialDetailsStates) = withContext(ioContext) {
        val isValid = currentFormData.streetNameAndNumber.value.isNullOrBlank().not()
        currentFormData.validStreet.value = isValid
        isValid
    }

    private suspend fun isCityValid(currentFormData: EditResidentialDetailsStates) = withContext(ioContext) {
        val isValid = currentFormData.city.value.isNullOrBlank().not()
        currentFormData.validCity.value = isValid
        isValid
    }

    private suspend fun isSuburbValid(currentFormData: EditResidentialDetailsStates) = withContext(ioContext) {
        val isValid = currentFormData.suburb.value.isNullOrBlank().not()
        currentFormData.validSuburb.value = isValid
        isValid
    }

    private suspend fun isPostalCodeValid(currentFormData: EditResidentialDetailsStates) = withContext(ioContext) {
        val postalCode = currentFormData.postalCode.value ?: ""
        // Example: "0" fails the length check, "12a" fails the digits check and "0081" passes. A
        // null value is treated as empty and fails.
        val isValid = postalCode.isNotBlank() && TextUtils.isDigitsOnly(postalCode) && postalCode.length > 1
        currentFormData.validPostalCode.value = isValid
        isValid
    }
}
