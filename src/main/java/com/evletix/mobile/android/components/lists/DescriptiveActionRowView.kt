package com.evletix.mobile.android.components.lists

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.input.resolveDrawable
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds
import com.evletix.mobile.android.components.module.databinding.DescriptiveActionRowLayoutBinding

/**
 * A view that displays an icon, a label and a sublabel.
 */
class DescriptiveActionRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so inflateView binds this instance. The Builder uses its own
     * ActionRowData instead.
     */
    val data = ActionRowData()

    init {
        // Inflate the view using the databinding class and passing in a custom view model object.
        val inflater = LayoutInflater.from(context)
        val inflatedView = inflateView(inflater)
        val checkBox: CheckBox = inflatedView.findViewById(ViewIds.checkbox)

        val attributes = context.obtainStyledAttributes(attrs,
            StyleableAttributes.DescriptiveActionRowView)
        var sublabel: String? = null
        var label: String? = null
        var icon: Drawable? = null

        try {
            label = attributes.getString(StyleableAttributes.DescriptiveActionRowView_listLabel)
            sublabel = attributes.getString(StyleableAttributes.DescriptiveActionRowView_listSublabel)
            // Resolved while the TypedArray is still open, because it is recycled in the finally
            // block below.
            icon = attributes.resolveDrawable(context, StyleableAttributes.DescriptiveActionRowView_listIcon)


            // An absent attribute yields 0, which leaves the checkbox at its layout visibility.
            // Only 1 shows it.
            val listType: Int = attributes.getInt(StyleableAttributes.DescriptiveActionRowView_DescriptiveListType,
                    0)

            when (listType) {
                // Selectable row: show the checkbox.
                1 -> {
                    checkBox.visibility = View.VISIBLE
                }
            }
        } finally {
            attributes.recycle()
        }

        // Null means no icon attribute, and the field then stays null.
        icon?.let {
            data.icon.set(it)
        }

        label?.let {
            // Set the label value text on the view model.
            data.label.set(it)
        }

        sublabel?.let {
            // Set the label value text on the view model.
            data.sublabel.set(it)
        }
        applyDesignDriveBackground()
    }

    /**
     * Unlike the avatar rows, this does not call executePendingBindings, so bound values reach the
     * views on the next binding pass.
     */
    private fun inflateView(inflater: LayoutInflater): View {
        val binding = DescriptiveActionRowLayoutBinding.inflate(inflater, this, true)

        binding.setData(data)

        return binding.root
    }

    /**
     *  Makes the row clickable and sets the enabled field of the view model to false.
     */
    fun enable() {
        isClickable = true
        data.enabled.set(false)

    }

    /**
     *  Makes the row not clickable and sets the enabled field of the view model to true.
     */
    fun disable() {
        isClickable = false
        data.enabled.set(true)

    }

    /**
     * Directly sets the label data displayed in the view, overriding values retrieved from the
     * xml.
     *
     * @param listLabel The label text to be displayed for this view.
     */
    fun setListLabel(listLabel: String) {
        data.label.set(listLabel)
    }

    /**
     * Directly sets the sublabel data displayed in the view, overriding values retrieved from the
     * xml.
     *
     * @param listSublabel The sublabel text to be displayed for this view.
     */
    fun setListSublabel(listSublabel: String) {
        data.sublabel.set(listSublabel)
    }

    /**
     * Builder class to provide the ability to generate a simple action row.
     */
    class Builder {
        /**
         * -1 marks a value that was never set. createView only applies ids greater than zero, so 0
         * and negative ids are ignored.
         */
        private var iconRes: Int = -1

        private var labelRes: Int = -1

        private var sublabelRes: Int = -1

        private var clickListener: OnClickListener? = null

        /**
         * A single ActionRowData is kept per Builder. Calling createView twice binds both rows to
         * the same fields, so a later set() changes both.
         */
        private val rowData = ActionRowData()

        /**
         * Sets the drawable icon resource to be displayed in the row view.
         *
         * @param resId The id of the drawable icon resource to be set.
         */
        @Suppress("unused")
        fun withIcon(resId: Int): Builder {
            iconRes = resId
            return this
        }

        /**
         * Sets the resource id of the string that will be displayed in the labelTextView of the row
         * view.
         *
         * @param resId The string resource id
         */
        @Suppress("unused")
        fun withLabel(resId: Int): Builder {
            labelRes = resId
            return this
        }

        /**
         * Sets the resource id of the string that will be displayed in the sublabelTextView of the
         * row view.
         *
         * @param resId The string resource id
         */
        fun withSublabel(resId: Int): Builder {
            sublabelRes = resId
            return this
        }

        /**
         * Sets the OnClickListener to be set for the row view.
         *
         * @param clickListener The listener to be notified of registered clicks.
         */
        @Suppress("unused")
        fun withClickListener(clickListener: OnClickListener): Builder {
            this.clickListener = clickListener
            return this
        }

        /**
         * Builds a row view based on the current configuration of the builder and attaches it to
         * the parent. Resource ids that are not positive are not set in the generated row view.
         */
        fun createView(parent: ViewGroup): View {
            val context = parent.context

            // Uses the parent's context so the inflated row picks up the parent's theme.
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Attached to parent at once (attachToRoot is true), yet binding.root is still the row
            // itself, not the parent.
            val binding = DescriptiveActionRowLayoutBinding.inflate(inflater, parent, true)

            if (iconRes > 0) {
                val drawable = ContextCompat.getDrawable(context, iconRes)
                rowData.icon.set(drawable)
            }

            if (sublabelRes > 0) {
                rowData.sublabel.set(context.getString(sublabelRes))
            }
            if (labelRes > 0) {
                rowData.label.set(context.getString(labelRes))
            }

            binding.setData(rowData)

            val view = binding.root

            // setOnClickListener makes the view clickable even when clickListener is null because
            // withClickListener was never called.
            view.setOnClickListener(
                    clickListener)
            return view
        }
    }

    /**
     * Custom view model class.
     */
    class ActionRowData {
        val icon: ObservableField<Drawable> = ObservableField()
        val label: ObservableField<CharSequence> = ObservableField()
        val sublabel: ObservableField<CharSequence> = ObservableField()
        /**
         * Starts at false rather than null so bindings get a definite value before enable or
         * disable is called.
         */
        val enabled: ObservableField<Boolean> = ObservableField(false)
    }
}
