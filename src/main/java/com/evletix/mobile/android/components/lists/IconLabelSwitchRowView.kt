package com.evletix.mobile.android.components.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds

/**
 * IconLabelSwitchRowView renders a row view that contains a `SwitchCompat` and `TextView` (which
 * can be styled with an icon, text, and custom onCheckChanged listener behaviour)
 *
 * You can style this component by defining attributes in the layout XML file:
 *
 *  app:row_view_icon="@your_icon_resources"
 *  app:row_view_label="@string/label_text"
 */
class IconLabelSwitchRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation happens in this first initialiser so labelView and switchView, declared after it,
     * can find their children. Moving it below them would make their lookups fail.
     */
    private val iconView: ImageView =
            LayoutInflater.from(context).inflate(LayoutIds.icon_switch_row_view, this, true).run {
                findViewById(ViewIds.row_view_icon_image_view)
            }
    private val labelView: TextView = findViewById(ViewIds.row_view_icon_label_text_view)
    private val switchView: SwitchCompat = findViewById(ViewIds.row_view_icon_switch)

    init {
        val typedArray = context.obtainStyledAttributes(attrs,
                StyleableAttributes.IconLabelSwitchRowView)

        try {
            // An absent label yields null, which leaves the text empty.
            labelView.text = typedArray.getString(StyleableAttributes.IconLabelSwitchRowView_row_view_label)
            // A missing icon gives resource id 0, and setImageResource(0) leaves the view with no
            // image.
            iconView.setImageResource(typedArray.run { getResourceId(
                    StyleableAttributes.IconLabelSwitchRowView_row_view_icon, 0) })
        } finally {
            typedArray.recycle()
        }

        applyDesignDriveBackground()
    }

    /**
     * Sets the icon drawable to be displayed by the `ImageView`, guarded by the `@DrawableRes`
     * annotation.
     *
     * @param icon: The `@DrawableRes` `Int` resource_id of the icon to be used
     */
    fun setIconDrawable(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
    }

    /**
     * Sets the label text to be displayed by the `TextView`, takes a `CharSequence`
     *
     * @param label: `CharSequence` to be used as the row view label
     */
    fun setLabelText(label: CharSequence) {
        labelView.text = label
    }

    /**
     * Sets the OnCheckedChange listener of the embedded `SwitchCompat` within the row view.
     *
     * @param onCheckedChangeListener: The `OnCheckedChangeListener` function to be set to the
     * embedded `SwitchCompat` reference.
     */
    fun setSwitchOnChangeListener(onCheckedChangeListener: (buttonView: CompoundButton, isChecked: Boolean) -> Unit) {
        // The Kotlin lambda is converted to the listener interface and replaces any listener set
        // earlier.
        switchView.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
