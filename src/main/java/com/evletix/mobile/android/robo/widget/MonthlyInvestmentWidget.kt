/*
 * Specialises the investment input widget for monthly contributions: construction shows the
 * monthly amount section with a currency prefix, hides the other sections including the optional
 * lump sum one, and binds seekBarView to the monthly seek bar. The seek bar maps a min..max range
 * in step-sized units onto progress 0..(max − min)/step, and SeekBarListener turns progress back
 * into a value for its label. setupValidators creates the description, monthly and lump sum
 * validators that showMinimumAmounts and isValid use, and bindLumpSumToggle ties the switch to the
 * lump sum section's visibility.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.components.validation.requirements.MandatoryFieldRequirement
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.validator.AmountValidator
import com.evletix.mobile.android.robo.util.CurrencyFormat
import java.math.BigDecimal

class MonthlyInvestmentWidget(
    context: Context,
    attrs: AttributeSet
) : InvestmentWidget(context, attrs) {

    init {
        // set view for input fields
        setViewForPurpose()
    }

    companion object {
        /**
         * Checked shows the optional lump sum section; unchecked uses GONE so it also gives up its
         * layout space.
         */
        private fun toggleLumpSumSection(w: MonthlyInvestmentWidget, view: CompoundButton, isChecked: Boolean) {
            w.investmentWidgetBinding.lumpSumContributionAmountOptional.root.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Progress is in step units, not amounts: min 5, max 50, step 5 gives a bar max of 9, and
     * progress 3 shows 20%. Integer division drops any remainder (min 0, max 10, step 3 tops out
     * at 9), and step must not be 0. The listener is set before progress so that setting a new
     * progress updates the label.
     */
    override fun initMonthlyContributionsSeekBar(
        step: Int,
        max: Int,
        min: Int,
        progress: Int,
        minText: String,
        maxText: String,
    ) {
        investmentWidgetBinding.contributionView.investSeekBar.tvMinMonthlyLabel.text = minText
        investmentWidgetBinding.contributionView.investSeekBar.tvMaxMonthlyLabel.text = maxText
        investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions.max = (max - min)/step
        investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions.setOnSeekBarChangeListener(
            SeekBarListener(min, step,this)
        )
        seekBarView.progress = progress
    }

    override fun getContributionSeekBarProgress(): Int {
        return seekBarView.progress
    }

    /**
     * Parses the field text, so empty or non-numeric text throws NumberFormatException.
     */
    override fun getDefaultContributionAmount(): BigDecimal {
        return BigDecimal(investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.text)
    }

    override fun getOptionalContributionAmount(): BigDecimal {
        return BigDecimal(investmentWidgetBinding.lumpSumContributionAmountOptional.ivValueInput.text)
    }

    /**
     * Each call replaces any listener already on the switch, as CompoundButton holds only one.
     */
    fun bindLumpSumToggle() {
        val w = this
        investmentWidgetBinding.switchContributionType.setOnCheckedChangeListener { view, isChecked ->
            toggleLumpSumSection(w, view, isChecked)
        }
    }

    /**
     * Each non-null limit is pushed into its validator, and each minimum also shows a formatted
     * message under its field. A null value leaves any earlier limit and message unchanged, since
     * nothing here clears them.
     */
    fun showMinimumAmounts(result: InvestmentCriteria) {
        result.maximumDeposit?.also { amount ->
            lumpSumContributionValidator.setMaxAmount(amount)
        }

        result.minimumDeposit?.also { amount ->
            lumpSumContributionValidator.setMinAmount(amount)
            val message = String.format(
                resources.getString(StringResources.invest_monthly_min_amount),
                CurrencyFormat.formatRand(amount)
            )
            investmentWidgetBinding.lumpSumContributionAmountOptional.tvMinValueDescription.apply {
                visibility = View.VISIBLE
                text = message
            }
        }

        result.maximumMonthly?.also { amount ->
            monthlyContributionValidator.setMaxAmount(amount)
        }

        result.minimumMonthly?.also { amount ->
            monthlyContributionValidator.setMinAmount(amount)

            val message = String.format(
                resources.getString(StringResources.invest_monthly_min_amount),
                CurrencyFormat.formatRand(amount)
            )
            investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.tvMinValueDescription.apply {
                visibility = View.VISIBLE
                text = message
            }
        }
    }

    /**
     * Builds the validators that showMinimumAmounts and isValid call into; each amount validator
     * takes its input field plus two message strings.
     */
    fun setupValidators() {
        descriptionValidator = InputFieldValidator(investmentWidgetBinding.textFieldInvestmentDescription).apply {
            addRequirement(
                MandatoryFieldRequirement(
                    resources.getString(StringResources.invest_monthly_mandatory_field_goal_description)
                )
            )
        }

        monthlyContributionValidator = AmountValidator(
            investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput,
            resources.getString(StringResources.invest_monthly_mandatory_field_contributions_description),
            resources.getString(StringResources.invest_monthly_mandatory_field_contributions_max_description)
        )

        lumpSumContributionValidator = AmountValidator(
            investmentWidgetBinding.lumpSumContributionAmountOptional.ivValueInput,
            resources.getString(StringResources.invest_lump_sum_mandatory_field_contributions_description),
            resources.getString(StringResources.invest_lump_sum_contributions_max_description)
        )
    }

    /**
     * The lump sum validator joins only when isMonthlyContributionChecked returns true. &&
     * short-circuits, so after the first failure the remaining validators don't run and their
     * fields get no check.
     */
    fun isValid(): Boolean {
        return if (isMonthlyContributionChecked()) {
            descriptionValidator.validate()
                    && monthlyContributionValidator.validate()
                    && lumpSumContributionValidator.validate()
        } else {
            descriptionValidator.validate() && monthlyContributionValidator.validate()
        }
    }

    override fun setLumpSumViewValue(lumpSumAmount: BigDecimal) {
        investmentWidgetBinding.lumpSumContributionAmountOptional.ivValueInput.text = lumpSumAmount.toString()
    }

    override fun setMonthlyViewValue(monthlyAmount: BigDecimal) {
        investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.text = monthlyAmount.toString()
    }

    override fun setViewForPurpose() {
        // monthly investment: show the monthly amount section,
        // hide the other sections and prepare the optional lump sum section
        investmentWidgetBinding.contributionView.root.visibility = View.VISIBLE
        investmentWidgetBinding.lumpSumContributionAmount.root.visibility = View.GONE
        investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.setPrefixText(
            resources.getString(StringResources.currency_symbol_sa)
        )
        investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.tvAmountTitle.text = resources.getString(StringResources.invest_monthly_amount_title)
        investmentWidgetBinding.contributionViewOptional.root.visibility = View.GONE
        investmentWidgetBinding.lumpSumContributionAmountOptional.root.visibility = View.GONE
        investmentWidgetBinding.lumpSumContributionAmountOptional.tvAmountTitle.text = resources.getString(StringResources.invest_lump_sum_amount_title)
        investmentWidgetBinding.lumpSumContributionAmountOptional.ivValueInput.setPrefixText(
            resources.getString(StringResources.currency_symbol_sa)
        )
        investmentWidgetBinding.monthlyOrLumpSumToggleText.text = resources.getString(StringResources.invest_i_have_a_lump_sum_amount_invest_now)
        // initMonthlyContributionsSeekBar and getContributionSeekBarProgress go through
        // seekBarView, so this assignment must happen before either is called.
        seekBarView = investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions
    }
}
