/*
 * Sets up the shared investment form for a lump-sum investment, with an optional monthly amount
 * behind a switch. The init block calls setViewForPurpose. That method shows the lump sum field
 * and hides both contribution sections. It also repoints seekBarView to the optional section's
 * bar, so every later seek bar call acts on that bar. createValidators has to run before
 * applyCriteria or isInputValid, because both of them use the lateinit validators. The optional
 * seek bar stores a step index that the listener turns into a percentage label.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.components.validation.requirements.MandatoryFieldRequirement
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.validator.AmountValidator
import com.evletix.mobile.android.robo.util.CurrencyFormat

import java.math.BigDecimal

class LumpSumInvestmentWidget(context: Context, attrs: AttributeSet) :
    InvestmentWidget(context, attrs) {
    init {
        setViewForPurpose()
    }

    /**
     * The bar counts steps rather than values. For example, min 0, max 20 and step 5 give a bar
     * max of 4. A range that step does not divide evenly loses its remainder.
     */
    override fun initMonthlyContributionsSeekBar(
        step: Int,
        max: Int,
        min: Int,
        progress: Int,
        minText: String,
        maxText: String,
    ) {
        investmentWidgetBinding.contributionViewOptional.investSeekBar.tvMinMonthlyLabel.text = minText
        investmentWidgetBinding.contributionViewOptional.investSeekBar.tvMaxMonthlyLabel.text = maxText

        seekBarView.max = (max - min) / step
        // The listener is attached before progress is set, so the initial assignment can fill the
        // value label.
        seekBarView.setOnSeekBarChangeListener(PercentageSeekBarListener(min, step, this))

        seekBarView.progress = progress
    }

    /**
     * Returns the raw step index; the percentage it stands for is min plus progress times step.
     */
    override fun getContributionSeekBarProgress(): Int = seekBarView.progress

    private class PercentageSeekBarListener(
        private val min: Int,
        private val step: Int,
        private val widget: LumpSumInvestmentWidget,
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Example: min 0, step 5 and progress 3 show 15 followed by the percentage sign string.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            widget.investmentWidgetBinding.contributionViewOptional.investSeekBar.tvMonthlyContributionsValue.text =
                "${min + progress * step}${widget.resources.getString(StringResources.percentage_sign)}"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    /**
     * Reads the lump sum field, the optional amount the monthly one. BigDecimal(String) throws
     * NumberFormatException when the text is empty or not a plain number.
     */
    override fun getDefaultContributionAmount(): BigDecimal =
        BigDecimal(
            investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.text,
        )

    /**
     * Reads the monthly field whether or not the switch is on.
     */
    override fun getOptionalContributionAmount(): BigDecimal =
        BigDecimal(
            investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.ivValueInput.text,
        )

    /**
     * Only visibility changes. The typed value and the validators stay as they are, and
     * isInputValid reads the switch state on its own.
     */
    fun bindMonthlyToggle() {
        investmentWidgetBinding.switchContributionType.setOnCheckedChangeListener { _, isChecked ->
            investmentWidgetBinding.contributionViewOptional.root.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each bound is applied only when its criteria value is non-null, so a null leaves that
     * validator's earlier bound in place. Each minimum also reveals a caption with the amount
     * formatted by CurrencyFormat.formatRand.
     */
    fun applyCriteria(result: InvestmentCriteria) {
        result.maximumMonthly?.let {
            monthlyContributionValidator.setMaxAmount(it)
        }

        result.minimumMonthly?.let { minAmount ->
            monthlyContributionValidator.setMinAmount(minAmount)
            resources.getString(StringResources.invest_monthly_min_amount).let {
                investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.tvMinValueDescription.visibility =
                    View.VISIBLE
                investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.tvMinValueDescription.text =
                    String.format(it, CurrencyFormat.formatRand(minAmount))
            }
        }

        result.maximumDeposit?.let {
            lumpSumContributionValidator.setMaxAmount(it)
        }

        result.minimumDeposit?.let { minAmount ->
            lumpSumContributionValidator.setMinAmount(minAmount)
            resources.getString(StringResources.invest_monthly_min_amount).let {
                investmentWidgetBinding.lumpSumContributionAmount.tvMinValueDescription.visibility = View.VISIBLE
                investmentWidgetBinding.lumpSumContributionAmount.tvMinValueDescription.text =
                    String.format(it, CurrencyFormat.formatRand(minAmount))
            }
        }
    }

    /**
     * Every call creates new validator instances, so bounds from an earlier applyCriteria are
     * dropped until applyCriteria runs again.
     */
    fun createValidators() {
        descriptionValidator = InputFieldValidator(investmentWidgetBinding.textFieldInvestmentDescription)
        descriptionValidator.addRequirement(
            MandatoryFieldRequirement(
                resources.getString(StringResources.invest_monthly_mandatory_field_goal_description),
            ),
        )
        monthlyContributionValidator = AmountValidator(
            view = investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.ivValueInput,
            message =
                resources.getString(StringResources.invest_monthly_mandatory_field_contributions_description),
            label = resources.getString(
                StringResources.invest_monthly_mandatory_field_contributions_max_description,
            ),
        )
        lumpSumContributionValidator = AmountValidator(
            view = investmentWidgetBinding.lumpSumContributionAmount.ivValueInput,
            message =
                resources.getString(StringResources.invest_lump_sum_mandatory_field_contributions_description),
            label = resources.getString(
                StringResources.invest_lump_sum_contributions_max_description,
            ),
        )
    }

    /**
     * The && chain stops at the first failing validator, so later validators are not run on that
     * call.
     */
    fun isInputValid(): Boolean =
        if (isMonthlyContributionChecked()) {
            // With the switch on, the description, the monthly amount and the lump sum are all
            // required to pass.
            descriptionValidator.validate() &&
                monthlyContributionValidator.validate() &&
                lumpSumContributionValidator.validate()
        } else {
            // With the switch off, the monthly field is skipped even if it holds text.
            descriptionValidator.validate() &&
                lumpSumContributionValidator.validate()
        }

    /**
     * BigDecimal.toString writes a value with a negative scale in exponent form, for example 1E+3,
     * and the getter's BigDecimal(String) parses that form back.
     */
    override fun setLumpSumViewValue(lumpSumAmount: BigDecimal) {
        investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.text = lumpSumAmount.toString()
    }

    override fun setMonthlyViewValue(monthlyAmount: BigDecimal) {
        investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.ivValueInput.text = monthlyAmount.toString()
    }

    /**
     * Called from init after the base class has finished, so the binding and the original
     * seekBarView already exist.
     */
    override fun setViewForPurpose() {
        investmentWidgetBinding.lumpSumContributionAmount.root.visibility = View.VISIBLE
        investmentWidgetBinding.lumpSumContributionAmountOptional.root.visibility = View.GONE
        investmentWidgetBinding.lumpSumContributionAmount.tvAmountTitle.text =
            resources.getString(StringResources.invest_lump_sum_amount_title)
        investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.prefixText =
            resources.getString(StringResources.currency_symbol_sa)
        investmentWidgetBinding.contributionViewOptional.root.visibility = View.GONE
        // This hides the section that holds the seek bar seekBarView starts with, which is why the
        // field is repointed below.
        investmentWidgetBinding.contributionView.root.visibility = View.GONE
        investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.ivValueInput.prefixText =
            resources.getString(StringResources.currency_symbol_sa)
        investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.tvAmountTitle.text =
            resources.getString(StringResources.invest_monthly_amount_title)
        investmentWidgetBinding.monthlyOrLumpSumToggleText.text =
            resources.getString(StringResources.invest_i_want_to_contribute_monthly)
        // From here on, initMonthlyContributionsSeekBar, setSeekBarProgress and
        // getContributionSeekBarProgress all act on the optional section's bar.
        seekBarView = investmentWidgetBinding.contributionViewOptional.investSeekBar.sbMonthlyContributions
    }
}
