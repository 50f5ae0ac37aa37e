/*
 * Collects the deceased person's name, ID number or passport, and address, then passes them with
 * the client from the navigation arguments to the view model when Next is tapped. onCreateView
 * inflates the layout, binds the fields and reads the client, and onActivityCreated subscribes to
 * the view model's prospect and error results. Next validates the fields, shows progress, hides
 * Next and saves. A prospect result opens the death certificate upload screen, while an error
 * restores the content and Next and shows a snackbar. The isIdNumber flag, switched by the radio
 * group, decides how the identifier is validated.
 */
package com.evletix.wealth.stl.view

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.inputfield.InputField
import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.components.validation.requirements.MandatoryFieldRequirement
import com.evletix.mobile.android.robo.IdResources
import com.evletix.model.common.bean.common.SBGException
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.my360.MenuRes
import com.evletix.wealth.my360.MenuItemIds
import com.evletix.wealth.my360.util.ValidationUtils
import com.evletix.wealth.my360.widget.ProcessWidget
import com.evletix.wealth.stl.model.Client
import com.evletix.wealth.stl.model.Deceased
import com.evletix.wealth.stl.model.ProspectInfo
import com.evletix.wealth.stl.viewmodel.DeceasedDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Deceased details fragment where a client provides deceased details
 */
@AndroidEntryPoint
class DeceasedDetailsFragment : Hilt_DeceasedDetailsFragment() {

    companion object

    /**
     * Scoped to this fragment and created lazily on first access through getViewModel.
     */
    private val viewModelLazy: DeceasedDetailsViewModel by viewModels()
    private fun getViewModel(): DeceasedDetailsViewModel {
        return viewModelLazy
    }

    /**
     * Read lazily from the fragment arguments, and only read once, in onCreateView, to fill
     * contactClient.
     */
    private val navArgsLazy: DeceasedDetailsFragmentArgs by navArgs()


    private lateinit var processWidget: ProcessWidget
    private lateinit var firstNameET: InputField

    private lateinit var surnameET: InputField

    private lateinit var idET: InputField

    private lateinit var streetNumberET: InputField

    private lateinit var streetNameET: InputField

    private lateinit var suburbET: InputField

    private lateinit var cityET: InputField

    private lateinit var postalCodeET: InputField

    private lateinit var idRadioButton: AppCompatRadioButton

    private lateinit var passportRadioButton: AppCompatRadioButton

    private lateinit var stlDearClient: AppCompatTextView


    /**
     * True means idET holds an ID number checked by ValidationUtils, and false means a passport
     * that only has to be non-blank. It starts as true to match the ID label set in bindViews.
     */
    private var isIdNumber: Boolean = true

    /**
     * Assigned in onCreateOptionsMenu, and showNextButton and hideNextButton read it, so they must
     * not run before the menu has been created.
     */
    lateinit var menu: Menu

    /**
     * Set in onCreateView from the navigation arguments and later sent with the deceased details
     * in saveDeceasedDetails.
     */
    private lateinit var contactClient: Client



    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are registered again when it is recreated.
     */
    private fun observeViewModel() {
        getViewModel().prospectLiveData.observe(getViewLifecycleOwner(), {
            navigateToNext(it)
        })
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), {
            handleError(it)
        })
    }

    /**
     * Passes the prospect and reporter ids from the saved result, along with a fixed true flag, to
     * the upload screen.
     */
    private fun navigateToNext(it: ProspectInfo) {
        var action = DeceasedDetailsFragmentDirections.actionToUploadDeathCertificateFragment(it.prospectId,
        it.reporterId, true)
        findNavController().navigate(action)
    }

    /**
     * Reverses the progress state and hidden Next set in onOptionsItemSelected, so the user can
     * correct the input and try again.
     */
    private fun handleError(it: SBGException) {
        hideProcessing()
        showError(it.response.message)
    }

    private fun hideProcessing() {
        processWidget.showContent()
        showNextButton()
    }

    private fun showNextButton() {
        menu.setGroupVisible(MenuItemIds.group_next, true)
    }

    private fun hideNextButton() {
        menu.setGroupVisible(MenuItemIds.group_next, false)
    }

    /**
     * Each value is trimmed, so surrounding spaces are never sent. The argument order must match
     * the Deceased constructor, because every value is a plain string.
     */
    private fun saveDeceasedDetails() {
        val deceased = Deceased(
            firstNameET.text.trim().toString(),
            surnameET.text.trim().toString(),
            idET.text.trim().toString(),
            streetNumberET.text.trim().toString(),
            streetNameET.text.trim().toString(),
            suburbET.text.trim().toString(),
            cityET.text.trim().toString(),
            postalCodeET.text.trim().toString()
        )
        getViewModel().addProspectInfo(contactClient, deceased)
    }

    /**
     * Sets a message suited to the current mode and returns false on failure. For example, a
     * passport of "   " fails because it is blank, while "A123" passes without further checks.
     */
    private fun validateIdentifier(): Boolean {
        if (isIdNumber) {
            if(!ValidationUtils.isValidIdNumber(idET.text)){
                idET.setErrorMessage(getString(StringResources.stl_deceased_please_capture_id))
                return false
            }
        } else {
            if (idET.text.isBlank()) {
                idET.setErrorMessage(getString(StringResources.stl_deceased_please_capture_passport))
                return false
            }
        }
        return true
    }

    private fun clearIdError() {
        idET.setErrorMessage(null)
    }

    /**
     * Anchored to the postal code field and tinted with the negative colour, and shown for the
     * long duration.
     */
    private fun showError(errorMsg: String) {
        val anchorView: View = postalCodeET
        val errorSnackbar = Snackbar.make(anchorView, errorMsg, Snackbar.LENGTH_LONG)
        errorSnackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                Colors.white_label_negative_color
            )
        )
        errorSnackbar.show()
    }

    /**
     * Also clears any error left over from passport mode. The text itself has already been emptied
     * by onIdTypeChanged.
     */
    private fun showIdNumberInput() {
        isIdNumber = true
        idET.setLabel(getString(StringResources.stl_deceased_id_number))
        clearIdError()
    }

    /**
     * The label changes but the AllCaps filter stays, so passport letters are still uppercased.
     */
    private fun showPassportInput() {
        isIdNumber = false
        idET.setLabel(getString(StringResources.stl_deceased_passport))
        clearIdError()
    }

    private fun hideKeyboard() {
        // The keyboard is hidden only when the view exists, because the window token comes from
        // it.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (getView() != null) {
            imm.hideSoftInputFromWindow(getView()?.windowToken, 0)
        }
    }

    private fun bindViews(view: View) {
        processWidget = view.findViewById(ViewIds.deceased_details_process_widget)

        stlDearClient = view.findViewById(ViewIds.stl_dear_client)

        firstNameET = view.findViewById(ViewIds.stl_deceased_name_field)
        // AllCaps uppercases letters as they are entered, so every field is stored in capitals
        // except those that were given a different filter.
        firstNameET.addFilter(InputFilter.AllCaps())

        surnameET = view.findViewById(ViewIds.stl_deceased_surname_field)
        surnameET.addFilter(InputFilter.AllCaps())

        idET = view.findViewById(ViewIds.stl_deceased_id_number_field)
        idET.addFilter(InputFilter.AllCaps())

        idRadioButton = view.findViewById(ViewIds.stl_deceased_id_rb)
        passportRadioButton = view.findViewById(ViewIds.stl_deceased_passport_rb)

        streetNumberET = view.findViewById(ViewIds.stl_deceased_street_number_field)
        streetNumberET.addFilter(InputFilter.AllCaps())

        streetNameET = view.findViewById(ViewIds.stl_deceased_street_name_field)
        streetNameET.addFilter(InputFilter.AllCaps())

        suburbET = view.findViewById(ViewIds.stl_deceased_suburb_field)
        suburbET.addFilter(InputFilter.AllCaps())

        cityET = view.findViewById(ViewIds.stl_deceased_city_field)
        cityET.addFilter(InputFilter.AllCaps())

        postalCodeET = view.findViewById(ViewIds.stl_deceased_postal_code_field)
        postalCodeET.addFilter(InputFilter.AllCaps())

        firstNameET.setLabel(StringResources.stl_deceased_first_name)
        surnameET.setLabel(StringResources.stl_deceased_last_name)
        idET.setLabel(StringResources.stl_deceased_id_number)
        streetNumberET.setLabel(StringResources.stl_deceased_street_number)
        streetNameET.setLabel(StringResources.stl_deceased_street_name)
        suburbET.setLabel(StringResources.stl_deceased_suburb)
        cityET.setLabel(StringResources.stl_deceased_city)
        postalCodeET.setLabel(StringResources.stl_deceased_postal_code)


        // Every change of the checked button goes through onIdTypeChanged, which keeps isIdNumber,
        // the label and the field contents in step.
        val idPassportGroup: RadioGroup = view.findViewById(ViewIds.stl_deceased_id_passport_group)
        idPassportGroup.setOnCheckedChangeListener { group, checkedId ->
            onIdTypeChanged(
                group,
                checkedId
            )
        }
    }

    /**
     * The field is emptied first so a value typed in one mode is never checked against the other
     * mode's rule. Ids other than the two buttons only clear the text.
     */
    private fun onIdTypeChanged(group: RadioGroup, checkedId: Int) {
        idET.text = ""
        if (checkedId == ViewIds.stl_deceased_id_rb) {
            showIdNumberInput()
        } else if (checkedId == ViewIds.stl_deceased_passport_rb) {
            showPassportInput()
        }
    }

    /**
     * Checks the seven fields in a fixed order and stops at the first empty one. For example, with
     * the first name filled and the surname empty, only the surname gets an error, and the street
     * fields and the identifier are not checked.
     */
    private fun validateFields(): Boolean {
        val requiredFields: List<Pair<InputField,Int>> = listOf(
            Pair(firstNameET, StringResources.stl_deceased_please_capture_name),
            Pair(surnameET,StringResources.stl_deceased_please_capture_last_name),
            Pair(streetNumberET, StringResources.stl_deceased_please_capture_street_number),
            Pair(streetNameET, StringResources.stl_deceased_please_capture_street_name),
            Pair(suburbET, StringResources.stl_deceased_please_capture_suburb),
            Pair(cityET, StringResources.stl_deceased_please_capture_city),
            Pair(postalCodeET, StringResources.stl_deceased_please_capture_postal_code),
        )
        val validators: MutableList<InputFieldValidator> = arrayListOf()
        requiredFields.forEach {
            val validator = InputFieldValidator(it.first)
            validator.addRequirement(MandatoryFieldRequirement(getString(it.second)))
            validators.add(validator)
        }
        // The index lines up with requiredFields because the validators were built from that list
        // in the same order.
        for ((i, validator) in validators.withIndex()) {
            if (!validator.validate()) {
                requiredFields[i].first.setErrorMessage( getString(requiredFields[i].second))
                return false
            }
        }
        // The identifier is reached only after all seven required fields pass.
        return validateIdentifier()
    }

    /**
     * Observing here comes after onCreateView, so the view lifecycle owner already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        hideKeyboard()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stored before inflating so that later calls can show or hide the next group.
        this.menu = menu
        inflater.inflate(MenuRes.next_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.deceased_details_process, container, false)
        setClickablePhoneText(
            view.findViewById(ViewIds.stl_need_help),
            getString(StringResources.stl_contact_us),
            getString(StringResources.stl_need_help_contact_number)
        )
        // Without this call onCreateOptionsMenu is never invoked, and menu stays uninitialised.
        setHasOptionsMenu(true)
        bindViews(view!!)
        // Read before the greeting below, which uses its first name.
        contactClient = navArgsLazy.contactClient
        // This capitalises the first letter and lowercases the rest, e.g. "mARY" becomes "Mary". A
        // missing or empty first name gives an empty name.
        val dearClientString = getString(StringResources.stl_dear_client,
            contactClient.firstName.orEmpty().take(1).uppercase(Locale.getDefault()) +
                    contactClient.firstName.orEmpty().drop(1).lowercase(Locale.getDefault()))
        stlDearClient.text = String.format(dearClientString)
        return view
    }


    /**
     * Only action_next is handled here, and the call to super runs every time, including after a
     * save has started.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Next is hidden while the save is pending, so it cannot be tapped again until
            // handleError brings it back or navigation leaves the screen.
            IdResources.action_next -> if (validateFields()) {
                processWidget.showProgress()
                hideNextButton()
                saveDeceasedDetails()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
