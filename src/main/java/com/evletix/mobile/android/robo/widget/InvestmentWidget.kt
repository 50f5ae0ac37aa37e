/*
 * Lays out a shared investment form inside a LinearLayout and keeps the pieces that subclasses
 * fill in or read: the binding, the error view, the contribution seek bar and three validators.
 * The init block replaces the default minimumTerm using InvestHelper before any subclass code
 * runs. The term seek bar uses an offset scale: its progress counts years above the minimum, and
 * TermSeekBarListener adds the minimum back for the label. Subclasses supply the
 * contribution-specific reading, writing and layout methods.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import com.evletix.mobile.android.components.inputfield.InputFieldValidator
import com.evletix.mobile.android.robo.IntegerResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.ErrorViewBinding
import com.evletix.mobile.android.robo.databinding.InvestWidgetLayoutBinding
import com.evletix.mobile.android.robo.invest.helper.InvestHelper
import com.evletix.mobile.android.robo.invest.validator.AmountValidator

import java.math.BigDecimal

abstract class InvestmentWidget(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    internal val investmentWidgetBinding =
        InvestWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The default of 2 is overwritten in init, so subclass code and initInvestmentTermSeekBar
     * defaults see the value from InvestHelper.getMinTerm.
     */
    internal var minimumTerm: Int = 2
    internal val errorView: ErrorViewBinding = investmentWidgetBinding.investErrorView
    /**
     * Declared var so a subclass can point it at a different seek bar; every base method that
     * touches the contribution bar goes through this field.
     */
    internal var seekBarView: AppCompatSeekBar =
        investmentWidgetBinding.contributionView.investSeekBar.sbMonthlyContributions
    /**
     * Reading any of these three before a subclass assigns them throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var descriptionValidator: InputFieldValidator
    internal lateinit var monthlyContributionValidator: AmountValidator
    internal lateinit var lumpSumContributionValidator: AmountValidator

    /**
     * Kotlin does not let overrides redeclare defaults, so these resource-based defaults are
     * evaluated at each call site for every implementation.
     */
    abstract fun initMonthlyContributionsSeekBar(
        step: Int = resources.getInteger(IntegerResources.invest_monthly_contributions_step),
        max: Int =
            resources.getInteger(IntegerResources.invest_monthly_contributions_max),
        min: Int =
            resources.getInteger(IntegerResources.invest_monthly_contributions_min),
        progress: Int = 1,
        minText: String =
            resources.getInteger(IntegerResources.invest_monthly_contributions_min)
                .toString(),
        maxText: String =
            resources.getInteger(IntegerResources.invest_monthly_contributions_max)
                .toString(),
    )

    abstract fun getContributionSeekBarProgress(): Int
    abstract fun setMonthlyViewValue(monthlyAmount: BigDecimal)
    abstract fun setLumpSumViewValue(lumpSumAmount: BigDecimal)
    abstract fun getDefaultContributionAmount(): BigDecimal
    abstract fun getOptionalContributionAmount(): BigDecimal
    abstract fun setViewForPurpose()

    init {
        minimumTerm = InvestHelper.getMinTerm(resources)
        investmentWidgetBinding.textFieldInvestmentDescription.setLabel(
            resources.getString(
                StringResources.invest_what_are_you_investing_for
            )
        )
    }

    private fun hideErrorView() {
        errorView.root.visibility = View.GONE
    }

    /**
     * Hides only progressView; the error view is left as it is.
     */
    fun hideMainContent() {
        investmentWidgetBinding.progressView.visibility = View.GONE
    }

    /**
     * Example: minTerm 2, maxTerm 10, initialTerm 5 gives a bar max of 8 and progress 3, and the
     * label reads 5 years.
     */
    fun initInvestmentTermSeekBar(
        minTerm: Int = minimumTerm,
        maxTerm: Int = resources.getInteger(IntegerResources.invest_max_term),
        initialTerm: Int = resources.getInteger(IntegerResources.invest_initial_term),
    ) {
        investmentWidgetBinding.investmentTimeFrame.minTermLabel.text = minTerm.toString()
        investmentWidgetBinding.investmentTimeFrame.maxTermLabel.text = maxTerm.toString()
        investmentWidgetBinding.investmentTimeFrame.investmentTerm.text =
            resources.getString(StringResources.invest_years, initialTerm)
        // Max holds the width of the range, not the largest term, and it is set before progress so
        // the bar does not clamp the initial value against an older max.
        investmentWidgetBinding.investmentTimeFrame.investmentTermSeekBar.max = maxTerm - minTerm
        investmentWidgetBinding.investmentTimeFrame.investmentTermSeekBar.setOnSeekBarChangeListener(
            TermSeekBarListener(
                minTerm,
                this,
            ),
        )
        // The listener is attached first, so this assignment also refreshes the term label through
        // TermSeekBarListener.
        investmentWidgetBinding.investmentTimeFrame.investmentTermSeekBar.progress = initialTerm - minTerm
    }

    fun isMonthlyContributionChecked(): Boolean = investmentWidgetBinding.switchContributionType.isChecked

    /**
     * Returns the offset above the minimum term, not years; a caller adds the minimum term to get
     * the real value.
     */
    open fun getInvestmentTermProgress(): Int {
        return investmentWidgetBinding.investmentTimeFrame.investmentTermSeekBar.progress
    }

    fun getInvestmentDescription(): String = investmentWidgetBinding.textFieldInvestmentDescription.text

    fun showErrorView() {
        hideMainContent()
        errorView.root.visibility = View.VISIBLE
    }

    fun showMainContent() {
        hideErrorView()
        investmentWidgetBinding.progressView.visibility = View.VISIBLE
    }

    /**
     * Integer division truncates, so an increase of 250 with a step of 100 gives progress 2. A
     * step of 0 throws ArithmeticException.
     */
    fun setSeekBarProgress(monthlyContributionIncrease: Int) {
        var step =
            resources.getInteger(IntegerResources.invest_monthly_contributions_step)
        val progress = monthlyContributionIncrease / step

        seekBarView.progress = progress
    }

    private class TermSeekBarListener(
        private val minTerm: Int,
        private val widget: InvestmentWidget,
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Runs for both user drags and programmatic progress changes, because fromUser is ignored.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            widget.investmentWidgetBinding.investmentTimeFrame.investmentTerm.text =
                widget.resources.getString(StringResources.invest_years, minTerm + progress)
        }

        override fun onStartTrackingTouch(p0: SeekBar?) = Unit

        override fun onStopTrackingTouch(p0: SeekBar?) = Unit
    }
}
