/*
 * Builds a list row that shows one label taken from an XML attribute. The label is stored in the
 * observable data holder before the layout is inflated, so the binding already sees it when
 * setData is called. The design background is applied last.
 */
package com.evletix.mobile.android.components.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.databinding.LabelActionRowViewBinding

class LabelActionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val data = LabelActionRowData()

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.LabelActionRowView)
        val label: String?
        try {
            label = a.getString(StyleableAttributes.LabelActionRowView_listLabelValue)
        } finally {
            // Released in finally so the typed array is returned even when reading fails.
            a.recycle()
        }
        // A missing attribute leaves the field empty.
        if (label != null)
            data.label.set(label)

        val binding = LabelActionRowViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setData(data)

        applyDesignDriveBackground()
    }

    class LabelActionRowData {
        val label = ObservableField<String>()
    }
}
