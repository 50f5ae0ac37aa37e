/*
 * Shows a card's contact details as two radio groups, one for email addresses and one for
 * cellphone numbers, and sends the chosen entry to link the card. onCreate hands the fragment
 * arguments to the view model, whose emails and phones LiveData then fill the groups with
 * generated buttons. Check listeners on both groups keep at most one option selected across the
 * pair. The menu's next action reads the checked button texts straight from the view and passes
 * them to linkCard. Navigation intents, error messages and the loading flag come back from the
 * view model as observed LiveData.
 */
package com.evletix.mobile.android.platform.link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobile.android.platform.databinding.FragmentCardLinkContactDetailsBinding
import com.evletix.mobile.android.platform.link.viewmodel.CardLinkContactDetailsViewModel
import com.evletix.mobile.common.android.CommonIds
import com.evletix.mobile.common.android.CommonMenus
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.fragment.FragmentViewProperty
import com.evletix.securitygateway.models.ContactDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardContactDetailsFragment : Hilt_CardContactDetailsFragment() {

    /**
     * Assigned in onCreateView; every helper below reads the view through it, so they rely on the
     * view existing.
     */
    private var binding by FragmentViewProperty<FragmentCardLinkContactDetailsBinding>()
    /**
     * Scoped to this fragment, so the parsed arguments and loaded lists survive configuration
     * changes.
     */
    private val viewModel by viewModels<CardLinkContactDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With no arguments the view model never receives details; missing string keys arrive as
        // null and missing boolean keys as false.
        arguments?.let {
            viewModel.updateContactDetails(
                it.getParcelable<ContactDetails>("extraContactDetails"),
                it.getString("cardno"),
                it.getString("cardPin"),
                it.getBoolean("newprofile"),
                it.getBoolean("linkHomeLoanTiles")
            )
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The next item from this menu is the one handled by submitSelection in
        // onOptionsItemSelected.
        inflater.inflate(CommonMenus.login_next, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lifecycle owner lets the layout's data-binding expressions follow the view model's
        // LiveData.
        binding = FragmentCardLinkContactDetailsBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = this@CardContactDetailsFragment
            viewModel = this@CardContactDetailsFragment.viewModel
        }

        return binding.root
    }

    /**
     * Returning true marks the item as consumed; unknown ids fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        CommonIds.action_login_next -> {
            submitSelection()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationIntent
            .observe(viewLifecycleOwner, LiveEvent.EventObserver {
                activity?.startActivity(it)
            })
        viewModel.errors.observe(viewLifecycleOwner, LiveEvent.EventObserver {
            Snackbar.make(binding.rootLayout, it, Snackbar.LENGTH_LONG).also { snack ->
                SnackbarStyles.applyNegativeStyle(snack)
            }
        })

        // Add First Group
        viewModel.emails.observe(viewLifecycleOwner, ::addFirstGroupOptions)

        // Add Second Group
        viewModel.phones.observe(viewLifecycleOwner, ::addSecondGroupOptions)

        // Group 1 - Clear other group
        binding.emailOptions.setOnCheckedChangeListener { group, checkedId ->
            clearSecondGroupCheck(view, group, checkedId)
        }

        // Group 2 - Clear other group
        binding.cellphoneOptions.setOnCheckedChangeListener { group, checkedId ->
            clearFirstGroupCheck(view, group, checkedId)
        }
        // Drives the progress overlay while the view model reports work in progress.
        viewModel.loading.observe(viewLifecycleOwner, ::updateProgress)
    }

    // Reads the checked option of each group from its View and sends their texts
    private fun submitSelection() {
        // When a group has nothing checked its checkedRadioButtonId is -1, findViewById finds no
        // view and the text becomes null, e.g. only a phone checked gives linkCard(phone, null).
        val selectionGroup =
            view?.findViewById<RadioButton>(binding.cellphoneOptions.checkedRadioButtonId)
        val emailGroup = view?.findViewById<RadioButton>(binding.emailOptions.checkedRadioButtonId)
        val options =
            Pair(selectionGroup?.text?.toString(), emailGroup?.text?.toString())
        // Argument order is cellphone first, email second.
        viewModel.linkCard(options.first, options.second)
    }

    // Generates a list of items from Email address
    private fun addFirstGroupOptions(emailAddressList: List<String>) {
        // Appends one button per address in list order to whatever the group already holds.
        emailAddressList.forEach { emailAddress ->
            binding.emailOptions.addView(createRadioButton(emailAddress))
        }
    }

    // Generates a list of items from Phone number
    private fun addSecondGroupOptions(phoneNumberList: Collection<String>) {
        phoneNumberList.forEach { phoneNumber ->
            binding.cellphoneOptions.addView(createRadioButton(phoneNumber))
        }
    }

    // Programmatically generates radio button instance
    private fun createRadioButton(radioButtonText: String): RadioButton {
        val radioButton = RadioButton(context)
        radioButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        radioButton.text = radioButtonText
        // A fresh unique id lets the RadioGroup track the checked child and lets submitSelection
        // find it by id.
        radioButton.id = View.generateViewId()
        return radioButton
    }

    // Group 1 (Email) - Clear Group 2 (cellphone)
    private fun clearSecondGroupCheck(view: View?, group: RadioGroup?, checkedId: Int) {
        // Clearing the cellphone group fires its own listener with checkedId -1; findViewById then
        // returns null, so the email choice is not cleared back and the two listeners do not undo
        // each other.
        if (view?.findViewById<RadioButton>(checkedId)?.isChecked == true) {
            binding.cellphoneOptions.clearCheck()
        }
    }

    // Group 2 (cellphone) - Clear group 1 (Email)
    private fun clearFirstGroupCheck(view: View?, group: RadioGroup?, checkedId: Int) {
        // Mirror of the email case: a real cellphone check clears emails, while the -1 callback
        // from that clear leaves the cellphone choice alone.
        if (view?.findViewById<RadioButton>(checkedId)?.isChecked == true) {
            binding.emailOptions.clearCheck()
        }
    }

    private fun updateProgress(isShown: Boolean) {
        // GONE removes the overlay from layout entirely rather than just hiding it.
        binding.progressView.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The caller's bundle is modified in place by adding the screen value before it becomes
         * the fragment's arguments.
         */
        fun newInstance(args: Bundle, screen: Int) = CardContactDetailsFragment().also {
            args.putInt("screen", screen)
            it.arguments = args
        }
    }
}
