/*
 * Draws the same five-step layout as the risk indicator view, but the roles are swapped: a tinted
 * circle on the indicator marks the chosen step and its pointer is made visible. setRiskIndicator
 * hides all pointers and sets every indicator to the unselected circle. It then tints the one
 * shared selected circle with the chosen level's colour and places it on that step. Level 1 is
 * shown from construction.
 */
package com.evletix.mobile.android.robo.invest.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.RoboColors
import com.evletix.mobile.android.robo.databinding.InvestmentTermLayoutBinding

class SuitableInvestmentTermView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding =
        InvestmentTermLayoutBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    /**
     * Declared after binding and before init because property initializers and init blocks run in
     * source order; the setRiskIndicator call in init needs both properties already set.
     */
    private val selectedDrawable =
        AppCompatResources.getDrawable(
            context,
            DrawableResources.circle_risk_indicator_selected
        )

    init {
        setRiskIndicator(1)
    }

    /**
     * Takes the unselected circle as a resource id and sets it on all five indicators, which also
     * removes the shared selected drawable from whichever indicator held it. Pointers become
     * INVISIBLE, so their space stays reserved.
     */
    private fun resetMarkers(circleMarkerRiskIndicator: Int) {
        binding.riskPointerOne.visibility = View.INVISIBLE
        binding.riskPointerTwo.visibility = View.INVISIBLE
        binding.riskPointerThree.visibility = View.INVISIBLE
        binding.riskPointerFour.visibility = View.INVISIBLE
        binding.riskPointerFive.visibility = View.INVISIBLE
        binding.riskIndicatorOne.setImageResource(circleMarkerRiskIndicator)
        binding.riskIndicatorTwo.setImageResource(circleMarkerRiskIndicator)
        binding.riskIndicatorThree.setImageResource(circleMarkerRiskIndicator)
        binding.riskIndicatorFour.setImageResource(circleMarkerRiskIndicator)
        binding.riskIndicatorFive.setImageResource(circleMarkerRiskIndicator)
    }

    /**
     * Example: 4 hides all pointers, resets every circle, tints the shared circle with
     * risk_indicator_color_4, shows pointer four and puts the tinted circle on indicator four.
     * Values outside 1 to 5 leave every circle unselected and every pointer hidden.
     */
    fun setRiskIndicator(riskIndicator: Int) {
        resetMarkers(DrawableResources.circle_risk_indicator_unselected)

        if (riskIndicator == 1) {
            // The tint is set on the single shared instance and stays on it until the next
            // selected level retints it.
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_1
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerOne.visibility = View.VISIBLE
            binding.riskIndicatorOne.setImageDrawable(selectedDrawable)
        } else if (riskIndicator == 2) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_2
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerTwo.visibility = View.VISIBLE
            binding.riskIndicatorTwo.setImageDrawable(selectedDrawable)
        } else if (riskIndicator == 3) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_3
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerThree.visibility = View.VISIBLE
            binding.riskIndicatorThree.setImageDrawable(selectedDrawable)
        } else if (riskIndicator == 4) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_4
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerFour.visibility = View.VISIBLE
            binding.riskIndicatorFour.setImageDrawable(selectedDrawable)
        } else if (riskIndicator == 5) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_5
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerFive.visibility = View.VISIBLE
            binding.riskIndicatorFive.setImageDrawable(selectedDrawable)
        }
    }
}
