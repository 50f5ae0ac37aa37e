package com.evletix.mobile.android.components.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.evletix.mobile.android.components.avatar.TextAvatarView
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds
import com.evletix.mobile.android.components.module.databinding.AvatarDescriptiveLabeledValueRowBinding

/**
 * A list row combining a text avatar, labels and an optional checkbox with a chevron or an action
 * button. Its text comes from a DescriptiveValueData view model through data binding.
 */
class AvatarDescriptiveLabeledValueRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so it already exists when inflateView hands it to the
     * binding. Property initialisers run in declaration order, ahead of init.
     */
    val data = DescriptiveValueData()
    val textAvatarView: TextAvatarView
    val actionButton: Button

    init {
        // Inflate the view using the databinding class and passing in a custom view model object.
        val inflater = LayoutInflater.from(context)
        // Must run first, because every findViewById below and the visibility changes in the when
        // block need the children it attaches.
        val inflatedView = inflateView(inflater)
        textAvatarView = inflatedView.findViewById(ViewIds.list_item_avatar_view)
        actionButton = inflatedView.findViewById(ViewIds.action_button)
        val selectionCheckbox: CheckBox = inflatedView.findViewById(ViewIds.checkbox)
        val navigatorChevron: ImageView = inflatedView.findViewById(ViewIds.action_chevron)

        // Get the custom properties defined in the view attributes.
        val attributes = context.obtainStyledAttributes(attrs,
                StyleableAttributes.AvatarDescriptiveLabeledValueRowView)
        var label: String? = null
        var subLabel: String? = null
        var listDescription: String? = null
        var initialText: String? = null
        var buttonText: String? = null

        try {
            label = attributes.getString(StyleableAttributes.AvatarDescriptiveLabeledValueRowView_selectionListActionLabel)
            subLabel = attributes.getString(StyleableAttributes.AvatarDescriptiveLabeledValueRowView_selectionListActionValue)
            listDescription = attributes.getString(StyleableAttributes.AvatarDescriptiveLabeledValueRowView_selectionListDescription)
            initialText = attributes.getString(StyleableAttributes.AvatarDescriptiveLabeledValueRowView_selectionListTextToDisplay)
            buttonText = attributes.getString(StyleableAttributes.AvatarDescriptiveLabeledValueRowView_selectionListActionButtonText)

            // Defaults to 0 when the attribute is absent. 0, or any value other than 1, 2 or 3,
            // leaves the visibilities from the layout untouched.
            val listType: Int = attributes.getInt(StyleableAttributes.AvatarDescriptiveLabeledValueRowView_listType,
                    0)

            when (listType) {
                // Selectable row with a chevron.
                1 -> {
                    textAvatarView.visibility = View.GONE
                    selectionCheckbox.visibility = View.VISIBLE
                    navigatorChevron.visibility = View.VISIBLE
                }
                // Selectable row with an action button.
                2 -> {
                    textAvatarView.visibility = View.GONE
                    selectionCheckbox.visibility = View.VISIBLE
                    actionButton.visibility = View.VISIBLE
                }
                // Selectable row only.
                3 -> {
                    textAvatarView.visibility = View.GONE
                    selectionCheckbox.visibility = View.VISIBLE
                    actionButton.visibility
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws. The values
            // needed later were copied into the locals above.
            attributes.recycle()
        }

        // A null value means the attribute was absent. It is skipped, so the avatar text or view
        // model field keeps its current value instead of being cleared.
        initialText?.let {
            // Set the initial text on the avatar view.
            textAvatarView.setTextToDisplay(it)
        }

        label?.let {
            // Set the label label text on the view model.
            data.labelText.set(it)
        }

        subLabel?.let {
            // Set the label value text on the view model.
            data.subLabelText.set(it)
        }

        listDescription?.let {
            // Set the label description text on the view model.
            data.labelDescriptionText.set(it)
        }

        actionButton?.let {
            // buttonText is passed even when the attribute was absent, so the button text field is
            // set to null in that case.
            data.buttonText.set(buttonText)
        }

        // Apply the required display mode settings to the avatar text view.
        textAvatarView.setDisplayMode(4)
        textAvatarView.setTextSize(Dimensions.sbg_medium_font)

        // Apply the Design Drive Styles.
        applyDesignDriveBackground()
    }

    /**
     * Attaches the layout to this view and binds data. executePendingBindings pushes the current
     * field values to the views immediately instead of on the next frame.
     */
    fun inflateView(inflater: LayoutInflater): View {
        val binding = AvatarDescriptiveLabeledValueRowBinding.inflate(inflater, this, true)
        binding.setViewModel(data)
        binding.executePendingBindings()

        return binding.root
    }

    /**
     * Applies text to the Button within the view
     *
     * @param text the text to be displayed
     */
    fun setButtonText(text: CharSequence) {
        data.buttonText.set(text)
    }

    /**
     * Applies text to the LabelDescription within the view
     *
     * @param text the text to be displayed
     */
    fun setLabelDescriptionText(text: CharSequence) {
        data.labelDescriptionText.set(text)
    }

    /**
     * Applies text to the Label within the view
     *
     * @param text the text to be displayed
     */
    fun setLabelText(text: CharSequence) {
        data.labelText.set(text)
    }

    /**
     * Defines the onClickListener for the row view action button
     *
     * @param listener the listener to be set to the action button
     */
    fun setOnButtonClickListener(listener: OnClickListener) {
        actionButton.setOnClickListener(listener)
    }

    /**
     * Applies text to the SubLabel within the view
     *
     * @param text the text to be displayed
     */
    fun setSubLabelText(text: CharSequence) {
        data.subLabelText.set(text)
    }

    /**
     * The custom view model class responsible for holding onto the label text, the sub label text,
     * the label description text and the button text.
     */
    class DescriptiveValueData {

        /**
         * ObservableField notifies the binding, so later set() calls update the shown text without
         * rebinding.
         */
        val labelText: ObservableField<CharSequence> = ObservableField()

        val subLabelText:ObservableField<CharSequence> = ObservableField()

        val labelDescriptionText:ObservableField<CharSequence> = ObservableField()

        val buttonText: ObservableField<CharSequence> = ObservableField()

    }
}
