/*
 * A card view that inflates its rows into itself and fills them on demand. Each setter writes a
 * key and a value into its row and makes that row visible, while the GTS helpers hide rows two and
 * three and bold the first value.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evletix.mobile.android.robo.databinding.PerformanceOutcomeBinding

/**
 * Card of projected outcomes: a title row and up to five key/value rows, each shown once it is set.
 */
class PerformanceOutcomeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = PerformanceOutcomeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This only ever sets a row to visible, so a shown row stays shown until something else hides
     * it.
     */
    private fun setRow(row: View, key: TextView, value: TextView, keyText: String, valueText: String) {
        key.text = keyText
        value.text = valueText
        row.visibility = View.VISIBLE
    }

    fun setTitle(title: String, value: String) {
        // Joins the two with one space, e.g. "Term" and "10 years" give "Term 10 years".
        binding.tvPerformanceTitle.text = "$title $value"
    }

    fun setPerformanceOne(key: String, value: String) =
        setRow(binding.viewOne, binding.tvPerformanceKeyOne, binding.tvPerformanceValueOne, key, value)

    fun setPerformanceTwo(key: String, value: String) =
        setRow(binding.viewTwo, binding.tvPerformanceKeyTwo, binding.tvPerformanceValueTwo, key, value)

    fun setPerformanceThree(key: String, value: String) =
        setRow(binding.viewThree, binding.tvPerformanceKeyThree, binding.tvPerformanceValueThree, key, value)

    fun setPerformanceFour(key: String, value: String) =
        setRow(binding.viewFour, binding.tvPerformanceKeyFour, binding.tvPerformanceValueFour, key, value)

    fun setPerformanceFive(key: String, value: String) =
        setRow(binding.viewFive, binding.tvPerformanceKeyFive, binding.tvPerformanceValueFive, key, value)

    /** A GTS fund has one expected outcome, so the out- and under-performance rows go. */
    fun applyGtsLayout() {
        // Call this after the row setters: a later setPerformanceTwo or setPerformanceThree makes
        // these rows visible again.
        binding.viewTwo.visibility = View.GONE
        binding.viewThree.visibility = View.GONE
    }

    fun applyGtsStyle() {
        // Only the first value turns bold; its key and the other rows keep their style.
        binding.tvPerformanceValueOne.setTypeface(null, Typeface.BOLD)
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }
}
