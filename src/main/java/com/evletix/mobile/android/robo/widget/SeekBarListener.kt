/*
 * Shows the contribution for a seek bar position in the widget's label as min + progress × step
 * with a percent sign.
 */
package com.evletix.mobile.android.robo.widget

import android.widget.SeekBar
import com.evletix.mobile.android.robo.StringResources

class SeekBarListener internal constructor(
    private val min: Int,
    private val step: Int,
    private val w: MonthlyInvestmentWidget
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Runs for programmatic changes as well as drags; e.g. min 5, step 5, progress 3 gives 20%.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // set percent displayed relative to SeekBar progress
        w.investmentWidgetBinding.contributionView.investSeekBar.tvMonthlyContributionsValue.text = ((min + (progress * step)).toString() +
                w.resources.getString(StringResources.percentage_sign))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
