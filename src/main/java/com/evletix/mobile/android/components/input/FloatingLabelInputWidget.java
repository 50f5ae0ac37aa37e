/*
 * A vertical text field built from a data-bound layout that holds a TextInputLayout and an
 * EditText, configured from styled attributes in the constructor. While enabled it watches its own
 * EditText. On each change it rewrites the text and restores the cursor, then validates with the
 * current InputValidator. It advances layoutState through InputLayoutState, refreshes the drawable
 * state and shows either an error or the helper text. Focus changes advance layoutState in the
 * same way but leave the labels alone. The before and after callbacks are forwarded to
 * TextWatcherDispatch.
 */
package com.evletix.mobile.android.components.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.internal.StringUtils;
import com.evletix.mobile.android.components.module.ViewIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.databinding.FloatingLabelInputLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Edit text with a floating label, helper text and error text.
 */
@Deprecated
public class FloatingLabelInputWidget extends LinearLayout implements InputTextWatcher,
                                                                      View.OnFocusChangeListener {
  /**
   * A single AllCaps filter is shared by all instances and added only when the textAllCaps
   * attribute is true.
   */
  private static final InputFilter CAPS_FILTER = new InputFilter.AllCaps();

  public static class ObservableHolder {

    /**
     * Bound into the inflated layout by inflateLayout, so the layout observes this field.
     */
    public final ObservableField text = new ObservableField();
  }


  private TextInputLayout inputLayout;
  final EditText editText;
  final String helperText;
  public final ObservableHolder bindingHolder = new ObservableHolder();

  final Set pendingItems = new HashSet();

  /**
   * Starts IDLE; onCreateDrawableState appends its drawableStates to the view's drawable state.
   */
  InputLayoutState layoutState = InputLayoutState.IDLE;
  DrawableRightTouchListener drawableTouchListener;

  /**
   * Defaults to requiring non-empty text; setValidator ignores null, so a validator is always set.
   */
  InputValidator validator = InputValidator.NOT_EMPTY;

  public FloatingLabelInputWidget(Context context) {
    this(context, null);
  }

  public FloatingLabelInputWidget(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Appends to the existing filters instead of replacing them, so a length filter and the caps
   * filter can both apply. A null filter is ignored.
   */
  public void addFilter (InputFilter filter) {
    if (filter != null) {
      List<InputFilter> updated = new ArrayList<>(Arrays.asList(editText.getFilters()));
      updated.add(filter);
      editText.setFilters(updated.toArray(new InputFilter[updated.size()]));
    }
  }

  @Override public void afterTextChanged(Editable s) {
    TextWatcherDispatch.dispatchAfterTextChanged(this, s);
  }

  /**
   * Called when the new state is not ERROR: turns the error label off and puts the helper text
   * back.
   */
  public void resetState() {
    inputLayout.setErrorEnabled(false);
    inputLayout.setError(null);
    inputLayout.setHelperText(helperText);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    TextWatcherDispatch.dispatchBeforeTextChanged(this, s, start, count, after);
  }

  /**
   * Pending bindings are executed at once so the bound views hold their values before the
   * constructor looks them up in the returned root.
   */
  View inflateLayout(LayoutInflater inflater) {
    FloatingLabelInputLayoutBinding binding =
        FloatingLabelInputLayoutBinding.inflate(inflater, this, true);
    binding.setData(bindingHolder);
    binding.executePendingBindings();
    return binding.getRoot();
  }

  @Nullable
  public CharSequence getHint() {
    return inputLayout.getHint();
  }

  public int getInputType() {
    return editText.getInputType();
  }

  public CharSequence getText() {
    return editText.getText();
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // layoutState is not yet assigned while the superclass constructor runs
    if (layoutState == null) {
      return super.onCreateDrawableState(extraSpace);
    }
    // Generate extra space to add the extra state
    final int[] drawableState = super.onCreateDrawableState(extraSpace + layoutState.drawableStates.length);
    mergeDrawableStates(drawableState, layoutState.drawableStates);
    return drawableState;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Only the drawable state changes here; the error and helper labels are updated only by
    // onTextChanged.
    boolean invalidState = !validator.validate(editText.getText()).isValid();
    layoutState = layoutState.resolveState(hasFocus, invalidState);
    refreshDrawableState();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
    // The watcher removes itself so the setText below does not call onTextChanged again; it is
    // re-added at the end.
    editText.removeTextChangedListener(this);

    String text = s.toString();
    // Nothing is ever added to pendingItems, so this branch is not taken in practice.
    Iterator iterator = pendingItems.iterator();
    if (iterator.hasNext()) {
      throw null;
    }
    // Measured after the edit has been applied, so it is the length of the text as typed.
    int currentLength = editText.length();

    // Writes the same text back, which moves the cursor, so the selection is restored below.
    editText.setText(text);
    int endLength = editText.length();

    // Keep the cursor after the edited range, shifted by the change in length
    int selectIndex = Math.min(endLength, Math.max(0, start + count + (endLength - currentLength)));
    // Example: typing one character at start 3 gives count 1; if the rewrite keeps the length, the
    // difference is 0 and selectIndex is min(endLength, 4) = 4. The clamp keeps the index within
    // 0..endLength.
    editText.setSelection(selectIndex);
    ValidationResult validationResult = validator.validate(text);

    layoutState = layoutState.resolveState(editText.hasFocus(), !validationResult.isValid());
    refreshDrawableState();
    if (layoutState == InputLayoutState.ERROR) {
      inputLayout.setErrorEnabled(true);
      int errorMessageResource = validationResult.getErrorMessageRes();
      // Integer.MIN_VALUE marks a result with no message resource; the helper text is then shown
      // as the error.
      if (errorMessageResource == Integer.MIN_VALUE) {
        inputLayout.setError(helperText);
      } else {
        inputLayout.setError(getContext().getString(errorMessageResource));
      }
    } else {
      resetState();
    }
    editText.addTextChangedListener(this);
  }

  public void setDrawableRightTouchCallback(
      @Nullable DrawableRightTouchListener.DrawableRightTouchCallback callback) {
    // A callback only takes effect if a right drawable was configured, since the listener is
    // created only then; a null callback is ignored.
    if (drawableTouchListener != null && callback != null) {
      drawableTouchListener.setCallback(callback);
    }
  }

  public void setError(String text) {
    inputLayout.setError(text);
  }

  public void setHint(@Nullable String text) {
    inputLayout.setHint(text);
  }

  public void setInputType(int type) {
    editText.setInputType(type);
  }

  /**
   * Replaces the whole filter array, so a caps filter added earlier is dropped. A null maxLength
   * throws on unboxing.
   */
  public void setMaxLength(Integer maxLength) {
    editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) });
  }

  public void setText(@Nullable CharSequence text) {
    editText.setText(text);
  }

  public void setValidator(@Nullable InputValidator validator) {
    if (validator != null) {
      this.validator = validator;
    }
  }

  public void setViewEnabled(Boolean enabled) {
    // Enabling restores the enabled and focusable state and attaches the watcher once, along with
    // the focus listener. A null argument throws on unboxing.
    if (enabled) {
      editText.setEnabled(true);
      editText.setFocusable(true);
      editText.setFocusableInTouchMode(true);
      editText.removeTextChangedListener(this);
      editText.addTextChangedListener(this);
      editText.setOnFocusChangeListener(this);
    } else {
      // Disabling leaves the text watcher and focus listener attached, so text set later is still
      // validated.
      editText.setEnabled(false);
      editText.setFocusable(false);
    }
  }

  public FloatingLabelInputWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The binding must be inflated before the views are looked up in its root.
    View inflate = inflateLayout(LayoutInflater.from(context));
    inputLayout = inflate.findViewById(ViewIds.input_layout);
    editText = inflate.findViewById(ViewIds.input_layout_edit_text);

    TypedArray a = context.obtainStyledAttributes(
        attrs, StyleableAttributes.FloatingLabelInputWidget, defStyleAttr, 0);
    try {
      boolean counterEnabled = a.getBoolean(
          StyleableAttributes.FloatingLabelInputWidget_counterEnabled, false
      );
      boolean errorEnabled = a.getBoolean(
          StyleableAttributes.FloatingLabelInputWidget_errorEnabled, false
      );
      // The counter limit defaults to 2 when the attribute is absent.
      int counterMaxLength = a.getInt(
          StyleableAttributes.FloatingLabelInputWidget_counterMaxLength, 2
      );
      String hintString = a.getString(StyleableAttributes.FloatingLabelInputWidget_hint);
      String helperString = a.getString(StyleableAttributes.FloatingLabelInputWidget_helperText);
      String errorMessage =
          a.getString(StyleableAttributes.FloatingLabelInputWidget_errorMessage);

      Drawable drawableRightCompat = TypedArrayDrawables.resolveDrawable(a, getContext(), StyleableAttributes.FloatingLabelInputWidget_drawableRightCompat);

      int inputType = a.getInt(
          StyleableAttributes.FloatingLabelInputWidget_android_inputType, InputType.TYPE_CLASS_TEXT
      );
      int imeOptions = a.getInt(
          StyleableAttributes.FloatingLabelInputWidget_android_imeOptions, EditorInfo.IME_NULL
      );
      boolean inputEnabled = a.getBoolean(
          StyleableAttributes.FloatingLabelInputWidget_android_enabled, true
      );
      boolean inputSingleLine = a.getBoolean(
          StyleableAttributes.FloatingLabelInputWidget_android_singleLine, true
      );
      boolean shouldCapitalizePasswords = a.getBoolean(
          StyleableAttributes.FloatingLabelInputWidget_android_textAllCaps, false
      );
      int inputTextAlignment = a.getInt(
          StyleableAttributes.FloatingLabelInputWidget_android_textAlignment,
          TEXT_ALIGNMENT_TEXT_START
      );
      String inputText = a.getString(StyleableAttributes.FloatingLabelInputWidget_android_text);
      boolean saveEnabled =
          a.getBoolean(StyleableAttributes.FloatingLabelInputWidget_saveEnabled, true);

      if (hintString != null) {
        inputLayout.setHint(hintString);
      }
      // The initial text is set before setViewEnabled attaches the watcher, so it is not validated
      // or reflected in layoutState.
      if (inputText != null) {
        editText.setText(inputText);
      }

      // The existing compound drawables are kept; only the right slot, index 2, is replaced when a
      // right drawable is configured.
      Drawable[] compoundDrawables = editText.getCompoundDrawables();
      if (drawableRightCompat != null) {
        drawableTouchListener = new DrawableRightTouchListener(drawableRightCompat);
        // Bounds must be set because setCompoundDrawables uses each drawable's own bounds rather
        // than its intrinsic size.
        drawableRightCompat.setBounds(
            0, 0, drawableRightCompat.getIntrinsicWidth(), drawableRightCompat.getIntrinsicHeight()
        );
        compoundDrawables[2] = drawableRightCompat;
      }

      if (shouldCapitalizePasswords) {
        addFilter(CAPS_FILTER);
      }
      // With the enabled attribute false the watcher and focus listener are not attached until
      // setViewEnabled(true) is called.
      setViewEnabled(inputEnabled);

      inputLayout.setCounterEnabled(counterEnabled);
      inputLayout.setErrorEnabled(errorEnabled);
      inputLayout.setSaveEnabled(saveEnabled);
      editText.setSaveEnabled(saveEnabled);
      inputLayout.setCounterMaxLength(counterMaxLength);
      editText.setInputType(inputType);
      editText.setImeOptions(imeOptions);
      editText.setSingleLine(inputSingleLine);

      // The listener is null when no right drawable was configured, which leaves the field with no
      // touch listener.
      editText.setOnTouchListener(drawableTouchListener);
      editText.setCompoundDrawables(
          compoundDrawables[0], compoundDrawables[1], compoundDrawables[2],
          compoundDrawables[3]
      );

      editText.setTextAlignment(inputTextAlignment);
      helperText = StringUtils.orEmpty(helperString);
      inputLayout.setHelperText(helperText);
      // Set last: setErrorEnabled(false) above would clear it, and the helper text would replace it.
      if (errorMessage != null) {
        inputLayout.setError(errorMessage);
      }

    } finally {
      a.recycle();
    }

    // Children are stacked vertically.
    setOrientation(VERTICAL);
  }
}
