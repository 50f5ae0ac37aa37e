/*
 * An email field with a floating hint and error label and a contact selector icon, inflated into
 * this frame from one layout. The constructor looks up the icon, input layout and edit text,
 * attaches an EmailTextWatcher and reads the hint and error text from styled attributes. On each
 * text change the watcher runs its current validation strategy with the shared email validator.
 * The strategy reports the outcome back through onValid or onInvalid, which call onFieldReset to
 * clear the error or onFieldCleared to show errorText.
 */
package com.evletix.mobile.android.components.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.input.util.EmailValidator;
import com.evletix.mobile.android.components.input.util.FieldStateListener;
import com.evletix.mobile.android.components.input.util.InputValidationState;
import com.evletix.mobile.android.components.input.util.ObjectPredicate;
import com.evletix.mobile.android.components.input.util.SimpleTextWatcher;
import com.evletix.mobile.android.components.input.util.ValidationStrategy;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.ViewIds;

/**
 * Wrapped edit text with floating Hint/Error labels
 *
 */
@Deprecated
public class FloatingEmailInputWidget extends FrameLayout implements FieldStateListener {
  /**
   * Read once from the styled attributes; it is null when the attribute is absent, and
   * onFieldCleared then passes null to setError.
   */
  final String errorText;
  final TextInputLayout inputLayout;
  final TextInputEditText editText;
  final View contactSelectorIcon;

  public FloatingEmailInputWidget(@NonNull Context context) {
    this(context, null);
  }

  public FloatingEmailInputWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FloatingEmailInputWidget(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    View inflate = inflater.inflate(LayoutIds.floating_input_widget_email, this, true);
    contactSelectorIcon = inflate.findViewById(
        ViewIds.floating_input_widget_email_icon_contact_selector
    );
    inputLayout = inflate.findViewById(ViewIds.floating_input_widget_input_layout);
    editText = inflate.findViewById(ViewIds.floating_input_widget_input_edit_text);
    // The watcher is attached before the attributes are read. No text is set later in the
    // constructor, so validation first runs on a user or setText change.
    editText.addTextChangedListener(new EmailTextWatcher(this));

    TypedArray a = context.obtainStyledAttributes(
        attrs, StyleableAttributes.FloatingEmailInputWidget, defStyleAttr, 0);
    try {
      inputLayout.setHint(
          a.getString(StyleableAttributes.FloatingEmailInputWidget_hintText)
      );
      errorText = a.getString(StyleableAttributes.FloatingEmailInputWidget_errorText);

    } finally {
      // The recycle call is in finally so the TypedArray is released even if reading an attribute
      // throws.
      a.recycle();
    }
  }

  public CharSequence getText() {
    return editText.getText();
  }

  /**
   * Setting the text fires the watcher and so revalidates. The cursor is then moved to the end of
   * the new text.
   */
  public void setText(CharSequence text) {
    editText.setText(text);
    editText.setSelection(editText.getText().length());
  }

  @Override
  public void onFieldCleared() {
    // Shows the configured error text on the input layout; the watcher calls this when input is
    // reported invalid.
    inputLayout.setError(errorText);
  }

  @Override
  public void onFieldReset() {
    inputLayout.setError(null);
  }

  public void setContactSelectorOnClickListener(@Nullable OnClickListener listener) {
    contactSelectorIcon.setOnClickListener(listener);
  }



  /**
   * watcher which handles the validation of the email input
   */
  static class EmailTextWatcher extends SimpleTextWatcher
      implements InputValidationState.ValidationCallback {
    /**
     * A single validator instance is shared by every watcher.
     */
    static final ObjectPredicate validator = new EmailValidator();

    final FieldStateListener widget;
    /**
     * The strategy is replaced on each text change by whatever validate returns, starting from
     * InputValidationState.VALID.
     */
    ValidationStrategy state;

    EmailTextWatcher(FieldStateListener widget) {
      this(widget, InputValidationState.VALID);
    }

    @Override public void onValid() {
      widget.onFieldReset();
    }

    @Override
    public void onInvalid() {
      widget.onFieldCleared();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Passing this as the callback lets the strategy report the outcome through onValid or
      // onInvalid before returning the next strategy.
      this.state = this.state.validate(s.toString(), validator, this);
    }

    EmailTextWatcher(FieldStateListener widget, ValidationStrategy state) {
      this.widget = widget;
      this.state = state;
    }
  }

}
