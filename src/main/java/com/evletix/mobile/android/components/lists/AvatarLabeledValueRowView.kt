package com.evletix.mobile.android.components.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.evletix.mobile.android.components.avatar.TextAvatarView
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds
import com.evletix.mobile.android.components.module.databinding.AvatarLabeledActionRowBinding

/**
 * A view that displays some label data and a text avatar.
 */
class AvatarLabeledValueRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so inflateView can pass it to the binding.
     */
    val data = LabeledValueData()
    private val avatarView: TextAvatarView

    init {
        // Inflate the view using the databinding class and passing in a custom view model object.
        val inflater = LayoutInflater.from(context)
        val inflatedView = inflateView(inflater)
        // Looked up only after inflateView, which attaches the layout as children of this view.
        avatarView = inflatedView.findViewById(ViewIds.list_item_avatar_view)

        // Get the custom properties defined in the view attributes.
        val attributes = context.obtainStyledAttributes(attrs,
            StyleableAttributes.AvatarLabeledValueRowView)
        var label: String? = null
        var subLabel: String? = null
        var textToDisplay: String? = null

        // Reads are wrapped so recycle runs even if one throws.
        try {
            label = attributes.getString(StyleableAttributes.AvatarLabeledValueRowView_listlabel)
            subLabel = attributes.getString(StyleableAttributes.AvatarLabeledValueRowView_listSubLabel)
            textToDisplay = attributes.getString(StyleableAttributes.AvatarLabeledValueRowView_textToDisplay)
        } finally {
            attributes.recycle()
        }

        // Absent attributes return null and are skipped. The avatar text and view model fields
        // then keep their current values.
        textToDisplay?.let {
            // Set the initial text on the avatar view.
            avatarView.setTextToDisplay(it)
        }

        label?.let {
            // Set the label label text on the view model.
            data.labelText.set(it)
        }

        subLabel?.let {
            // Set the label value text on the view model.
            data.subLabelText.set(it)
        }

        // Apply the required display mode settings to the avatar text view.
        avatarView.setDisplayMode(4)
        avatarView.setTextSize(Dimensions.sbg_medium_font)

        // Apply the Design Drive Styles.
        applyDesignDriveBackground()
    }

    /**
     * The bound fields are ObservableField, so later set() calls on data refresh the labels
     * without running this again.
     */
    fun inflateView(inflater: LayoutInflater): View {
        val binding = AvatarLabeledActionRowBinding.inflate(inflater, this, true)
        binding.setViewModel(data)
        binding.executePendingBindings()

        return binding.root
    }

    /**
     * The custom view model class responsible for holding onto the label text and the sub label
     * text.
     */
    class LabeledValueData {

        val labelText: ObservableField<CharSequence> = ObservableField()

        val subLabelText:ObservableField<CharSequence> = ObservableField()

    }
}
