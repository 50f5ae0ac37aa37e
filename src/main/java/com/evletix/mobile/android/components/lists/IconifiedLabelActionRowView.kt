/*
 * Builds a list row that shows an icon and a label read from XML attributes, and reveals a
 * checkbox for one item type. The constructor first inflates the layout and binds it to the row's
 * data holder. It then reads the attributes and pushes them into that holder's observable fields,
 * so the already bound views pick up the values. The design background is applied last.
 */
package com.evletix.mobile.android.components.lists

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.input.resolveDrawable
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds
import com.evletix.mobile.android.components.module.databinding.IconifiedLabelActionRowBinding

class IconifiedLabelActionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Declared above the init block so it already exists when inflateContent hands it to the
     * binding.
     */
    val data = IconifiedLabelActionRowData()

    init {
        val view = inflateContent(LayoutInflater.from(context))
        val checkboxView = view.findViewById<CheckBox>(ViewIds.checkbox)

        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.IconifiedLabelActionRowView)
        val label: String?
        val icon: Drawable?
        try {
            label = a.getString(StyleableAttributes.IconifiedLabelActionRowView_listItemLabel)
            icon = a.resolveDrawable(context,
                StyleableAttributes.IconifiedLabelActionRowView_listItemIcon
            )
            // Item type 1 shows the checkbox
            when (a.getInt(StyleableAttributes.IconifiedLabelActionRowView_listItemType, 0)) {
                // Any other value leaves the checkbox visibility as the layout defines it,
                // including the default 0 used when the attribute is absent.
                1 -> {
                    checkboxView.visibility = VISIBLE
                }
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            a.recycle()
        }
        // A null attribute is skipped, so that field keeps its current value instead of being
        // cleared.
        if (icon != null)
            data.icon.set(icon)
        if (label != null)
            data.label.set(label)

        applyDesignDriveBackground()
    }

    private fun inflateContent(inflater: LayoutInflater): View {
        // The true flag attaches the inflated content to this layout as its parent.
        val binding = IconifiedLabelActionRowBinding.inflate(inflater, this, true)
        binding.setData(data)
        return binding.root
    }

    class IconifiedLabelActionRowData {
        val icon = ObservableField<Drawable>()
        val label = ObservableField<String>()
    }
}
