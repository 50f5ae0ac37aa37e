/*
 * Drives the AML review screens: it loads the customer's details into the sections of
 * amlReviewInfoModel, lets edit screens change values held in the per-screen state holders, and
 * sends either the unchanged or the amended details. Residential, employment and source-of-funds
 * screens start with an initialize call that fills their state from the section, and check calls
 * recompute button flags as the customer types or picks. Every update call runs a use case on its
 * section and then recomputes isEditAllowed. PIP relationship and name-change reasons are offered
 * as bottom sheets posted on updateResultLiveData, whose callbacks write back into the state
 * holders, while employment and source-of-funds options go straight into state lists. Repository
 * and use-case work runs in viewModelScope, so the flags it sets change only after the call
 * returns.
 */
package com.evletix.mobile.android.dashboard.aml.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.evletix.customerplatform.gateway.models.GetAMLStatusResponse
import com.evletix.customerplatform.gateway.models.GetNameUpdateReasonsResponse
import com.evletix.customerplatform.gateway.models.GetPIPUpdateReasonsResponse
import com.evletix.customerplatform.gateway.models.GetSourceOfFundsUpdateReasonsResponse
import com.evletix.customerplatform.gateway.models.PostponeAmlReviewRequest
import com.evletix.customerplatform.gateway.models.Reason
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.components.bottomsheet.PopUpBottomSheetDialogFragment
import com.evletix.mobile.android.components.bottomsheet.model.BottomSheetItem
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.model.AMLDataSections
import com.evletix.mobile.android.dashboard.aml.model.AmendmentType
import com.evletix.mobile.android.dashboard.aml.model.ChangedNameIdentifier
import com.evletix.mobile.android.dashboard.aml.model.EditEmploymentDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.EditPersonalDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.EditPipInfoDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.EditResidentialDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.EditSourceOfFundsStates
import com.evletix.mobile.android.dashboard.aml.model.UpdatableSourceOfFunds
import com.evletix.mobile.android.dashboard.aml.model.UploadDocumentIdentifier
import com.evletix.mobile.android.dashboard.aml.model.UploadedDocumentModel
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.mobile.android.dashboard.aml.usecases.CheckUpdatedPIPInfoCompleteUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.CheckUpdatedPersonalDetailsInfoCompleteUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.CheckUpdatedResidentialInfoCompleteUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.CreateUpdateAMLDetailsRequestUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.CustomerProfileInfoUseCases
import com.evletix.mobile.android.dashboard.aml.usecases.ModifyUpdateAMLDetailsRequestUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.ProfileChangeValidator
import com.evletix.mobile.android.dashboard.aml.usecases.UpdateContactInfoUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.UpdateEmploymentInfoUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.UpdatePersonalInfoUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.UpdatePipInfoUseCase
import com.evletix.mobile.android.dashboard.aml.view.UploadImageState
import com.evletix.mobile.android.dashboard.aml.usecases.UpdateResidentialInfoUseCase
import com.evletix.mobile.android.dashboard.aml.usecases.UpdateSourceOfFundsInfoUseCase
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import com.evletix.model.customerplatform.services.requestresponse.GetEmploymentUpdateReasonsResponse
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsRequest
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.math.BigDecimal

/**
 * The Application supplies strings, the content resolver and the cache directory; every other
 * collaborator arrives through the constructor.
 */
class AMLReviewInfoViewModel(
    application: Application,
    private val amlRepository: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val createUpdateAMLDetailsRequestUseCase: CreateUpdateAMLDetailsRequestUseCase,
    private val modifyUpdateAMLDetailsRequestUseCase: ModifyUpdateAMLDetailsRequestUseCase,
    private val updateContactInfoUseCase: UpdateContactInfoUseCase,
    private val checkUpdatedPersonalDetailsInfoCompleteUseCase: CheckUpdatedPersonalDetailsInfoCompleteUseCase,
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
    private val checkUpdatedResidentialInfoCompleteUseCase: CheckUpdatedResidentialInfoCompleteUseCase,
    private val updateResidentialInfoUseCase: UpdateResidentialInfoUseCase,
    private val checkUpdatedPIPInfoCompleteUseCase: CheckUpdatedPIPInfoCompleteUseCase,
    private val updatePipInfoUseCase: UpdatePipInfoUseCase,
    private val updateSourceOfFundsInfoUseCase: UpdateSourceOfFundsInfoUseCase,
    private val updateEmploymentInfoUseCase: UpdateEmploymentInfoUseCase,
    private val profileChangeValidator: ProfileChangeValidator,
    private val analyticService: AnalyticEventHandler,
) : AndroidViewModel(application) {

    /**
     * Navigation intents for the host screen, wrapped in LiveEvent; only reviewAMLDetails posts to
     * it.
     */
    private val resultLiveData = MutableLiveData<LiveEvent<Intent>>()
    /**
     * True while a load or submit is running; loadReviewInfo and postReview clear it once their
     * call returns.
     */
    private val isLoadingState = mutableStateOf(false)
    /**
     * Set by loadReviewInfo when the details call is not a success or returns data of another
     * type.
     */
    private val isErrorState = mutableStateOf(false)

    /** The review data as loaded, and as the update screens change it. */
    val amlReviewInfoModel = AMLDataSections()

    /** The personal-details edit states: names, reasons for change and documents. */
    val publicOfficialRelationshipState = EditPersonalDetailsStates()

    /** The residential address edit states. */
    val pipInfoState = EditResidentialDetailsStates()

    /** The prominent-influential-person edit states. */
    val officialStatusState = EditPipInfoDetailsStates()

    /** The employment edit states. */
    val employmentStatusState = EditEmploymentDetailsStates()

    /** The source-of-funds list being edited and the source on the edit screen. */
    val sourceOfFundsInfoState = EditSourceOfFundsStates()

    /** Bottom sheets of options for the current screen to show. */
    val updateResultLiveData = MutableLiveData<LiveEvent<PopUpBottomSheetDialogFragment>>()

    /** True once any section differs from the customer's details, so they can be submitted. */
    val isEditAllowed = mutableStateOf(false)

    /**
     * Starts true so no email error shows before the customer types; updateEmail resets it for
     * each entry.
     */
    val isEmailValid = mutableStateOf(true)

    /** Emits whether the confirmed or updated details were accepted. */
    val screenLiveData = MutableLiveData<Boolean>()

    /**
     * Exposes resultLiveData read-only, so only this class can post intents.
     */
    fun getResultLiveData(): LiveData<LiveEvent<Intent>> = resultLiveData

    fun getScreenLiveData(): LiveData<Boolean> = screenLiveData

    /**
     * Read-only view of the loading flag for the screens.
     */
    fun getIsLoadingState(): State<Boolean> = isLoadingState

    fun getIsErrorState(): State<Boolean> = isErrorState

    /**
     * Maps the customer's details into each section; a failed call shows the error view.
     */
    fun loadReviewInfo() {
        // Set before the launch so the screen shows loading at once.
        isLoadingState.value = true
        viewModelScope.launch {
            val result = amlRepository.getPersonalDetails()
            val info = result.data as? GetCustomerInfoResponse
            // A success response whose data is not a GetCustomerInfoResponse still counts as an
            // error, so both conditions must pass before any section is filled.
            isErrorState.value = result.response?.responseType != ResponseType.SUCCESS || info == null
            if (info != null && !isErrorState.value) {
                with(customerProfileInfoUseCases) {
                    // A null personal-details mapping keeps the section's previous value, while
                    // the other five sections take whatever their use cases return.
                    personalInfoUseCase.mapToPersonalDetails(info)?.let { amlReviewInfoModel.personalInfoSection.value = it }
                    amlReviewInfoModel.contactInfoSection.value = contactInfoUseCase.extract(info)
                    amlReviewInfoModel.residentialInfoSection.value = extractResidentialInfoUseCase.mapToAddressDetails(info)
                    amlReviewInfoModel.employmentDetailsInfoSection.value = employmentDetailsUseCase.extract(info)
                    amlReviewInfoModel.sourceOfFundsInfoSection.value = extractSourceOfFundsInfoUseCase.mapToSourceOfFundsDetails(info)
                    amlReviewInfoModel.pipInfoSection.value = pipInfoUseCase.mapToPipInformation(info)
                }
            }
            isLoadingState.value = false
        }
    }

    /** Sends the details unchanged, marked as up to date. */
    fun confirmAMLDetails() {
        isLoadingState.value = true
        // createUpdateRequest takes no input, so this request does not read amlReviewInfoModel.
        viewModelScope.launch { postReview(createUpdateAMLDetailsRequestUseCase.createUpdateRequest()) }
    }

    /** Sends the details with the sections the customer changed. */
    fun updateAMLDetails() {
        isLoadingState.value = true
        // buildUpdateRequest reads the sections as the update screens left them.
        viewModelScope.launch { postReview(modifyUpdateAMLDetailsRequestUseCase.buildUpdateRequest(amlReviewInfoModel)) }
    }

    /**
     * When request is null, && stops before the repository call and false is emitted; otherwise
     * the result is whether the post returned SUCCESS, and a missing response counts as false.
     */
    private suspend fun postReview(request: UpdateAMLDetailsRequest?) {
        screenLiveData.value = request != null &&
            amlRepository.postAMLReview(request).response?.responseType == ResponseType.SUCCESS
        isLoadingState.value = false
    }

    /**
     * Each update call runs this after its use case returns, so it reads the section's new flags;
     * editing is allowed as soon as any one of the six flags is set.
     */
    fun initializeUpdateInformationScreenStates() = with(amlReviewInfoModel) {
        isEditAllowed.value = personalInfoSection.value.isChanged || contactInfoSection.value.expanded ||
            residentialInfoSection.value.isActive || employmentDetailsInfoSection.value.isChanged ||
            sourceOfFundsInfoSection.value.isDirty || pipInfoSection.value.isChanged
    }

    /** A valid email replaces the contact email and is compared with the customer's details. */
    fun updateEmail(email: String) {
        // Patterns.EMAIL_ADDRESS must match the whole string; an invalid entry only sets the flag
        // and leaves the contact section as it was.
        isEmailValid.value = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        if (isEmailValid.value) {
            viewModelScope.launch {
                updateContactInfoUseCase(amlReviewInfoModel.contactInfoSection.value, email)
                initializeUpdateInformationScreenStates()
            }
        }
    }

    /**
     * Each of these three compares one edited name with the loaded one: editing "Anna" to "Ana"
     * sets isNameUpdated, and editing back to "Anna" clears it.
     */
    fun checkIfNameIsUpdated() = checkPersonalDetails {
        isNameUpdated.value = editedName.value != amlReviewInfoModel.personalInfoSection.value.firstName
    }

    fun checkIfMiddleNameIsUpdatedOnEditPersonalDetails() = checkPersonalDetails {
        isMiddleNameUpdated.value = editedMiddleName.value != amlReviewInfoModel.personalInfoSection.value.middleName
    }

    fun checkIfSurnameIsUpdated() = checkPersonalDetails {
        isLastNameUpdated.value = editedLastName.value != amlReviewInfoModel.personalInfoSection.value.lastName
    }

    // Marks the edited name, then enables Next only for valid names with a change
    private fun checkPersonalDetails(mark: EditPersonalDetailsStates.() -> Unit) {
        // The flag is set before the launch so the completeness use case reads the new value.
        publicOfficialRelationshipState.mark()
        viewModelScope.launch {
            checkUpdatedPersonalDetailsInfoCompleteUseCase.isUpdatedPersonalDetailsInfoComplete(publicOfficialRelationshipState)
        }
    }

    /** Fills the address form from the customer's address, unless coming back from the province list. */
    fun initializeEditResidentialInfoScreen(isFromSelectScreen: Boolean) {
        // Coming back from the province list keeps the customer's edits, including the picked
        // province; only a fresh entry resets the form.
        if (!isFromSelectScreen) {
            with(amlReviewInfoModel.residentialInfoSection.value) {
                // The form fields map from the section as written here: street from address3,
                // building from address1, unit from address2.
                pipInfoState.streetNameAndNumber.value = address3
                pipInfoState.buildingName.value = address1
                pipInfoState.unitNumber.value = address2
                pipInfoState.suburb.value = suburb
                pipInfoState.city.value = city
                pipInfoState.selectedProvince.value = province
                pipInfoState.postalCode.value = postalCode
                pipInfoState.updatedCountry.value = country
            }
        }
        // Runs in both cases so Done matches whatever values the form now holds.
        checkIfResidentialInfoComplete()
    }

    fun checkIfResidentialInfoComplete() {
        viewModelScope.launch {
            // The use case gets both the loaded address and the form, and its result becomes
            // Done's enabled flag.
            pipInfoState.isDoneButtonEnabled.value = checkUpdatedResidentialInfoCompleteUseCase
                .isUpdatedResidentialInfoComplete(amlReviewInfoModel.residentialInfoSection.value, pipInfoState)
        }
    }

    fun updateResidentialInfo() {
        viewModelScope.launch {
            // isEditAllowed is recomputed only after the use case returns, so it sees the
            // section's new flags.
            updateResidentialInfoUseCase(amlReviewInfoModel.residentialInfoSection.value, pipInfoState)
            initializeUpdateInformationScreenStates()
        }
    }

    fun togglePublicOfficialStatus(isPublicOfficial: Boolean) {
        // Both toggles store the answer and then recheck PIP completeness with it.
        officialStatusState.selectedPublicOfficialStatus.value = isPublicOfficial
        checkPipInfoComplete()
    }

    fun togglePublicOfficialRelationshipStatus(isRelated: Boolean) {
        officialStatusState.selectedPublicOfficialRelationshipStatus.value = isRelated
        checkPipInfoComplete()
    }

    fun checkPipInfoComplete() {
        viewModelScope.launch {
            officialStatusState.isPipInfoComplete.value =
                checkUpdatedPIPInfoCompleteUseCase.isPipInfoComplete(officialStatusState, amlReviewInfoModel.pipInfoSection.value)
        }
    }

    fun updatePipInfo() {
        viewModelScope.launch {
            // isDirty is copied from isChanged on the object the use case returns, before
            // isEditAllowed is recomputed.
            updatePipInfoUseCase(amlReviewInfoModel.pipInfoSection.value, officialStatusState)
                .apply { isDirty = isChanged }
            initializeUpdateInformationScreenStates()
        }
    }

    /** Offers the relationship options; the picked one becomes the nature of relationship. */
    fun onUpdatePipReasonClicked() {
        // The popup flag is set before the options load and cleared when one is picked.
        officialStatusState.showPopUp.value = true
        viewModelScope.launch {
            val options = (amlRepository.getPIPUpdateReasons().data as? GetPIPUpdateReasonsResponse)?.relationshipOptions
                ?: return@launch
            // The sheet carries only descriptions, so this map lets the pick be turned back into a
            // code; options sharing a description end up with the last one's code.
            options.forEach { officialStatusState.natureOfRelationshipDescriptionToCode[it.description] = it.code }
            updateResultLiveData.value = LiveEvent(reasonsSheet(StringResourceIds.pip_info_nature_of_relationship_label, options) { item ->
                officialStatusState.showPopUp.value = false
                officialStatusState.selectedNatureOfRelationship.value = item.description
                officialStatusState.selectedNatureOfRelationshipCode.value =
                    officialStatusState.natureOfRelationshipDescriptionToCode[item.description]
                checkPipInfoComplete()
            })
        }
    }

    /**
     * Each reason becomes a BottomSheetItem numbered by its list position, with a null description
     * shown as empty text; the list goes into the fragment arguments as an ArrayList under
     * "selectionItems".
     */
    private fun reasonsSheet(title: Int, reasons: List<Reason>, onSelected: (BottomSheetItem) -> Unit) =
        PopUpBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                "selectionItems" to ArrayList(reasons.mapIndexed { index, reason -> BottomSheetItem(index, reason.description.orEmpty()) })
            )
        }.setTitle(getApplication<Application>().getString(title))
            .setSelectionCallback { item, _ -> withContext(Dispatchers.Main) { onSelected(item) } }

    fun initializeAdditionalInfoStates() {
        // Rechecks every upload button and the Next button when the additional-info screen opens,
        // so they match reasons and uploads kept from earlier visits.
        checkIfIdUploadButtonVisible()
        checkIfDivorceDecreeUploadButtonVisible()
        checkIfMarriageCertificateUploadButtonVisible()
        checkIfAdditionalInfoNextButtonIsActive()
    }

    /** Offers the reasons for a name change; the picked one is kept for that name. */
    fun showChangeReasons(identifier: ChangedNameIdentifier) {
        viewModelScope.launch {
            // The spinner on the chosen name's selector shows during the fetch and hides whether
            // or not reasons came back; a failed fetch posts no sheet.
            changeSelectorProgressViewVisibility(identifier, true)
            val reasons = (amlRepository.getNameUpdateReasons().data as? GetNameUpdateReasonsResponse)?.reasons
            changeSelectorProgressViewVisibility(identifier, false)
            reasons?.let {
                updateResultLiveData.value = LiveEvent(reasonsSheet(StringResourceIds.select_reason, it) { item ->
                    updateInfoOnItemSelection(identifier, item)
                })
            }
        }
    }

    /** Keeps the reason on the document already uploaded for it. */
    fun updateUploadedDocument(reason: String, identifier: UploadDocumentIdentifier) {
        val documents = amlReviewInfoModel.personalInfoSection.value.uploadedDocuments
        // Only a document already uploaded for this identifier gets the reason; a new model is
        // built with the same name and type, and its uri is copied separately.
        documents[identifier]?.let { documents[identifier] = UploadedDocumentModel(it.fikeName, it.mimeType, reason).apply { uri = it.uri } }
    }

    // Any changed name needs a copy of the ID document
    fun checkIfIdUploadButtonVisible() = with(publicOfficialRelationshipState) {
        isIdUploadButtonVisible.value =
            firstNameChangeReason.value != null || middleNameChangeReason.value != null || lastNameChangeReason.value != null
    }

    // A changed surname may be backed by a divorce decree or a marriage certificate
    fun checkIfDivorceDecreeUploadButtonVisible() = with(publicOfficialRelationshipState) {
        isDivorceDecreeUploadButtonVisible.value = lastNameChangeReason.value != null
    }

    fun checkIfMarriageCertificateUploadButtonVisible() = with(publicOfficialRelationshipState) {
        isMarriageCertificateUploadButtonVisible.value = lastNameChangeReason.value != null
    }

    // Every changed name has a reason, and the ID document is uploaded
    fun checkIfAdditionalInfoNextButtonIsActive() = with(publicOfficialRelationshipState) {
        // Example: only the surname changed, it has a reason and the ID upload succeeded, which
        // gives true; an unchanged name needs no reason, and the marriage and divorce uploads are
        // not required here.
        isAdditionalInfoNextButtonActive.value = (!isNameUpdated.value || firstNameChangeReason.value != null) &&
            (!isMiddleNameUpdated.value || middleNameChangeReason.value != null) &&
            (!isLastNameUpdated.value || lastNameChangeReason.value != null) &&
            uploadIdFileState.uploadFileState.value == UploadImageState.SUCCESS
    }

    /**
     * The when has no else, so it must cover every UploadDocumentIdentifier, and a new identifier
     * won't compile until it is mapped here.
     */
    private fun uploadFileStates(identifier: UploadDocumentIdentifier) = when (identifier) {
        UploadDocumentIdentifier.ID_DOCUMENT -> publicOfficialRelationshipState.uploadIdFileState
        UploadDocumentIdentifier.DIVORCE_DECREE_DOCUMENT -> publicOfficialRelationshipState.uploadDivorceDecreeFileState
        UploadDocumentIdentifier.MARRIAGE_CERTIFICATE -> publicOfficialRelationshipState.uploadMarriageCertificateFileState
    }

    /** Copies the picked file, uploads it and keeps it as the document for [identifier]. */
    fun addDocument(identifier: UploadDocumentIdentifier, uri: Uri?) {
        // A cancelled pick passes null and changes nothing.
        uri ?: return
        val resolver = getApplication<Application>().contentResolver
        // The display name comes from the provider; if the query gives no row or a null name, the
        // uri's last path segment is used instead.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
        val states = uploadFileStates(identifier)
        // These three states change before the launch so the row shows the name and a spinner at
        // once.
        states.uploadFileState.value = UploadImageState.LOADING
        states.uploadFileNameState.value = name
        states.uploadFileErrorMessageState.value = null
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) {
                // runCatching turns a null stream (through !!) or any copy failure into a null
                // file.
                runCatching {
                    // File(name).name keeps only the last path part, so "docs/id.pdf" is written
                    // as id.pdf directly in the cache directory, and an existing file of that name
                    // is overwritten.
                    File(getApplication<Application>().cacheDir, File(name).name).also { file ->
                        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                }.getOrNull()
            }
            // The checks run in order, so the upload is only tried for a copied file within the
            // limit; a 5,242,881-byte file fails the size check, one byte over MAX_UPLOAD_BYTES.
            val error = when {
                file == null -> StringResourceIds.aml_file_upload_stream_error
                file.length() > MAX_UPLOAD_BYTES -> StringResourceIds.aml_file_upload_size_limit_message
                amlRepository.uploadDocument(file) != ResponseType.SUCCESS -> StringResourceIds.aml_file_upload_stream_error
                else -> null
            }
            if (error == null) {
                val reason = with(publicOfficialRelationshipState) {
                    if (identifier == UploadDocumentIdentifier.ID_DOCUMENT) {
                        // The ID document takes the first reason set, trying first, middle and
                        // then last name; the other two documents take the surname reason.
                        firstNameChangeReason.value ?: middleNameChangeReason.value ?: lastNameChangeReason.value
                    } else {
                        lastNameChangeReason.value
                    }
                }
                amlReviewInfoModel.personalInfoSection.value.uploadedDocuments[identifier] =
                    UploadedDocumentModel(name, resolver.getType(uri), reason).apply { this.uri = uri }
                states.uploadFileState.value = UploadImageState.SUCCESS
            } else {
                states.uploadFileErrorMessageState.value = getApplication<Application>().getString(error)
                states.uploadFileState.value = UploadImageState.ERROR
            }
            // Rechecked after both outcomes, because only a successful ID upload can enable Next.
            checkIfAdditionalInfoNextButtonIsActive()
        }
    }

    fun removeDocument(identifier: UploadDocumentIdentifier) {
        // Removing the ID document returns its state to UPLOAD, so the recheck below turns Next
        // off.
        amlReviewInfoModel.personalInfoSection.value.uploadedDocuments.remove(identifier)
        uploadFileStates(identifier).apply {
            uploadFileState.value = UploadImageState.UPLOAD
            uploadFileNameState.value = null
            uploadFileErrorMessageState.value = null
        }
        checkIfAdditionalInfoNextButtonIsActive()
    }

    fun updatePersonalInfo() {
        viewModelScope.launch {
            updatePersonalInfoUseCase(amlReviewInfoModel.personalInfoSection.value, publicOfficialRelationshipState)
                .apply { isDirty = isChanged }
            initializeUpdateInformationScreenStates()
        }
    }

    fun initializeEditSourceOfFundsState(isFromEditScreen: Boolean) {
        if (!isFromEditScreen) {
            // Coming back from the edit screen keeps the list with its pending additions, updates
            // and removals; otherwise the list restarts from the section's sources.
            sourceOfFundsInfoState.listOfFunds.value = amlReviewInfoModel.sourceOfFundsInfoSection.value.sourceOfFunds
        }
    }

    private fun shownSourcesOfFunds() =
        sourceOfFundsInfoState.listOfFunds.value.count { (it as UpdatableSourceOfFunds).amendmentType != AmendmentType.REMOVED.label }

    fun checkIfRemoveActionIsVisible() {
        // More than one shown source is needed, so the last shown one can't be removed; two
        // sources with one marked removed count as one.
        sourceOfFundsInfoState.isRemoveActionVisible.value = shownSourcesOfFunds() > 1
    }

    fun checkIfAddSourceOfFundsButtonIsVisible() {
        // With three shown sources the add button hides.
        sourceOfFundsInfoState.isAddSourceOfFundsButtonVisible.value = shownSourcesOfFunds() < MAX_SOURCES_OF_FUNDS
    }

    /** A source added in this review is dropped; one the customer had is marked removed. */
    fun removeSourceOfFund(index: Int) {
        val list = sourceOfFundsInfoState.listOfFunds.value.toMutableList()
        val source = list[index] as UpdatableSourceOfFunds
        // A source added in this review was never on the customer's record, so it is simply
        // dropped; index counts REMOVED entries too.
        if (source.amendmentType == AmendmentType.ADDED.label) {
            list.removeAt(index)
        } else {
            // Only amount, description and code carry over to the REMOVED copy.
            list[index] = updatableSourceOfFunds(source.amount, source.sourceDescription, source.code, AmendmentType.REMOVED.label)
        }
        // A new list is written so the state gets a new value instead of an in-place change, and
        // then both button flags are recomputed.
        sourceOfFundsInfoState.listOfFunds.value = list
        checkIfRemoveActionIsVisible()
        checkIfAddSourceOfFundsButtonIsVisible()
    }

    fun checkAmountValid() {
        // Zero and negative amounts are invalid.
        sourceOfFundsInfoState.isAmountValid.value = sourceOfFundsInfoState.editableAmount.value > BigDecimal.ZERO
    }

    fun checkIfSourceOfFundsInfoComplete() = with(sourceOfFundsInfoState) {
        // Complete needs a chosen description and an amount above zero.
        isInformationCorrect.value = editableDescription.value != null && editableAmount.value > BigDecimal.ZERO
    }

    /** Puts the edited source into the list: index -1 adds it, any other index updates that source. */
    fun updateIndexedSourceOfFunds() = with(sourceOfFundsInfoState) {
        val list = listOfFunds.value.toMutableList()
        if (sourceOfFundsIndex == -1) {
            list.add(updatableSourceOfFunds(editableAmount.value, editableDescription.value, editableDescriptionCode.value, AmendmentType.ADDED.label))
        } else {
            val old = list[sourceOfFundsIndex] as UpdatableSourceOfFunds
            // An edited new source stays ADDED because the record still lacks it; any other edited
            // source becomes UPDATE.
            val amendment = if (old.amendmentType == AmendmentType.ADDED.label) AmendmentType.ADDED else AmendmentType.UPDATE
            list[sourceOfFundsIndex] = updatableSourceOfFunds(editableAmount.value, editableDescription.value, editableDescriptionCode.value, amendment.label)
                .apply { amountChanged = old.amount?.compareTo(editableAmount.value) != 0 }
        }
        listOfFunds.value = list
    }

    private fun updatableSourceOfFunds(amount: BigDecimal?, description: String?, code: String?, amendmentType: String) =
        UpdatableSourceOfFunds(amendmentType = amendmentType).apply {
            this.amount = amount
            this.code = code
            codeDescription = description
            sourceDescription = description
        }

    fun updateSourceOfFundsInfo() {
        viewModelScope.launch {
            // isDirty isn't set here as in the other updates; isEditAllowed reads the section's
            // isDirty after the use case returns.
            updateSourceOfFundsInfoUseCase(amlReviewInfoModel.sourceOfFundsInfoSection.value, sourceOfFundsInfoState)
            initializeUpdateInformationScreenStates()
        }
    }

    /** Loads the source-of-funds options, ordered by name. */
    fun loadSourceOfFunds() {
        viewModelScope.launch {
            sourceOfFundsInfoState.sourceOfFundsOptions.value =
                (amlRepository.getSourceOfFundsUpdateReasons().data as? GetSourceOfFundsUpdateReasonsResponse)?.sourceOptions
                    ?.sortedWith(ReasonNameComparator()).orEmpty()
        }
    }

    /** Next is enabled once the employed or unemployed details changed and are all filled in. */
    fun checkEmploymentInfoComplete() {
        viewModelScope.launch {
            val employmentInfo = amlReviewInfoModel.employmentDetailsInfoSection.value
            // true means employed; employed and unemployed details go through different validator
            // checks.
            employmentStatusState.isNextButtonEnabled.value = if (employmentStatusState.selectedEmploymentStatus.value) {
                profileChangeValidator.isEmploymentDetailsValid(employmentInfo, employmentStatusState)
            } else {
                profileChangeValidator.isUnemploymentDetailsValid(employmentInfo, employmentStatusState)
            }
        }
    }

    /** Fills the employment form from the customer's details, unless coming back from an options list. */
    fun initializeEditEmploymentInfoScreen(isFromSelectScreen: Boolean) {
        // Coming back from an options list keeps the picks made there; each field keeps both its
        // description and its code.
        if (!isFromSelectScreen) {
            with(amlReviewInfoModel.employmentDetailsInfoSection.value) {
                employmentStatusState.selectedEmploymentStatus.value = employed
                employmentStatusState.selectedEmploymentType.value = occupationStatusCodeDescription
                employmentStatusState.selectedEmploymentTypeCode.value = occupationStatusCode
                employmentStatusState.selectedIndustry.value = industryCodeDescription
                employmentStatusState.selectedIndustryCode.value = industryCode
                employmentStatusState.selectedPosition.value = positionCodeDescription
                employmentStatusState.selectedPositionCode.value = positionCode
                employmentStatusState.selectedReasonForUnemployment.value = unemploymentReasonCodeDescription
                employmentStatusState.selectedReasonForUnemploymentCode.value = unemploymentReasonCode
                employmentStatusState.selectedUnemploymentStartDate.value = unemployedFrom
            }
        }
    }

    fun toggleEmploymentStatus(isEmployed: Boolean) {
        employmentStatusState.selectedEmploymentStatus.value = isEmployed
        // Rechecks Next against the newly chosen status.
        checkEmploymentInfoComplete()
    }

    fun updateEmploymentInfo() {
        viewModelScope.launch {
            updateEmploymentInfoUseCase(amlReviewInfoModel.employmentDetailsInfoSection.value, employmentStatusState)
                .apply { isDirty = isChanged }
            initializeUpdateInformationScreenStates()
        }
    }

    /**
     * Each of these four fetches the whole set of employment options and keeps one list from it,
     * so each call makes a new request.
     */
    fun getOptionsForEmploymentTypeChange() = loadEmploymentOptions(employmentStatusState.employmentTypeOptions) { employmentOptions }

    fun getOptionsForIndustryChange() = loadEmploymentOptions(employmentStatusState.industryOptions) { industryOptions }

    fun getOptionsForOccupationChange() = loadEmploymentOptions(employmentStatusState.occupationOptions) { occupationOptions }

    fun getReasonsForUnemployment() = loadEmploymentOptions(employmentStatusState.reasonsForUnemployment) { unemploymentOptions }

    /** Loads one list of the employment update options, ordered by name; a failed call shows the error view. */
    private fun loadEmploymentOptions(options: MutableState<List<Reason>>, pick: GetEmploymentUpdateReasonsResponse.() -> List<*>) {
        // The error view is hidden at each attempt and shown again only if the response is not a
        // GetEmploymentUpdateReasonsResponse.
        employmentStatusState.isOptionErrorViewVisible.value = false
        viewModelScope.launch {
            val response = amlRepository.getEmploymentUpdateReasons().data as? GetEmploymentUpdateReasonsResponse
            employmentStatusState.isOptionErrorViewVisible.value = response == null
            // filterIsInstance keeps only the Reason entries of the picked list; a failure leaves
            // an empty list.
            options.value = response?.pick()?.filterIsInstance<Reason>()?.sortedWith(ReasonNameComparator()).orEmpty()
        }
    }

    /** Postpones the review for the card the AML status names. */
    fun deferAMLReviewClick() {
        viewModelScope.launch {
            // Neither the status call nor the postpone call changes any state here.
            val status = amlRepository.getAMLStatus().data as? GetAMLStatusResponse
            amlRepository.postponeAMLReview(PostponeAmlReviewRequest(cardNumber = status?.cardNumber))
        }
    }

    fun trackLinkClick(linkLabel: String, intent: AnalyticEvent.InteractionEvent.LinkIntent, linkText: String, nextPageLabel: String) {
        // InteractionEvent takes the link text, intent and label in that order; screenName is the
        // page the link leads to.
        analyticService.onInteractionEvent(AnalyticEvent.InteractionEvent(linkText, intent, linkLabel).apply {
            screenName = nextPageLabel
            sectionName = SECTION_NAME
        })
    }

    fun trackScreenView(screenName: String, viewType: AnalyticEvent.ScreenViewEvent.ViewType) {
        analyticService.onScreenView(AnalyticEvent.ScreenViewEvent(viewType).apply {
            this.screenName = screenName
            // The screen name is used as its description too.
            screenDescription = screenName
            sectionName = SECTION_NAME
        })
    }

    fun trackPageView(isSuccess: Boolean, isFromUpdateScreen: Boolean) =
        trackScreenView(confirmationScreenName(isSuccess, isFromUpdateScreen), AnalyticEvent.ScreenViewEvent.ViewType.PAGE)

    fun trackContinueToDashboardClick(isSuccess: Boolean, isFromUpdateScreen: Boolean) = trackLinkClick(
        "button click", AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, "continue to dashboard",
        confirmationScreenName(isSuccess, isFromUpdateScreen)
    )

    private fun confirmationScreenName(isSuccess: Boolean, isFromUpdateScreen: Boolean) =
        (if (isFromUpdateScreen) "update information " else "confirm information ") + if (isSuccess) "success" else "failure"

    /**
     * Opens the confirm-information screen, passing the status on, when the customer's AML status
     * asks for a review (the statuses that screen handles).
     */
    fun reviewAMLDetails() {
        // With the feature off, nothing is fetched and no intent is posted.
        if (!FeatureToggler.isEnabled(DashboardFeature.AML_REVIEW)) {
            return
        }
        viewModelScope.launch {
            val result = amlRepository.getAMLStatus()
            val status = (result.data as? GetAMLStatusResponse)?.status
            // A missing response is read as UNKNOWN_DEFAULT, which does not equal SUCCESS; a null
            // status is not in the list either.
            if ((result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS &&
                status in listOf("OPTIONAL", "DISCRETIONARY", "MANDATORY")
            ) {
                resultLiveData.value = LiveEvent(
                    Intent().setClassName(getApplication<Application>(), "com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationActivity")
                        .putExtra("status", status)
                )
            }
        }
    }

    private companion object {
        /**
         * sectionName on every analytics event this class sends.
         */
        const val SECTION_NAME = "aml review"
        /**
         * 5 × 1024 × 1024 = 5,242,880 bytes.
         */
        const val MAX_UPLOAD_BYTES = 5L * 1024 * 1024
        // The customer's details hold at most three sources of funds
        const val MAX_SOURCES_OF_FUNDS = 3
    }

    /**
     * Orders reasons only by the first character of the description: null and empty descriptions
     * sort first, and ties keep their order because sortedWith is stable.
     */
    class ReasonNameComparator : Comparator<Reason> {
        override fun compare(o1: Reason, o2: Reason) = compareValues(o1.description?.firstOrNull(), o2.description?.firstOrNull())
    }
}
