/*
 * Shows a client's personal details and collects industry, occupation, consent and, for passport
 * holders, a passport expiry date. The client comes from the shared client-details view model, and
 * navigation arguments override it when present. Lookup clicks ask AccountDetailsViewModel to
 * fetch data, and its result navigates to an occupation or industry lookup screen. Whenever the
 * activity-scoped FinancialDetailsViewModel's industry or occupation values change, and on every
 * resume, those values are written into the fields. Next checks consent through that view model,
 * copies the client into CreateInvestmentViewModel and moves to account details, while back
 * returns to the invest summary screen.
 */
package com.evletix.mobile.android.robo.personaldetails

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StyleResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel
import com.evletix.mobile.android.robo.databinding.FragmentPersonalDetailsBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.stp.model.LookupRequest
import com.evletix.mobile.android.robo.stp.viewmodel.AccountDetailsViewModel
import com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.banking.business.PhysicalAddress
import com.evletix.model.wealth.wi.roboadvisor.LookupType
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PersonalDetailsFragment :
    Hilt_PersonalDetailsFragment(),
    DatePickerDialog.OnDateSetListener {
    /**
     * Set in onCreateView, and every other method reads it after that point.
     */
    private lateinit var binding: FragmentPersonalDetailsBinding
    /**
     * Activity-scoped, so the client data copied in on Next is still there for the account details
     * screen.
     */
    private val createInvestmentViewModel: CreateInvestmentViewModel by activityViewModels()
    /**
     * Fragment-scoped; its result and error LiveData drive lookup navigation and lookup error
     * handling.
     */
    private val accountDetailsViewModel: AccountDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so its industry and occupation values outlive a trip to a lookup screen and
     * back.
     */
    private val lookupViewModel: FinancialDetailsViewModel by activityViewModels()
    private val clientDetailsViewModel: ClientDetailsViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    /**
     * Must be assigned in onViewCreated before its first read there; onDateSet also writes the
     * picked expiry date into it.
     */
    private lateinit var client: Client
    /**
     * Makes sure the form-start event goes out at most once for this fragment instance.
     */
    private var analyticsTracked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPersonalDetailsBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed;
        // popping with inclusive false leaves the summary screen on top.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                analyticsViewModel.trackLink(Analytics.Stp.PersonalDetails.backLink())
                findNavController().popBackStack(IdResources.investSummaryFragment, false)
            }
        })
        return binding.root
    }

    /**
     * The month is zero-based as the picker supplies it, and the time of day stays as the current
     * time because only the date fields are set.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        val dateOfExpiry = calendar.time
        // Stored on the client so the chosen date goes into populateFromClient on Next.
        client.passportExpiryDate = dateOfExpiry
        showPassportExpiry(dateOfExpiry)
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView("personal details")
        // Runs on each return from a lookup screen, so a newly chosen value shows even if no
        // observer fired.
        updateLookupFields()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLookupClicks()
        setupMenu()
        observeViewModels()
        // Order matters: the view model's client is taken first and the arguments' client replaces
        // it. If neither exists, the read of client.title below throws.
        clientDetailsViewModel.client?.apply {
            client = this
        }
        val args: PersonalDetailsFragmentArgs? = arguments?.let {
            PersonalDetailsFragmentArgs.fromBundle(it)
        }
        args?.client?.apply {
            client = this
        }
        client.title?.apply {
            binding.title.setText(this)
        }
        client.firstName?.apply {
            binding.firstName.setText(this)
        }
        client.lastName?.apply {
            binding.lastName.setText(this)
        }
        client.idNumber?.apply {
            binding.idPassport.setText(this)
        }
        applyIdentificationType()
        // A date of birth is shown in this form, for example 05 March 1990.
        val format: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        binding.dateOfBirth.setText(client.dateOfBirth?.let { dateOfBirth ->
            format.format(dateOfBirth)
        })
        client.gender?.apply {
            binding.gender.setText(this)
        }
        client.countryOfOrigin?.apply {
            binding.countryOfBirth.setText(this)
        }
        client.countryOfResidence?.apply {
            binding.countryOfCitizenship.setText(this)
        }
        client.contactDetails?.run {
            cellNumber?.apply {
                binding.personalDetailsCellphone.setText(this)
            }
        }
        val streetAddress: PhysicalAddress? = client.streetAddress
        binding.personalDetailsAddress.setText(
            formatAddress(
                streetAddress?.streetNameNumber,
                streetAddress?.city,
                streetAddress?.country,
                streetAddress?.postalCode
            )
        )
    }

    // Joins the non-null address parts, one part per line.
    private fun formatAddress(vararg addressItems: String?): String {
        var formattedAddress = ""
        // Without this guard, last() would throw on an empty argument list.
        if (addressItems.isNotEmpty()) {
            // Every item except the last gets a trailing separator. For ("1 Main St", null, "SA",
            // null) the loop builds "1 Main St,\nSA,\n", the null last item adds nothing, and the
            // suffix removal gives "1 Main St,\nSA".
            addressItems.copyOfRange(0, addressItems.lastIndex).forEach { item ->
                item?.let {
                    formattedAddress += "$it,\n"
                }
            }
            addressItems.last()?.let {
                formattedAddress += it
            }
        }
        return formattedAddress.removeSuffix(",\n")
    }

    /**
     * Only the passport expiry views are hidden; the ID number field stays visible.
     */
    private fun hideIdentityFields() {
        binding.passportExpiryDateTitle.visibility = View.GONE
        binding.passportExpiryDate.visibility = View.GONE
        binding.passportExpiryDateSeparator.visibility = View.GONE
    }

    private fun setupMenu() {
        addMenuProvider(
            this,
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(MenuResources.next, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        IdResources.action_next -> {
                            // A failed check still returns true, so the click counts as handled
                            // and navigation does not happen.
                            if (!validateConsent()) {
                                return true
                            }
                            sendNextAnalytics()
                            // The client must be copied before navigating, so the next screen sees
                            // the current values, including a picked passport expiry.
                            createInvestmentViewModel.populateFromClient(client)
                            val action = PersonalDetailsFragmentDirections.toAccountDetails()
                            findNavController().navigate(action)
                            true
                        }
                        android.R.id.home -> {
                            analyticsViewModel.trackLink(Analytics.Stp.PersonalDetails.backLink())
                            // Unlike the system back callback, this navigates to the summary
                            // destination instead of popping to it.
                            findNavController().navigate(IdResources.investSummaryFragment)
                            true
                        }
                        else -> false
                    }
                }
            }
        )
    }

    private fun sendNextAnalytics() {
        analyticsViewModel.trackForm(Analytics.Stp.PersonalDetails.formComplete())
        analyticsViewModel.trackApplication(Analytics.Stp.PersonalDetails.application())
        analyticsViewModel.trackLink(Analytics.Stp.PersonalDetails.nextLink())
    }

    /**
     * Called from the lookup clicks, so form start is recorded on the first lookup tap, not when
     * the screen opens.
     */
    private fun trackScreenOnce() {
        if (!analyticsTracked) {
            analyticsViewModel.trackForm(Analytics.Stp.PersonalDetails.formStart())
            analyticsTracked = true
        }
    }

    private fun scrollToPosition(v: Int) {
        binding.scrollView.scrollTo(0, v)
    }

    /**
     * Uses a numeric day/month/year pattern, unlike the spelled-out month used for the date of
     * birth.
     */
    private fun showPassportExpiry(date: Date) {
        val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        binding.passportExpiryDate.setText(
            format.format(date)
        )
    }

    private fun setupPassportDatePicker() {
        // Attached only for passport holders who have no stored expiry date; otherwise the expiry
        // field cannot be tapped.
        binding.expiryDateContainer.setOnClickListener {
            showDatePicker()
        }
    }

    private fun setupLookupClicks() {
        binding.industryLayout.setOnClickListener {
            trackScreenOnce()
            requestLookup(LookupType.industry)
        }
        binding.occupationLayout.setOnClickListener {
            trackScreenOnce()
            requestLookup(LookupType.occupation)
        }
    }

    private fun observeViewModels() {
        // Both observers refresh both fields, so a change to either value rewrites industry and
        // occupation.
        lookupViewModel.occupation.observe(
            viewLifecycleOwner,
            {
                updateLookupFields()
            },
        )
        lookupViewModel.industry.observe(
            viewLifecycleOwner,
            {
                updateLookupFields()
            },
        )
        lookupViewModel.detailsError.observe(viewLifecycleOwner, {
            onFormError(it)
        })
        // A fetched lookup result opens the matching lookup screen; the progress indicator is
        // hidden later by updateLookupFields.
        accountDetailsViewModel.lookupResultLiveData.observe(
            viewLifecycleOwner,
            {
                navigateToLookup(it)
            },
        )
        accountDetailsViewModel.lookupErrorLiveData.observe(
            viewLifecycleOwner,
            {
                onLoadError(it)
            },
        )
    }

    private fun onFormError(errorMessage: String) {
        // The occupation card is scrolled into view before the message appears.
        scrollToPosition(binding.occupationCard.y.toInt())
        showError(errorMessage)
    }

    private fun navigateToLookup(request: LookupRequest) {
        // Any type other than occupation goes to the industry lookup, and the current selection's
        // value is passed along with the request key.
        val action: NavDirections = when (request.type) {
            LookupType.occupation -> {
                PersonalDetailsFragmentDirections.toOccupationLookup(request.key, lookupViewModel.occupation.value?.value)
            }
            else -> {
                PersonalDetailsFragmentDirections.toIndustryLookup(request.key, lookupViewModel.industry.value?.value)
            }
        }
        findNavController().navigate(action)
    }

    private fun onLoadError(exception: Exception) {
        // An exception without a message shows no snackbar, but the progress indicator is still
        // hidden.
        exception.message?.let {
            showError(it)
        }
        binding.progressIndicator.visibility = View.GONE
    }

    private fun showDatePicker() {
        // The picker opens on today's date, not on a previously chosen expiry.
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(requireActivity(), StyleResources.DialogTheme, this, year, month, day)
        dialog.show()
    }

    private fun showError(errorMessage: String) {
        // With no view, nothing happens: the error is neither tracked nor shown.
        view?.let { root ->
            analyticsViewModel.trackSystemError(Analytics.Stp.PersonalDetails.systemError(), errorMessage)
            val snackBar = Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG)
            snackBar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), Colors.white_label_negative_color))
            snackBar.show()
        }
    }

    private fun validateConsent(): Boolean {
        // The consent switch state is passed in, and a false result stops Next.
        return lookupViewModel.validateOccupation(binding.confirmDetailsSwitch.isChecked)
    }

    private fun applyIdentificationType() {
        // An idType that matches neither code leaves the expiry views visible with no date picker
        // attached.
        when {
            client.idType == IdentificationType.ID.code -> {
                hideIdentityFields()
            }
            client.idType == IdentificationType.PASSPORT.code -> {
                client.passportExpiryDate?.apply {
                    showPassportExpiry(this)
                } ?: setupPassportDatePicker()
            }
        }
    }

    private fun updateLookupFields() {
        // Also hides the spinner left by requestLookup, and null lookup values leave the existing
        // field text unchanged.
        binding.progressIndicator.visibility = View.GONE
        scrollToPosition(binding.occupationCard.y.toInt())
        lookupViewModel.industry.value?.value?.let {
            binding.industry.setText(it)
        }
        lookupViewModel.occupation.value?.value?.let {
            binding.occupation.setText(it)
        }
    }

    private fun requestLookup(lookupType: LookupType) {
        // The spinner stays visible until updateLookupFields or onLoadError hides it.
        binding.progressIndicator.visibility = View.VISIBLE
        accountDetailsViewModel.fetchLookUpType(lookupType)
    }
}
