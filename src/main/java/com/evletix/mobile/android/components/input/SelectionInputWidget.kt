package com.evletix.mobile.android.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.internal.ActivityComponents
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds

class SelectionInputWidget : LinearLayout {

  /**
   * Holds only the attribute value; setHelperText changes the layout without updating this field.
   */
  private var helperText: String? = null

  private lateinit var inputLayout: TextInputLayout
  private lateinit var inputEditText: EditText

  val text: CharSequence
    get() = inputEditText.text

  /**
   * Sets the hint of the input layout
   */
  fun setHint(hint: CharSequence) {
    inputLayout.hint = hint
  }

  /**
   * Sets the text of the input field
   */
  fun setCustomText(text: CharSequence?) {
    inputEditText.setText(text)
  }

  override fun setEnabled(enabled: Boolean) {
    // Passed to the TextInputLayout, which keeps its own enabled state when only this container
    // changes.
    inputLayout.isEnabled = enabled
    super.setEnabled(enabled)
  }

  /**
   * Enables or disables the error display of the input layout.
   *
   * @param errorEnabled Whether or not the error should be enabled.
   */
  fun setErrorEnabled(errorEnabled: Boolean) {
    inputLayout.isErrorEnabled = errorEnabled
  }

  /**
   * Sets a color state list to apply to the helper text.
   */
  fun setHelperTextColor(color: ColorStateList?) {
    inputLayout.setHelperTextColor(color)
  }

  /**
   * Sets the helper text of the input layout
   */
  fun setHelperText(helperText: String) {
    inputLayout.helperText = helperText
  }

  /**
   * Sets the error message of the input layout.
   *
   * @param errorMessage The error message to show.
   */
  fun setError(errorMessage: String?) {
    inputLayout.error = errorMessage
  }

  /**
   * Sets the [listener] to be called when the input field is clicked.
   *
   * @param listener the [OnClickListener] to be called on click
   */
  fun setOnEditTextClickListener(listener: OnClickListener) {
    inputEditText.setOnClickListener { view ->
      sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
      listener.onClick(view)
    }
  }

  //region ----------------- CONSTRUCTORS --------------------------------------
  constructor(context: Context) : this(context, null)

  /**
   * Produces the (context, attrs) constructor used by XML inflation; the one-argument constructor
   * passes null attrs.
   */
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {
    // With attachToRoot true, inflate returns this widget, so the lookups search the inflated
    // children.
    LayoutInflater.from(context).inflate(LayoutIds.selection_input_widget, this, /*attachToRoot*/true).also {
      inputEditText = it.findViewById(ViewIds.selection_input_layout_input_text)
      inputLayout = it.findViewById(ViewIds.selection_input_layout)
      var hint: String? = null
      var helperText: String? = null
      var text: String? = null
      var errorText: String? = null
      var errorEnabled = false
      context.obtainStyledAttributes(
        /*set*/attrs,
        /*attrs*/StyleableAttributes.SelectionInputWidget,
        /*defStyleAttr*/defStyleAttr,
        /*defStyleRes*/0
      ).also {
        try {
          hint = it.getString(StyleableAttributes.SelectionInputWidget_hint)
          helperText = it.getString(StyleableAttributes.SelectionInputWidget_helperText)
          text = it.getString(StyleableAttributes.SelectionInputWidget_android_text)
          errorText = it.getString(StyleableAttributes.SelectionInputWidget_errorMessage)
          errorEnabled = it.getBoolean(StyleableAttributes.SelectionInputWidget_errorEnabled, false)
        } finally {
          // The TypedArray is recycled even when a read throws.
          it.recycle()
        }
      }
      if (hint != null) {
        inputLayout.hint = hint
      }
      if (text != null) {
        inputEditText.setText(text)
      }
      if (errorText != null) {
        inputLayout.error = errorText
      }
      // Applied even without the attribute, so error display defaults to off.
      inputLayout.isErrorEnabled = errorEnabled
      // The normalized value is stored and applied even when no helper text attribute was given.
      this.helperText = ActivityComponents.normalizeHelperText(helperText)
      inputLayout.helperText = this.helperText

      applyDesignDriveBackground()
    }
  }
  //endregion
}
