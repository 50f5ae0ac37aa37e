/*
 * A compound view that inflates a titled risk-profile seek bar into itself and exposes the seek
 * bar, value text and insights image for callers to drive. Every constructor ends in initBinding,
 * which inflates the layout and sets the title. onFinishInflate then takes the child views from
 * the binding and paints the track with a five-colour gradient. Callers must wait until inflation
 * has finished before touching the public views.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.robo.RoboColors
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.RiskProfileSeekBarBinding


class RiskProfileSeekBarView : RelativeLayout {

    /**
     * The shorter constructors pass null attributes and a zero default style down to the full one.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToParent adds the inflated children directly into this layout.
        binding = RiskProfileSeekBarBinding.inflate(vi, this, true)
        with(binding){
            tvRiskProfileSeekBarTitle.setText(StringResources.risk_profile_seekBar_title_v2)
        }
    }

    /**
     * These are assigned only in onFinishInflate, so reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var riskProfileSeekBar: SeekBar
    lateinit var insightImageView:AppCompatImageView
    lateinit var tvRiskProfileValue:AppCompatTextView
    private lateinit var binding: RiskProfileSeekBarBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding already exists here because the constructor inflated it.
        riskProfileSeekBar = binding.sbRiskProfile
        tvRiskProfileValue = binding.tvRiskProfileValue
        // Risk colours run from left to right along the seek bar track
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            ContextCompat.getColor(getContext(), RoboColors.risk_indicator_color_1),
            ContextCompat.getColor(getContext(), RoboColors.risk_indicator_color_2),
            ContextCompat.getColor(getContext(), RoboColors.risk_indicator_color_3),
            ContextCompat.getColor(getContext(), RoboColors.risk_indicator_color_4),
            ContextCompat.getColor(getContext(), RoboColors.risk_indicator_color_5)))

        gradientDrawable?.let {
            riskProfileSeekBar.progressDrawable = it
        }
        insightImageView = binding.imInsights
    }
}
