/*
 * Builds a list row with an icon, a label and a value, all read from XML attributes. The three
 * values are copied into an observable data holder. The layout is then inflated and bound to that
 * holder, and the design background is applied last.
 */
package com.evletix.mobile.android.components.lists

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.input.resolveDrawable
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.databinding.LabeledValueActionRowViewBinding

class LabeledValueActionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val data = LabeledValueActionRowData()

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.LabeledValueActionRowView)
        val label: String?
        val value: String?
        val icon: Drawable?
        try {
            label = a.getString(StyleableAttributes.LabeledValueActionRowView_listActionLabel)
            value = a.getString(StyleableAttributes.LabeledValueActionRowView_listActionValue)
            icon = a.resolveDrawable(context,
                StyleableAttributes.LabeledValueActionRowView_listActionIcon
            )
        } finally {
            a.recycle()
        }
        // These fields are set without null checks, so any attribute missing from the XML stores
        // null in its field.
        data.icon.set(icon)
        data.label.set(label)
        data.value.set(value)

        // Inflated after the fields are filled, so setData gives the binding a holder that already
        // carries the attribute values. Later set calls on data also reach the bound views.
        val binding = LabeledValueActionRowViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setData(data)

        applyDesignDriveBackground()
    }

    class LabeledValueActionRowData {
        val icon = ObservableField<Drawable>()
        val label = ObservableField<String>()
        val value = ObservableField<String>()
    }
}
