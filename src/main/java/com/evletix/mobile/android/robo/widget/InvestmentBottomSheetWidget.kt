/*
 * Edit-investment form built on InvestmentWidget's binding: at construction it hides the purpose
 * field and the optional-view switch, sets the title and shows both the monthly and lump-sum
 * amount sections with a currency prefix. Amounts are read back by parsing the input fields' text
 * as BigDecimal. setupValidators creates the description and both amount validators;
 * areContributionsValid runs the amount ones depending on which amounts are positive, and
 * applyInvestmentCriteria feeds optional limits into them. The monthly percentage seek bar turns
 * each position into a labelled value through ProgressChangeListener.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.components.validation.requirements.MandatoryFieldRequirement
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.validator.AmountValidator
import com.evletix.mobile.android.robo.util.CurrencyFormat
import java.math.BigDecimal

/**
 * Investment bottom sheet widget
 */
class InvestmentBottomSheetWidget(
    context: Context,
    attrs: AttributeSet
) : InvestmentWidget(context, attrs) {

    /**
     * Purpose input layout
     */
    private val purposeInputLayout: TextInputLayout = investmentWidgetBinding.textInputInvestingPurpose
    /**
     * Title view
     */
    private val titleView: AppCompatTextView = investmentWidgetBinding.tvContentTitle
    /**
     * Optional view switch container
     */
    private val optionalViewSwitchContainer: View = investmentWidgetBinding.optionalViewSwitch

    /**
     * Init
     */
    init {
        // Placed after the three view fields above so setViewForPurpose finds them assigned;
        // moving it higher would read them before they are initialised.
        setViewForPurpose()
    }

    /**
     * Progress change listener
     */
    private class ProgressChangeListener(private val minValue: Int,
                                         private val step: Int,
                                         private val widget: InvestmentBottomSheetWidget) : SeekBar.OnSeekBarChangeListener {
        /**
         * On progress changed
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Maps a position back to a value: with min 5 and step 5, position 3 shows "20"
            // followed by the percent-sign string.
            val text = (minValue + (step * progress)).toString() +
                    widget.resources.getString(R.string.percentage_sign)
            widget.investmentWidgetBinding.contributionView.investSeekBar.tvMonthlyContributionsValue.setText(text)
        }
        /**
         * On start tracking touch
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Triggered when touching the SeekBar
        }
        /**
         * On stop tracking touch
         */
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Triggered when stopping touch on the SeekBar
        }
    }
    /**
     * Init monthly contributions seek bar
     */
    public override fun initMonthlyContributionsSeekBar(
        step: Int, max: Int, min: Int,
        progress: Int, minText: String, maxText: String) {
        investmentWidgetBinding.contributionView.investSeekBar.tvMinMonthlyLabel.text = minText
        investmentWidgetBinding.contributionView.investSeekBar.tvMaxMonthlyLabel.text = maxText
        // The bar counts steps from min, so min 5, max 50 and step 5 give a max of 9 whose top
        // position shows 50; a range not divisible by step drops the remainder, and a step of 0
        // throws ArithmeticException.
        investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions.max = (max - min) / step
        // The listener is attached before progress is set so the label can be filled from the
        // initial position; SeekBar reports only an actual change, so a progress equal to the
        // current one leaves the label untouched.
        investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions.setOnSeekBarChangeListener(ProgressChangeListener(min, step, this))
        // SeekBar keeps the progress within 0 and the max set above.
        investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions.progress = progress
    }
    /**
     * Default contribution amount
     */
    public override fun getDefaultContributionAmount() = getLumpSumAmount()

    /**
     * Optional contribution amount
     */
    public override fun getOptionalContributionAmount() = getMonthlyContributionAmount()

    /**
     * Contribution seek bar progress
     */
    public override fun getContributionSeekBarProgress() = investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions.progress
    /**
     * Investment term progress
     */
    override fun getInvestmentTermProgress() = investmentWidgetBinding.investmentTimeFrame.investmentTermSeekBar.progress + minimumTerm
    /**
     * Set investment term progress
     */
    fun setInvestmentTermProgress(progress: Int) {
        // Takes the raw bar position, while getInvestmentTermProgress adds minimumTerm; a term
        // read from there must have minimumTerm subtracted before being passed back.
        investmentWidgetBinding.investmentTimeFrame.investmentTermSeekBar.progress = progress
    }
    /**
     * Set monthly view value
     */
    public override fun setMonthlyViewValue(monthlyAmount: BigDecimal) {
        // Writes the BigDecimal's string form so getMonthlyContributionAmount can parse it back.
        investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.text = monthlyAmount.toString()
    }
    /**
     * Set lump sum view value
     */
    public override fun setLumpSumViewValue(lumpSumAmount: BigDecimal) {
        investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.text = lumpSumAmount.toString()
    }
    /**
     * Set view for purpose
     */
    public override fun setViewForPurpose() {
        // The purpose field and optional switch stay hidden in this sheet, so only the fixed title
        // and both amount sections are shown.
        purposeInputLayout.visibility = View.GONE
        titleView.text = resources.getString(R.string.edit_investment_title)
        optionalViewSwitchContainer.visibility = View.GONE
        showMonthlySection()
        showLumpSumSection()
    }
    /**
     * Show monthly section
     */
    private fun showMonthlySection() {
        // The primary monthly view is shown and its optional twin hidden, so
        // getMonthlyContributionAmount and the monthly validator both work on the visible field.
        investmentWidgetBinding.contributionView.root.visibility = VISIBLE
        investmentWidgetBinding.contributionViewOptional.root.visibility = GONE

        investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.prefixText = resources.getString(R.string.currency_symbol_sa)
        investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.tvAmountTitle.text = resources.getString(R.string.invest_monthly_amount_title)
    }
    /**
     * Show lump sum section
     */
    private fun showLumpSumSection() {
        // Same pairing for the lump sum: the primary view is shown and its optional counterpart
        // hidden.
        investmentWidgetBinding.lumpSumContributionAmount.root.visibility = VISIBLE
        investmentWidgetBinding.lumpSumContributionAmountOptional.root.visibility = GONE

        investmentWidgetBinding.lumpSumContributionAmount.tvAmountTitle.text = resources.getString(R.string.invest_lump_sum_amount_title)
        investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.prefixText =  resources.getString(R.string.currency_symbol_sa)

    }
    /**
     * Lump sum amount
     */
    public fun getLumpSumAmount(): BigDecimal {
        // Empty or non-numeric field text makes the BigDecimal constructor throw
        // NumberFormatException, which reaches callers such as areContributionsValid and
        // getDefaultContributionAmount.
        return BigDecimal(investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.text)
    }
    /**
     * Monthly contribution amount
     */
    public fun getMonthlyContributionAmount(): BigDecimal {
        return BigDecimal(investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.text)
    }
    /**
     * Setup validators
     */
    public fun setupValidators() {
        // The goal description field gets a mandatory requirement carrying its own error message.
        val descriptionInputValidator = InputFieldValidator(investmentWidgetBinding.textFieldInvestmentDescription)
        descriptionInputValidator.addRequirement(MandatoryFieldRequirement(
                resources.getString(R.string.invest_monthly_mandatory_field_goal_description)
            ))
        descriptionValidator = descriptionInputValidator

        // Each amount validator is tied to its visible input field and gets two messages, the
        // mandatory one and the maximum one; its limits are set later by applyInvestmentCriteria.
        monthlyContributionValidator = AmountValidator(
            investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput,
            resources.getString(R.string.invest_monthly_mandatory_field_contributions_description),
            resources.getString(R.string.invest_monthly_mandatory_field_contributions_max_description)
        )

        lumpSumContributionValidator = AmountValidator(
            investmentWidgetBinding.lumpSumContributionAmount.ivValueInput,
            resources.getString(R.string.invest_lump_sum_mandatory_field_contributions_description),
            resources.getString(R.string.invest_lump_sum_contributions_max_description)
        )
    }
    /**
     * Are contributions valid
     */
    public fun areContributionsValid(): Boolean {
        val lumpSumValue = getLumpSumAmount()
        val monthlyValue = getMonthlyContributionAmount()

        // Only positive amounts decide what is checked: with both positive, a failing lump sum
        // skips the monthly check; with monthly 500 and lump sum 0 only monthly is checked; when
        // neither is positive the lump-sum validator alone decides.
        return if (monthlyValue > BigDecimal.ZERO && lumpSumValue > BigDecimal.ZERO) {
            lumpSumContributionValidator.validate() && monthlyContributionValidator.validate()
        } else {
            if (monthlyValue > BigDecimal.ZERO) {
                monthlyContributionValidator.validate()
            } else {
                lumpSumContributionValidator.validate()
            }
        }
    }
    /**
     * Apply investment criteria
     */
    public fun applyInvestmentCriteria(result: InvestmentCriteria) {
        // Each limit is applied only when present, so a null field leaves that bound untouched by
        // this call.
        result.maximumMonthly?.let {
            monthlyContributionValidator.setMaxAmount(it)
        }

        result.minimumMonthly?.let {
            monthlyContributionValidator.setMinAmount(it)

            // A minimum is also shown under its field, formatted by CurrencyFormat.formatRand into
            // the minimum-amount string.
            val minimumAmount = String.format(
                resources.getString(R.string.invest_monthly_min_amount),
                CurrencyFormat.formatRand(it)
            )

            investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.tvMinValueDescription.visibility = View.VISIBLE
            investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.tvMinValueDescription.text = minimumAmount
        }

        result.maximumDeposit?.let {
            lumpSumContributionValidator.setMaxAmount(it)
        }

        result.minimumDeposit?.let {
            lumpSumContributionValidator.setMinAmount(it)

            // The lump-sum minimum uses the same format string as the monthly one.
            val minimumAmount = String.format(
                resources.getString(R.string.invest_monthly_min_amount),
                CurrencyFormat.formatRand(it)
            )

            investmentWidgetBinding.lumpSumContributionAmount.tvMinValueDescription.visibility = View.VISIBLE
            investmentWidgetBinding.lumpSumContributionAmount.tvMinValueDescription.text = minimumAmount
        }
    }
}
