/*
 * Inflates a fixed row layout into this ConstraintLayout, then reads the XML attributes once in
 * init and routes each present value through the same public setters that callers use later. Each
 * text setter also makes its TextView visible, and the styling setters change only font size,
 * colour or weight. No state is kept beyond the four view references.
 */
package com.evletix.mobile.android.components.lists

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds

/**
 * DescriptiveLabeledValueRowView renders a row view that contains a "label" and "value" text view.
 * These can be supplemented with an optional description.
 *
 * You can style this component by defining attributes in the layout XML file:
 *
 *  app:valueText="@string/value_text"
 *  app:labelText="@string/label_text"
 *  app:descriptionText="@string/description_text"
 *  app:boldLabelAndValueText="true"
 *  app:centreValueText="true"
 *
 */
class DescriptiveLabeledValueRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before init in declaration order, so these views exist when init
     * calls the setters; inflate with this as root attaches the layout and returns this row, so
     * the lookups search the row.
     */
    private val rootView: View = inflate(context, LayoutIds.descriptive_labeled_value_row_view, this)
    private val valueView: TextView = rootView.findViewById(ViewIds.valueTextView)
    private val labelView: TextView = rootView.findViewById(ViewIds.labelTextView)
    private val descriptionView: TextView = rootView.findViewById(ViewIds.descriptionTextView)

    init {

        val typedArray = context.obtainStyledAttributes(attrs,
            StyleableAttributes.DescriptiveLabeledValueRowView)

        try {
            val label = typedArray.getString(StyleableAttributes
                .DescriptiveLabeledValueRowView_labelText)
            val value = typedArray.getString(StyleableAttributes
                .DescriptiveLabeledValueRowView_valueText)
            val description = typedArray.getString(StyleableAttributes
                .DescriptiveLabeledValueRowView_descriptionText)
            val shouldCentre = typedArray.getBoolean(StyleableAttributes
                .DescriptiveLabeledValueRowView_centreValueText, false)
            val shouldBold = typedArray.getBoolean(StyleableAttributes
                .DescriptiveLabeledValueRowView_boldLabelAndValueText, false)
            // getDimension gives pixels, with 0 meaning the attribute is absent.
            val labelTextSize = typedArray.getDimension(StyleableAttributes.DescriptiveLabeledValueRowView_labelTextSize, 0F)
            // A colour of 0 is treated as unset, so an XML value that resolves to 0 leaves the
            // layout's own colour in place.
            val valueTextColor = typedArray.getColor(StyleableAttributes.DescriptiveLabeledValueRowView_valueTextColor, 0)

            label?.also {
                setLabelText(label)
            }

            value?.also {
                setValueText(value)
            }

            description?.also {
                setDescriptionText(description)
            }

            if (shouldCentre) {
                // CENTER centres the text both horizontally and vertically within the value view's
                // bounds.
                valueView.gravity = Gravity.CENTER
            }

            if (labelTextSize > 0F) {
                setLabelTextSize(labelTextSize)
            }

            if (valueTextColor != 0) {
                setValueTextColor(valueTextColor)
            }

            if (shouldBold) {
                setLabelValueTextToBold()
            }

        } finally {
            // Recycling in finally returns the TypedArray even if a setter above throws.
            typedArray.recycle()
        }

        applyDesignDriveBackground()
    }

    fun setLabelTextSize(size: Float) {
        // The size is taken as raw pixels to match getDimension, so 16sp at a scale of 2 arrives
        // as 32 and is applied as 32px.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setValueTextColor(@ColorInt color: Int) {
        valueView.setTextColor(color)
    }

    fun setLabelValueTextToBold() {
        // Passing the view's current typeface keeps its family and only adds the bold style.
        labelView.run { setTypeface(typeface, Typeface.BOLD) }
        valueView.run { setTypeface(typeface, Typeface.BOLD) }
    }

    fun setDescriptionText(descriptionText: CharSequence) {
        descriptionView.run {
            text = descriptionText
            // Each text setter forces its view visible.
            visibility = VISIBLE
        }
    }

    fun setLabelText(label: CharSequence) {
        labelView.run {
            text = label
            visibility = VISIBLE
        }
    }

    fun setValueText(value: CharSequence) {
        valueView.run {
            text = value
            visibility = VISIBLE
        }
    }

}
