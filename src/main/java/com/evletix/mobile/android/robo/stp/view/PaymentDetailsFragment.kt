package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.DebitOrderSnackBarBinding
import com.evletix.mobile.android.robo.databinding.FragmentRoboDebitOrderDetailsBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel
import com.evletix.mobile.android.robo.util.DateHelper
import com.evletix.mobile.android.robo.util.formatRand
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import com.evletix.mobile.android.robo.stp.view.showError as showSnackError
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Calendar

@AndroidEntryPoint
class PaymentDetailsFragment : Hilt_PaymentDetailsFragment() {

    private val investmentViewModel: CreateInvestmentViewModel by activityViewModels()

    private val lookupViewModel: FinancialDetailsViewModel by activityViewModels()

    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    private lateinit var binding: FragmentRoboDebitOrderDetailsBinding

    private lateinit var customSnackViewBinding: DebitOrderSnackBarBinding

    private lateinit var recurringDebitOrderRadioGroup: RadioGroup

    override fun getTitle(): String {
        return getString(StringResources.payment_details)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using viewBinding.
        binding = FragmentRoboDebitOrderDetailsBinding.inflate(inflater, container, false)
        // Calls populateAmounts to display the users amounts
        populateAmounts()
        // Inflate the DebitOrderSnackBar layout that is used to display the debit order error message.
        customSnackViewBinding = DebitOrderSnackBarBinding.inflate(inflater)
        //Calls the setupSnackbar function to get the snackbar
        setupSnackbar()
        // This runs after setupSnackbar has assigned recurringDebitOrderRadioGroup, which the Next
        // action reads.
        setupMenu()
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so a
        // rebuilt view does not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            analyticsViewModel.trackLink(Analytics.investment.paymentDetails.back())
            this@PaymentDetailsFragment.findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including a return from the next screen.
        analyticsViewModel.trackScreenView("payment details")
        analyticsViewModel.trackApplication(Analytics.investment.paymentDetails.viewed())
    }

    private fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    IdResources.action_next -> {
                        // When validation fails, the item is not consumed and the screen stays
                        // put.
                        if (checkRecurringSelection()) {
                            logNextAnalytics()
                            // The transactions are collected before navigating to the confirm
                            // details screen.
                            investmentViewModel.updateTransactions()
                            findNavController().navigate(
                                PaymentDetailsFragmentDirections.actionToConfirmDetails()
                            )
                            return true
                        }
                        return false
                    }

                    // Returning false after logging lets the home press continue to the default up
                    // handling.
                    android.R.id.home -> {
                        analyticsViewModel.trackLink(Analytics.investment.paymentDetails.back())
                        false
                    }

                    else -> {
                        false
                    }
                }
            }
        })
    }

    private fun checkRecurringSelection(): Boolean {
        // RadioGroup reports -1 when no button is checked, so this passes true when no debit day
        // has been chosen.
        return investmentViewModel.validateDebitOrderDate(recurringDebitOrderRadioGroup.checkedRadioButtonId == -1)
    }

    private fun logNextAnalytics() {
        analyticsViewModel.trackLink(Analytics.investment.paymentDetails.next())
        analyticsViewModel.trackForm(Analytics.investment.paymentDetails.nextAction())
    }

    private fun logSelectionAnalytics() {
        analyticsViewModel.trackForm(Analytics.investment.paymentDetails.debitDayAction())
        analyticsViewModel.trackLink(Analytics.investment.paymentDetails.debitDaySelected())
    }

    /**
     * Set up the snackbar a custom view for the snackbar is inflated using viewBinding
     * This custom view is added to the snackbarLayout.
     *
     * An onCheckedChangeListener is added to the recurringDebitOrderRadioGroup to display the
     * snackbar when the date is within the due window (two days)
     *
     * An observer is watching for when there is a debit order error, the error is displayed using
     * the showError() function.
     */
    private fun setupSnackbar() {
        //Creates a calendar instance to check the current day for the debit date.
        val calendar = Calendar.getInstance()
        //Creates a snackbar with a message that stays visible until it is dismissed.
        val snackbar = Snackbar.make(
            binding.root,
            getString(StringResources.debit_order_alert),
            Snackbar.LENGTH_INDEFINITE
        )
        // The custom view is added to this layout at index 0, so it comes before the default
        // children.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        //The default snackbar text is hidden
        val textView =
            snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
        //Instances the debitOrderRadiogroup
        recurringDebitOrderRadioGroup = binding.recurringDebitOrderGroup
        // The default message is hidden because the inflated custom view carries the alert
        // content.
        textView.visibility = View.INVISIBLE
        //Uses the dismisAlert button to dismiss the snackbar
        customSnackViewBinding.dismissAlert.setOnClickListener {
            snackbar.dismiss()
        }
        //Adds the custom view to the snackbar layout
        snackbarLayout.addView(customSnackViewBinding.root, 0)

        //An onCheckedChangeListener is added to the debitOrderRadioGroup.
        recurringDebitOrderRadioGroup.setOnCheckedChangeListener { _,
                                                                   checkedId ->
            logSelectionAnalytics()
            //Checks the which of the debitOrderRadioButtons is selected and sets the debit order preference
            when (checkedId) {
                IdResources.monthly_1st_day_of_the_month -> {
                    // If there is no recurring transaction, no preference is stored, but the
                    // due-window check still runs.
                    investmentViewModel.formState.recurringTransaction()?.run { preferredDay = 1 }
                    //If the date is within the due window (2 day) the snackbar is displayed.
                    if (DateHelper.isWithinDueWindow(1, 2, calendar)) {
                        snackbar.show()
                    }
                }

                IdResources.monthly_25th_day_of_the_month -> {
                    investmentViewModel.formState.recurringTransaction()?.run { preferredDay = 25 }
                    //If the date is within the due window (2 day) the snackbar is displayed.
                    if (DateHelper.isWithinDueWindow(25, 2, calendar)) {
                        snackbar.show()
                    }
                }
            }
        }

        //Debit date errors are observed and shown by showError when an error is received
        investmentViewModel.debitDateError.observe(viewLifecycleOwner, Observer(::showError))
    }

    /**
     * Displays the error message for an invalid debit order date.
     */
    private fun showError(errorMessage: String) {
        showSnackError(errorMessage)
    }

    /**
     * Reads the once-off and monthly amounts that were captured, sets up the matching
     * transactions and hides the sections that have no amount.
     */
    private fun populateAmounts() {

        val onceOff = investmentViewModel.formState.investmentIntent().amounts().onceOffAmount()
        // A debit order amount takes precedence, and the monthly amount is used only when it is
        // null.
        val monthlyAmount = investmentViewModel.formState.investmentIntent().amounts().debitOrderAmount()
            ?: investmentViewModel.formState.investmentIntent().amounts().monthlyAmount()

        // compareTo is used instead of equals because BigDecimal equals also compares scale, so
        // 0.00 would not equal BigDecimal.ZERO. A null or zero amount hides the once-off section.
        if (onceOff != null && onceOff.compareTo(BigDecimal.ZERO) != 0) {
            investmentViewModel.formState.setOnceOffSelected(true)
            // When no source of funds has been loaded, a null key is passed.
            investmentViewModel.setLumpSumTransaction(onceOff, lookupViewModel.sourceOfFunds.value?.key)
        } else {
            binding.tvSetupOnceOffDebitOrder.visibility = View.GONE
        }

        // Zero or null hides both the recurring heading and the day-selection card.
        if (monthlyAmount != null && monthlyAmount.compareTo(BigDecimal.ZERO) != 0) {
            investmentViewModel.formState.setMonthlySelected(true)
            investmentViewModel.setMonthlyTransaction(monthlyAmount, lookupViewModel.sourceOfFunds.value?.key)
            binding.tvMonthlyContributionAmount.text = formatRand(monthlyAmount)
        } else {
            binding.tvSetupRecurringDebitOrder.visibility = View.GONE
            binding.recurringDebitOrderCardView.visibility = View.GONE
        }
    }

    companion object
}
