/*
 * Drives a goal-setup form view by inflating its own layout and attaching the views to itself. It
 * toggles a pair of inflation yes/no cards and turns the inflation percentage in a description
 * into a tappable link that opens a 1 to 15 popup. It maps two seek bars to term years and
 * contribution steps, and reads and writes amount fields as BigDecimal. State shared across
 * methods is the binding, the term minimum used by both the term slider and its label, the
 * inflation flag, and lateinit validators. Callers must run initValidators before any configure or
 * validate method, and set the inflation listener before a user picks a popup item.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.components.validation.requirements.MandatoryFieldRequirement
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.IntegerResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.StyleResources
import com.evletix.mobile.android.robo.databinding.SetGoalWidgetBinding
import com.evletix.mobile.android.robo.invest.helper.InvestHelper
import com.evletix.mobile.android.robo.invest.offer.InflationPercentageListener
import com.evletix.mobile.android.robo.invest.validator.AmountValidator
import com.evletix.mobile.android.robo.util.formatRand

import java.math.BigDecimal

/**
 * Built from layout XML; property initializers run in declaration order before the init block, so
 * the binding already exists when init touches its views.
 */
class SetGoalWidget(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout rather than a separate root.
     */
    internal val setGoalWidgetBinding =
        SetGoalWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created only by initValidators; reading any lateinit validator earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goalNameValidator: InputFieldValidator
    private lateinit var lumpSumContributionValidator: AmountValidator
    /**
     * Rebuilt on every validateGoal call with a non-zero lump sum, using the current lump sum as
     * its minimum; only that path reads it.
     */
    private lateinit var targetAmountContributionValidator: AmountValidator
    private lateinit var monthlyContributionValidator: AmountValidator
    /**
     * Read only when a popup menu item is clicked, so clicking before
     * setInflationPercentageListener has run throws because the property is lateinit.
     */
    private lateinit var inflationPercentageListener: InflationPercentageListener
    /**
     * Mirrors which card is highlighted; true from construction because init calls
     * selectInflationYes.
     */
    private var inflationSelected = true
    /**
     * Offset in years added to the term slider progress; the 2 here is replaced in init and may be
     * replaced again by setTermRange.
     */
    private var minTerm: Int = 2

    init {
        // Puts the cards into the yes state so the visuals match inflationSelected starting as
        // true.
        selectInflationYes()
        applyPrimaryTint()
        minTerm = resources.let { InvestHelper.getMinTerm(it) }
    }

    /**
     * Colours the inflation insight icon with one primary colour for every state.
     */
    private fun applyPrimaryTint() {
        val primary = ContextCompat.getColor(context, Colors.white_label_primary_color)
        ImageViewCompat.setImageTintList(setGoalWidgetBinding.ivInflationInsight, ColorStateList.valueOf(primary))
    }

    fun showLumpSumDescription() {
        setGoalWidgetBinding.contentView.isVisible = true
    }

    fun hideLumpSumDescription() {
        setGoalWidgetBinding.contentView.isVisible = false
    }

    fun showMonthlyContributions() {
        setGoalWidgetBinding.investErrorView.root.isVisible = true
    }

    fun hideMonthlyContributions() {
        setGoalWidgetBinding.investErrorView.root.isVisible = false
    }

    fun showInflationSection() {
        setGoalWidgetBinding.progressView.isVisible = true
    }

    fun hideInflationSection() {
        setGoalWidgetBinding.progressView.isVisible = false
    }

    /**
     * Rebuilds the whole description on each call: picks the yes or no card, formats the
     * percentage into the description string, and styles only the percentage text as an
     * underlined, coloured link. A value of 0 shows the resource default percentage next to the no
     * card; any other value selects yes and shows that value.
     */
    fun setInflationPercentage(inflationPercentage: Int?) {
        val percentage: Int?
        // A percentage of 0 means inflation is excluded; the default percentage is shown instead
        if (inflationPercentage == 0) {
            selectInflationNo()
            percentage = resources.getInteger(IntegerResources.goal_investment_inflation_percentage)
        } else {
            selectInflationYes()
            percentage = inflationPercentage
        }

        val percentageString = "$percentage%"
        val linkColor =
            ContextCompat.getColor(context, Colors.white_label_secondary_color)
        val fullText =
            resources.getString(StringResources.goal_inflation_description).format(percentageString)
        val spannableString = SpannableStringBuilder(fullText)
        // Position of the first occurrence of the percentage text; for example "6%" starting at
        // index 20 gives spans over 20 to 22.
        val startIndex = spannableString.indexOf(percentageString)

        // A new span is built per call and captures the inflationPercentage passed to that call,
        // so the popup's checked item follows the latest call.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val wrapper = ContextThemeWrapper(context, StyleResources.CustomPopUpTheme)
                val menu = PopupMenu(wrapper, view, Gravity.END)
                menu.menuInflater.inflate(MenuResources.inflation_percentage_menu, menu.menu)
                // Marks the current choice by index, so percentage 3 checks the item at index 2;
                // this relies on the menu listing 1 to 15 in order, and null or 0 checks nothing.
                inflationPercentage?.let {
                    if (it > 0) {
                        menu.menu.getItem(it - 1).isChecked = true
                    }
                }
                // Each item id maps to its number and the listener receives that value; the
                // description is not redrawn here. Ids outside the list are ignored but still
                // reported as handled by returning true.
                menu.setOnMenuItemClickListener { item ->
                    if (!item.isChecked) item.isChecked = true
                    when (item.itemId) {
                        IdResources.one -> inflationPercentageListener.onPercentageSelected(1)
                        IdResources.two -> inflationPercentageListener.onPercentageSelected(2)
                        IdResources.three -> inflationPercentageListener.onPercentageSelected(3)
                        IdResources.four -> inflationPercentageListener.onPercentageSelected(4)
                        IdResources.five -> inflationPercentageListener.onPercentageSelected(5)
                        IdResources.six -> inflationPercentageListener.onPercentageSelected(6)
                        IdResources.seven -> inflationPercentageListener.onPercentageSelected(7)
                        IdResources.eight -> inflationPercentageListener.onPercentageSelected(8)
                        IdResources.nine -> inflationPercentageListener.onPercentageSelected(9)
                        IdResources.ten -> inflationPercentageListener.onPercentageSelected(10)
                        IdResources.eleven -> inflationPercentageListener.onPercentageSelected(11)
                        IdResources.twelve -> inflationPercentageListener.onPercentageSelected(12)
                        IdResources.thirteen -> inflationPercentageListener.onPercentageSelected(13)
                        IdResources.fourteen -> inflationPercentageListener.onPercentageSelected(14)
                        IdResources.fifteen -> inflationPercentageListener.onPercentageSelected(15)
                    }
                    true
                }
                menu.show()
            }
        }

        // All three spans share one exclusive range, so text inserted at either edge would not
        // take on the underline, colour or click.
        spannableString.setSpan(
            UnderlineSpan(),
            startIndex,
            startIndex + percentageString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(linkColor),
            startIndex,
            startIndex + percentageString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            startIndex + percentageString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setGoalWidgetBinding.tvInflationDescription.text = spannableString
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        setGoalWidgetBinding.tvInflationDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Parses the target field strictly: empty or non-numeric text throws NumberFormatException,
     * unlike getTargetAmountOrZero.
     */
    fun getTargetAmount(): BigDecimal {
        return BigDecimal(setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.text)
    }

    /**
     * Writes BigDecimal.toString, so a scaled value such as 1500.00 keeps its two decimals in the
     * field.
     */
    fun setTargetAmount(value: BigDecimal) {
        setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.text =
            value.toString()
    }

    /**
     * Null leaves the insight text untouched; a positive cost fills the inclusion string with
     * getInflationPercentage() and the cost formatted by formatRand, while zero or a negative
     * value shows the exclusion text. The Double goes through its string form, so 12345.6 becomes
     * BigDecimal 12345.6 rather than the binary expansion of the double.
     */
    fun updateInflationDescription(inflatedTargetCost: Double?) {
        inflatedTargetCost?.let {
            setGoalWidgetBinding.tvAdvisorInsight.description.text = if (it > 0) {
                resources.getString(
                    StringResources.inflation_incl_insight,
                    getInflationPercentage().toString(), formatRand(inflatedTargetCost.toString()
                        .toBigDecimal())
                )
            } else {
                resources.getString(StringResources.inflation_excl_insight)
            }
        }
    }

    /**
     * Uses the same offset setTermRange applied to the slider, e.g. minTerm 2 and progress 8 label
     * the term as 10 years.
     */
    fun updateTermLabel(progress: Int) {
        val term = minTerm + progress
        setGoalWidgetBinding.tvInvestmentTerm.text = resources.getString(StringResources.invest_years, term)
    }

    /**
     * Empty or unparsable text yields 0 instead of throwing.
     */
    fun getTargetAmountOrZero(): BigDecimal {
        return setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.text.toBigDecimalOrNull() ?: BigDecimal(0)
    }

    /**
     * Highlights the no card and greys the yes card, and also replaces the advisor insight with
     * the exclusion text, which selectInflationYes does not restore.
     */
    fun selectInflationNo() {
        inflationSelected = false
        setGoalWidgetBinding.cvInflationTrue.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(context, Colors.white_label_white_color)
            )
        )
        setGoalWidgetBinding.tvInflationTrue.setTextColor(
            ContextCompat.getColor(context, Colors.white_label_dark_grey_color)
        )
        setGoalWidgetBinding.ivInflationTrue.setImageDrawable(
            ContextCompat.getDrawable(context, DrawableResources.ic_img_inflation_yes)
        )

        setGoalWidgetBinding.cvInflationFalse.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(context, Colors.white_label_secondary_color)
            )
        )
        setGoalWidgetBinding.tvInflationFalse.setTextColor(
            ContextCompat.getColor(context, Colors.white_label_white_color)
        )
        setGoalWidgetBinding.ivInflationFalse.setImageDrawable(
            ContextCompat.getDrawable(context, DrawableResources.ic_img_inflation_no_selected)
        )
        setGoalWidgetBinding.tvAdvisorInsight.description.text =
            resources.getString(StringResources.inflation_excl_insight)
    }

    /**
     * Reports the last selectInflationYes or selectInflationNo call, including those made through
     * setInflationPercentage.
     */
    fun isInflationSelected(): Boolean {
        return inflationSelected
    }

    fun getInflationPercentage(): Int {
        val increment = setGoalWidgetBinding.sbInvestmentTerm.progress
        val term = minTerm + increment
        return term
    }

    /**
     * Mirror of selectInflationNo with colours and icons swapped; it leaves the advisor insight
     * text as it is.
     */
    fun selectInflationYes() {
        inflationSelected = true
        setGoalWidgetBinding.cvInflationTrue.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(context, Colors.white_label_secondary_color)
            )
        )
        setGoalWidgetBinding.tvInflationTrue.setTextColor(
            ContextCompat.getColor(context, Colors.white_label_white_color)
        )
        setGoalWidgetBinding.ivInflationTrue.setImageDrawable(
            ContextCompat.getDrawable(context, DrawableResources.ic_img_inflation_yes_selected)
        )

        setGoalWidgetBinding.cvInflationFalse.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(context, Colors.white_label_white_color)
            )
        )
        setGoalWidgetBinding.tvInflationFalse.setTextColor(
            ContextCompat.getColor(context, Colors.white_label_dark_grey_color)
        )
        setGoalWidgetBinding.ivInflationFalse.setImageDrawable(
            ContextCompat.getDrawable(context, DrawableResources.ic_img_inflation_no)
        )
    }

    /**
     * Defaults are evaluated per call, so omitting minTerm keeps the current one and the other two
     * come from resources. The slider runs from 0 to maxTerm minus minTerm with progress at the
     * initial offset: min 2, max 30, initial 10 give max 28 and progress 8. The term label is
     * written directly rather than through updateTermLabel.
     */
    fun setTermRange(
        minTerm: Int = this.minTerm,
        maxTerm: Int = resources.getInteger(IntegerResources.invest_max_term),
        initialTerm: Int = resources.getInteger(IntegerResources.invest_initial_term),
    ) {
        this.minTerm = minTerm
        setGoalWidgetBinding.tvMinTermLabel.text =
            minTerm.toString()
        setGoalWidgetBinding.tvMaxTermLabel.text =
            maxTerm.toString()
        setGoalWidgetBinding.tvInvestmentTerm.text =
            resources.getString(StringResources.invest_years, initialTerm)

        setGoalWidgetBinding.sbInvestmentTerm.max = maxTerm - minTerm
        setGoalWidgetBinding.sbInvestmentTerm.progress = initialTerm - minTerm
    }

    /**
     * Needs initValidators first because it pushes bounds into the lump sum validator. A null
     * minimum leaves the hint and the validator minimum as they were; a null maximum skips setting
     * one.
     */
    fun configureLumpSumContribution(
        currencySymbol: String?,
        minLumpSumAmount: BigDecimal?,
        maxLumpSumAmount: BigDecimal?
    ) {
        setGoalWidgetBinding.caInitialValue.apply {
            tvAmountTitle.text =
                resources.getString(StringResources.goal_lump_sum_contribution_title)
            ivValueInput.prefixText = currencySymbol

            minLumpSumAmount?.let {
                lumpSumContributionValidator.setMinAmount(it)
                val minAmountText = String.format(
                    resources.getString(StringResources.invest_monthly_min_amount),
                    formatRand(it)
                )
                tvMinValueDescription.isVisible = true
                tvMinValueDescription.text = minAmountText
            }

            maxLumpSumAmount?.let {
                lumpSumContributionValidator.setMaxAmount(it)
            }
        }
    }

    /**
     * Like the lump sum version, except the maximum reaches the validator even when null and the
     * title is not set here.
     */
    fun configureMonthlyContribution(
        currencySymbol: String,
        minMonthlyAmount: BigDecimal?,
        maxMonthlyAmount: BigDecimal?
    ) {
        setGoalWidgetBinding.goalMonthlyContributionView.cvMonthlyContributionAmount.apply {
            ivValueInput.prefixText = currencySymbol

            minMonthlyAmount?.let {
                monthlyContributionValidator.setMinAmount(it)
                val minAmountText = String.format(
                    resources.getString(StringResources.invest_monthly_min_amount),
                    formatRand(it)
                )
                tvMinValueDescription.isVisible = true
                tvMinValueDescription.text = minAmountText
            }
        }
        monthlyContributionValidator.setMaxAmount(maxMonthlyAmount)
    }


    /**
     * Strict parse via toBigDecimal: empty or non-numeric text throws NumberFormatException.
     */
    fun getLumpSumAmount(): BigDecimal {
        return setGoalWidgetBinding.caInitialValue.ivValueInput.text.toBigDecimal()
    }

    fun setLumpSumAmount(value: BigDecimal) {
        setGoalWidgetBinding.caInitialValue.ivValueInput.text =
            value.toString()
    }

    /**
     * Same strict parse as getLumpSumAmount, applied to the monthly field.
     */
    fun getMonthlyAmount(): BigDecimal {
        return setGoalWidgetBinding.goalMonthlyContributionView.cvMonthlyContributionAmount.ivValueInput.text.toBigDecimal()
    }

    fun setMonthlyAmount(value: BigDecimal) {
        setGoalWidgetBinding.goalMonthlyContributionView.cvMonthlyContributionAmount.ivValueInput.text =
            value.toString()
    }

    /**
     * Overwrites the monthly field's title and prefix with fixed resource strings, replacing any
     * currency symbol configureMonthlyContribution set.
     */
    private fun updateMonthlyLabels() {
        setGoalWidgetBinding.goalMonthlyContributionView.cvMonthlyContributionAmount.tvAmountTitle.text =
            resources.getString(StringResources.monthly_contribution_performance_title)
        setGoalWidgetBinding.goalMonthlyContributionView.cvMonthlyContributionAmount.ivValueInput.prefixText =
            resources.getString(StringResources.currency_symbol_sa)
    }

    /**
     * Maps integer slider positions to values: the bar gets (max - min) / step positions by
     * integer division, e.g. min 0, max 20, step 5 give a max of 4. Each call rewrites the end
     * labels and replaces the previous listener.
     */
    private fun configureMonthlySlider(
        step: Int = resources.getInteger(IntegerResources.invest_monthly_contributions_step),
        max: Int = resources.getInteger(IntegerResources.invest_monthly_contributions_max),
        min: Int = resources.getInteger(IntegerResources.invest_monthly_contributions_min),
        progress: Int = 0,
        minText: String = resources.getInteger(IntegerResources.invest_monthly_contributions_min)
            .toString(),
        maxText: String = resources.getInteger(IntegerResources.invest_monthly_contributions_max)
            .toString()
    ) {
        setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.tvMinMonthlyLabel.text = minText
        setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.tvMaxMonthlyLabel.text = maxText
        setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.sbMonthlyContributions.max = (max - min) / step

        // Attached before progress is set, so a change in progress is rendered by
        // onProgressChanged into the value label.
        setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.sbMonthlyContributions.setOnSeekBarChangeListener(
            SeekBarListener(
                min,
                step,
                this
            )
        )
        setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.sbMonthlyContributions.progress = progress
    }

    /**
     * Toggles only the lump sum input and the monthly controls; goal name and target amount keep
     * their state.
     */
    fun setAmountsEditable(editable: Boolean) {
        setGoalWidgetBinding.caInitialValue.ivValueInput.isEnabled = editable
        setGoalWidgetBinding.goalMonthlyContributionView.cvMonthlyContributionAmount.ivValueInput.isEnabled = editable
        setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.sbMonthlyContributions.isEnabled = editable
    }

    /**
     * Converts an amount to a slider position by integer division, e.g. 10 with step 5 gives
     * progress 2, then rebuilds the slider with every other argument at its default.
     */
    fun setAnnualIncrease(annualIncrease: Int) {
        val step =
            annualIncrease / resources.getInteger(IntegerResources.invest_monthly_contributions_step)
        configureMonthlySlider(
            progress = step
        )
    }

    fun setInflationPercentageListener(listener: InflationPercentageListener) {
        this.inflationPercentageListener = listener
    }

    /**
     * Returns progress times step with no min offset, e.g. progress 2 and step 5 give 10.
     */
    fun getMonthlyContributionAmount(): Int {
        val seekbar = setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.sbMonthlyContributions
        val progress = seekbar.progress
        val step = resources.getInteger(IntegerResources.invest_monthly_contributions_step)
        val value = progress * step
        return value
    }

    /**
     * A fresh validator on each call, so the minimum follows the lump sum text at the moment of
     * validation.
     */
    private fun configureTargetAmountValidator(minDeposit: BigDecimal, message: String) {
        targetAmountContributionValidator = AmountValidator(
            setGoalWidgetBinding.caCurrentTargetValue.ivValueInput,
            message
        )
        targetAmountContributionValidator.setMinAmount(minDeposit)
    }

    /**
     * Must run before the configure and validate methods; calling it again replaces the validators
     * with new instances, so bounds set on the earlier ones no longer apply.
     */
    fun initValidators() {
        goalNameValidator = InputFieldValidator(setGoalWidgetBinding.tvGoalName).apply {
            addRequirement(
                MandatoryFieldRequirement(
                    resources.getString(StringResources.goal_name_mandatory_field)
                )
            )
        }

        lumpSumContributionValidator = AmountValidator(
            setGoalWidgetBinding.caInitialValue.ivValueInput,
            resources.getString(StringResources.invest_lump_sum_optional_field_contributions_description),
            resources.getString(StringResources.invest_lump_sum_contributions_max_description)
        )

        monthlyContributionValidator = AmountValidator(
            setGoalWidgetBinding.goalMonthlyContributionView.cvMonthlyContributionAmount.ivValueInput,
            resources.getString(StringResources.invest_monthly_mandatory_field_contributions_description),
            resources.getString(StringResources.invest_monthly_mandatory_field_contributions_max_description)
        )
    }

    /**
     * With lump sum text exactly "0", only the name and a non-zero target are checked. Otherwise
     * the target must be at least the lump sum, e.g. a lump sum of 5000 sets a minimum of 5000,
     * and name, lump sum and target are validated in that order. The || chain stops at the first
     * failure, so later fields show no error in that pass.
     */
    fun validateGoal(): Boolean {

        // The lump sum field text is compared as a string here
        if (setGoalWidgetBinding.caInitialValue.ivValueInput.text.compareTo("0") == 0) {
            if (!goalNameValidator.validate() ||
                !validateTargetAmount()
            ) return false
        } else {
            // The target amount must be at least the lump sum
            val minDeposit = setGoalWidgetBinding.caInitialValue.ivValueInput.text
                .toBigDecimalOrNull() ?: BigDecimal(0)
            // If the lump sum text did not parse, the minimum passed here is 0.
            configureTargetAmountValidator(
                minDeposit = minDeposit,
                message = resources.getString(StringResources.goal_target_amount_lump_sum_validation_message)
            )

            if (!goalNameValidator.validate() ||
                !lumpSumContributionValidator.validate() ||
                !targetAmountContributionValidator.validate()
            ) return false
        }
        return true
    }

    /**
     * BigDecimal.compareTo treats 0 and 0.00 alike. A zero monthly amount checks the monthly
     * validator and then the target; a non-zero monthly amount with a zero lump sum checks only
     * the monthly validator; otherwise monthly then lump sum. Both getters throw on empty or
     * non-numeric text.
     */
    fun validateContributions(): Boolean {
        if (getMonthlyAmount().compareTo(BigDecimal.ZERO) == 0) {
            if (!monthlyContributionValidator.validate() ||
                !validateTargetAmount()
            ) return false
        } else {
            if (getLumpSumAmount().compareTo(BigDecimal.ZERO) == 0) {
                return monthlyContributionValidator.validate()
            }

            if (!monthlyContributionValidator.validate() ||
                !lumpSumContributionValidator.validate()
            ) return false
        }
        return true
    }

    /**
     * Only the exact text "0" fails; it puts the required message on the target field and moves
     * focus there.
     */
    private fun validateTargetAmount(): Boolean {
        if (setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.text.compareTo("0") == 0) {
            setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.setErrorMessage(
                resources.getString(StringResources.goal_target_amount_required_validation_message)
            )
            setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.requestFocus()
            return false
        }
        return true
    }

    /**
     * Switches the form to editing: hides the name, insight and target views, shows the monthly
     * section, and resets the slider to resource defaults. updateMonthlyLabels runs last, so its
     * title and prefix are the ones shown.
     */
    fun setEditGoalScreen(monthlyContribution: BigDecimal?) {
        setGoalWidgetBinding.tvSetGoalTitle.text = resources.getString(StringResources.edit_your_goal_title)
        setGoalWidgetBinding.goalFieldTextField.isVisible = false
        setGoalWidgetBinding.goalMonthlyContributionView.root.isVisible = true
        setGoalWidgetBinding.tvAdvisorInsight.root.isVisible = false
        setGoalWidgetBinding.caCurrentTargetValue.root.isVisible = false
        setGoalWidgetBinding.inflationContainerMargin.isVisible = true

        configureMonthlySlider()
        // A null contribution leaves the monthly field text unchanged.
        monthlyContribution?.let { setMonthlyAmount(it) }

        updateMonthlyLabels()
    }

    /**
     * Keeps a reference to the widget to reach its binding and resources for as long as the seek
     * bar holds this listener.
     */
    private class SeekBarListener(
        private val min: Int,
        private val step: Int,
        private val widget: SetGoalWidget
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Runs for both user drags and programmatic progress changes, since fromUser is not
         * checked.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // For example min 0, step 5 and progress 2 give 10, shown followed by the percent sign
            // resource.
            val newValue = min + progress * step
            val percentageText = "$newValue${widget.resources.getString(StringResources.percentage_sign)}"
            widget.setGoalWidgetBinding.goalMonthlyContributionView.investSeekBar.tvMonthlyContributionsValue.text =
                percentageText
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // no-op
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // no-op
        }
    }
}
