/*
 * Takes a numeric pin and paints it itself as a row of boxed digits. The digit count drives both
 * the length filter and the box layout, and a watcher set in init calls the listener whenever the
 * text reaches that length, whether typed or set through setOTPViaAutofill.
 */
package com.evletix.mobileframework.android.widget.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.evletix.mobileframework.android.StyleableResources

/**
 * A field for a pin of a set number of digits (android:maxLength, 5 if unset), drawn as one white
 * box a digit. The listener hears the pin each time the last digit is entered.
 */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    fun interface PinListener {
        fun onPinEntered(pin: String)
    }

    private var numberOfDigits = 0
    private var pinListener: PinListener? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableResources.PinView)
        setNumberOfDigits(attributes.getInt(StyleableResources.PinView_android_maxLength, 5))
        attributes.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER
        // Fires on any change that leaves exactly numberOfDigits characters, so deleting and
        // retyping the last digit reports the pin again.
        doAfterTextChanged { if (it?.length == numberOfDigits) pinListener?.onPinEntered(it.toString()) }
    }

    /**
     * super.onDraw is not called, so the field's own text and cursor never show; only the boxes
     * and digits drawn below do.
     */
    override fun onDraw(canvas: Canvas) {
        // The boxes stand still while the field scrolls to its cursor.
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        val gap = 8 * resources.displayMetrics.density
        // Boxes share the width left after padding and gaps: 400 px wide, 20 px padding a side,
        // density 2 (gap 16) and 5 digits give (400 - 40 - 64) / 5 = 59.2 px a box.
        val box = (width - paddingLeft - paddingRight - gap * (numberOfDigits - 1)) / numberOfDigits
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = gap / 4; color = currentTextColor }
        val digit = TextPaint(paint).apply { color = currentTextColor; textAlign = Paint.Align.CENTER; letterSpacing = 0f }
        // Centres the glyphs vertically, since ascent is negative: ascent -30, descent 8 and
        // height 100 give 50 + 11 = 61.
        val baseline = height / 2f - (digit.descent() + digit.ascent()) / 2
        for (i in 0 until numberOfDigits) {
            val left = paddingLeft + i * (box + gap)
            canvas.drawRect(left, paddingTop.toFloat(), left + box, (height - paddingBottom).toFloat(), fill)
            canvas.drawRect(left, paddingTop.toFloat(), left + box, (height - paddingBottom).toFloat(), border)
            text?.getOrNull(i)?.let { canvas.drawText(it.toString(), left + box / 2, baseline, digit) }
        }
    }

    fun setNumberOfDigits(digits: Int) {
        numberOfDigits = digits
        filters = arrayOf(InputFilter.LengthFilter(digits))
    }

    fun setPinListener(listener: PinListener) {
        pinListener = listener
    }

    /** Clears the pin and takes input again. */
    fun reset() {
        setText("")
        isEnabled = true
    }

    fun setOTPViaAutofill(code: String) = setText(code)
}
