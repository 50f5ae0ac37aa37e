/*
 * Draws a five-step risk scale in which at most one step is highlighted by a tinted pointer and a
 * visible indicator. setRiskIndicator first resets all five steps to their own default rectangles
 * with the indicators hidden. It then tints the one shared selected drawable with the chosen
 * level's colour and puts it on that step. The constructor shows level 1 until a caller sets
 * another level.
 */
package com.evletix.mobile.android.robo.invest.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.RoboColors
import com.evletix.mobile.android.robo.databinding.InvestmentTermLayoutBinding

class InvestmentRiskIndicatorView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * One instance is reused for whichever level is selected. Each call retints it, and the reset
     * takes it off the other pointers, so it appears on at most one pointer.
     */
    private val selectedDrawable: Drawable?

    private val binding =
        InvestmentTermLayoutBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    /**
     * Runs after binding is inflated, and assigns selectedDrawable before setRiskIndicator reads
     * it. Reversing these two steps would show level 1 with no pointer image.
     */
    init {
        selectedDrawable =
            AppCompatResources.getDrawable(context, DrawableResources.rectangle_risk_indicator_selected)

        setRiskIndicator(1)
    }

    /**
     * Returns every step to its unselected look. Indicators become INVISIBLE, which keeps their
     * layout space so the row does not shift, and each pointer gets its own per-level rectangle
     * from resources.
     */
    private fun resetIndicators() {
        binding.riskIndicatorOne.visibility = View.INVISIBLE
        binding.riskIndicatorTwo.visibility = View.INVISIBLE
        binding.riskIndicatorThree.visibility = View.INVISIBLE
        binding.riskIndicatorFour.visibility = View.INVISIBLE
        binding.riskIndicatorFive.visibility = View.INVISIBLE
        binding.riskPointerOne.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                DrawableResources.rectangle_risk_indicator_one
            )
        )
        binding.riskPointerTwo.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                DrawableResources.rectangle_risk_indicator_two
            )
        )
        binding.riskPointerThree.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                DrawableResources.rectangle_risk_indicator_three
            )
        )
        binding.riskPointerFour.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                DrawableResources.rectangle_risk_indicator_four
            )
        )
        binding.riskPointerFive.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                DrawableResources.rectangle_risk_indicator_five
            )
        )
    }

    /**
     * Levels run from 1 to 5. Example: 3 resets all steps, tints the shared drawable with
     * risk_indicator_color_3 using SRC_IN so its opaque pixels take that colour, sets it on
     * pointer three and shows indicator three. Any other value, such as 0 or 6, leaves only the
     * reset state with nothing highlighted.
     */
    fun setRiskIndicator(riskIndicator: Int) {
        resetIndicators()

        if (riskIndicator == 1) {
            // If the selected resource did not load, the tint is skipped and the null drawable set
            // below leaves pointer one without an image.
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_1
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerOne.setImageDrawable(selectedDrawable)
            binding.riskIndicatorOne.visibility = View.VISIBLE
        } else if (riskIndicator == 2) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_2
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerTwo.setImageDrawable(selectedDrawable)
            binding.riskIndicatorTwo.visibility = View.VISIBLE
        } else if (riskIndicator == 3) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_3
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerThree.setImageDrawable(selectedDrawable)
            binding.riskIndicatorThree.visibility = View.VISIBLE
        } else if (riskIndicator == 4) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_4
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerFour.setImageDrawable(selectedDrawable)
            binding.riskIndicatorFour.visibility = View.VISIBLE
        } else if (riskIndicator == 5) {
            selectedDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    RoboColors.risk_indicator_color_5
                ), PorterDuff.Mode.SRC_IN
            )
            binding.riskPointerFive.setImageDrawable(selectedDrawable)
            binding.riskIndicatorFive.visibility = View.VISIBLE
        }
    }
}
