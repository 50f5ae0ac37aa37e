/*
 * A compound text field inflates a TextInputLayout-wrapped EditText and a show/hide button, then
 * joins CustomView's validation container to it. isValid runs the registered validators and
 * inflates one error row per failing validator that has a message. The list shows only while the
 * EditText is focused, errors are not force-hidden and rows exist; the field background switches
 * between errorColor and a pale grey. Focus events from the wrapper and the EditText pass through
 * onFocusChange, which forwards them to listeners and toggles the list. Styled attributes set
 * text, hint, sizes, colours, length, font, button labels and the password button; saved state
 * carries only the text.
 */
package com.evletix.wealth.my360.framework.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.DimenResources;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.Styleable;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.validators.IdNumberValidator;
import com.evletix.wealth.my360.validators.Validator;

import java.util.HashSet;
import java.util.Set;

public class UnlabeledEditText extends CustomView implements View.OnFocusChangeListener {

    public interface OnShowHidePasswordListener {
    }

    /**
     * Carries the field's text across save and restore on top of the base view state. The text is
     * written after the superclass fields and read back in the same order, so both constructors
     * and writeToParcel must change together.
     */
    private static class SavedState extends BaseSavedState {

        /**
         * Android rebuilds a Parcelable from this static CREATOR when the saved state is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private final CharSequence text;

        public SavedState(Parcel source) {
            super(source);
            text = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        }

        public SavedState(Parcelable superState, CharSequence text) {
            super(superState);
            this.text = text;
        }

        /**
         * Returns the text as stored; onRestoreInstanceState passes it straight to the EditText.
         */
        public CharSequence getText2() {
            return text;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            TextUtils.writeToParcel(text, dest, flags);
        }
    }

    /**
     * Shared empty array that setMaxLength uses to drop every input filter, including an earlier
     * length limit.
     */
    private static final InputFilter[] EMPTY_FILTERS = new InputFilter[0];
    private EditText editText;
    /**
     * A HashSet, so adding the same validator instance twice keeps it once; iteration order is
     * unspecified, so error rows can appear in any order. Elements are cast to Validator in
     * isValid.
     */
    private Set validators = new HashSet<>();
    /**
     * Listeners notified by onFocusChange; each element is cast to OnFocusChangeListener when
     * iterated, and a listener added twice is kept once.
     */
    private Set focusListeners = new HashSet<>();
    private TextView showHideButton;
    private TextInputLayout textInputLayout;

    /**
     * Button labels while the text is masked and while it is shown; non-empty ul_show_text and
     * ul_hide_text values replace them.
     */
    private String showText = "Show";
    private String hideText = "Hide";
    /**
     * Starts true, matching the masking that setShowHideInputType applies to password input types.
     */
    private boolean passwordHidden = true;
    /**
     * Background tint used while errors are shown; processAttributes fills it from error_colour or
     * the default negative colour.
     */
    private int errorColor;
    /**
     * Cleared by the ul_button_hide attribute; while false the button stays gone even for password
     * input types.
     */
    private boolean showHideEnabled = true;

    /**
     * When set, isValid skips every IdNumberValidator and runs the rest.
     */
    private boolean passport;
    /**
     * True after an isValid run that failed; onFocusChange only toggles the error list while this
     * holds.
     */
    private boolean errorShown = false;

    TextWatcher textWatcher = new TextWatcher() {

        private int cursorPosition = 0;

        @Override
        public void afterTextChanged(Editable editable) {

            String value = editable.toString();

            if (value.length() >= 1) {
                value = value.substring(0, 1).toUpperCase() + value.substring(1);
            }
            if (!value.equals(editText.getText().toString())) {
                editText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable editable) {
                        editText.setSelection(cursorPosition);
                        editText.removeTextChangedListener(this);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
                editText.setText(value);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cursorPosition = start + count;
        }
    };

    /**
     * The one-argument constructor passes no attribute set and defStyle 0, so only theme-provided
     * values can reach processAttributes.
     */
    public UnlabeledEditText(Context context) {
        super(context);
        setViews(null, 0);
    }

    public UnlabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViews(attrs, 0);
    }

    public UnlabeledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViews(attrs, defStyle);
    }

    /**
     * Adds a View.OnFocusChangedListener to the field.
     */
    public void addOnFocusChangedListener(View.OnFocusChangeListener listener) {
        this.focusListeners.add(listener);
    }

    /**
     * Adds validator to this EditField. Multiple validators are allowed
     *
     * @param validator the new validator instance
     */
    public void addValidator(Validator validator) {
        // Validators live in a set, so adding the same instance again has no further effect.
        validators.add(validator);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state and not its children's, so the inner EditText, whose
        // id repeats in every instance of this widget, cannot pick up another instance's state.
        // The text comes back through SavedState instead.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Matching save side: children are not frozen into the container.
        dispatchFreezeSelfOnly(container);
    }

    public EditText getEditText() {
        return editText;
    }

    @SuppressWarnings("unused")
    public String getHint() {
        return (String) textInputLayout.getHint();
    }

    public Editable getText() {
        return editText.getText();
    }

    public Typeface getTypeface() {
        return this.editText.getTypeface();
    }

    /**
     * Returns the field itself, so changes a caller makes apply to the next isValid run.
     */
    public Set<Validator> getValidators() {
        return validators;
    }

    @SuppressWarnings("WeakerAccess")
    public void hideErrors() {
        errorShown = false;
        showErrorView(false);
        hideErrorIndicator();
    }

    public void clearValidators() {
        validators.clear();
    }

    public boolean isFieldFocussed() {
        return editText.isFocused();
    }

    /**
     * Every validator runs unless passport is set and it is an IdNumberValidator. A failure makes
     * the result false, but it adds a row only if the validator gives a message. Example: two
     * validators, one failing with a message, give one row and return false. With showErrors false
     * the background still turns errorColor, but the list stays hidden.
     */
    public boolean isValid(boolean showErrors) {

        // Old rows are removed first, so repeated calls don't stack duplicate messages.
        errorView.removeAllViews();
        boolean isValid = true;
        for (Object object : validators) {

            final Validator validator = (Validator) object;
            if (!this.passport || !(validator instanceof IdNumberValidator)) {

                final boolean validate = validator.isValid(editText.getText()
                        .toString());
                if (!validate) {

                    final String errorMessage = validator.getMessage();
                    if (errorMessage != null) {

                        final View view = LayoutInflater.from(getContext())
                                .inflate(com.evletix.mobileframework.android.LayoutIds.login_widget_error_item, this, false);
                        new LabelHolder(view).label.setText(errorMessage);
                        errorView.addView(view);
                    }
                }

                // Accumulates instead of returning early, so every applicable validator still gets
                // to add its row after an earlier failure.
                isValid &= validate;
            }
        }

        if (!isValid) {
            showErrors(showErrors);
        } else {
            // When all validators pass, or none apply, the result is true and hideErrors resets
            // the list and the tint.
            hideErrors();
        }

        // Set after the show or hide call because hideErrors itself clears the flag.
        errorShown = !isValid;

        return isValid;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ensure the background is setted
        this.editText.getBackground()
                .setColorFilter(
                        getResources().getColor(Colors.white_label_pale_grey_50_color),
                        PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Registered on both this widget and the EditText. Losing focus notifies listeners with false
     * and hides the list. Gaining focus anywhere other than the EditText is redirected to it, and
     * only the EditText's own gain notifies listeners with true and can reshow errors.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            for (Object focusListener : focusListeners) {
                final OnFocusChangeListener listener = (OnFocusChangeListener) focusListener;
                listener.onFocusChange(v, false);
            }

            // showErrorView(false) always hides the list, because its condition requires hasFocus.
            if (errorShown) {
                showErrorView(false);
            }
        } else {
            // Focus arriving on the wrapper is handed to the EditText, whose own focus event then
            // takes the other branch.
            if (v.getId() != this.editText.getId()) {
                this.editText.requestFocus();
            } else {
                for (Object focusListener : focusListeners) {
                    final OnFocusChangeListener listener = (OnFocusChangeListener) focusListener;
                    listener.onFocusChange(v, true);
                }

                if (errorShown) {
                    // The list becomes visible only if canShowErrors also holds: errors not
                    // force-hidden, the EditText focused and at least one row present.
                    showErrorView(true);
                }
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by this class's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Setting the text fires the validation watcher, so restored text is validated silently
        // and then hideErrors runs.
        this.editText.setText(savedState.getText2());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Stores the EditText's Editable as the text to write into the parcel.
        return new SavedState(superState, editText.getText());
    }

    public void setHint(String hint) {
        this.textInputLayout.setHint(hint);
    }

    public void setHintTextColor(int textColorResId) {
        int color = ContextCompat.getColor(getContext(), textColorResId);
        // Takes a colour resource id, not a colour value, and resolves it through ContextCompat.
        this.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(color));
    }

    public void setInputType(int type) {
        this.editText.setInputType(type);
    }

    @SuppressWarnings("WeakerAccess")
    public void setMaxLength(int maxLength) {
        // A non-negative limit replaces all filters with one length filter and trims the current
        // text to fit. For example, six characters with limit 4 become the first four, and the
        // caret moves to the end. A negative value, such as the -1 fallback in processAttributes,
        // removes every filter.
        if (maxLength >= 0) {
            final InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            this.editText.setFilters(filters);
            setText(this.editText.getText().subSequence(0, Math.min(maxLength, this.editText.getText().length())));
        } else {
            this.editText.setFilters(EMPTY_FILTERS);
        }
    }

    public void setPassport(boolean isPassport) {
        this.passport = isPassport;
    }

    @SuppressWarnings("WeakerAccess")
    public void setSelection(int index) {
        this.editText.setSelection(index);
    }

    /**
     * Both setText overloads move the caret to the end of the new text.
     */
    public void setText(String text) {
        this.editText.setText(text);
        this.editText.setSelection(this.editText.getText().length());
    }

    /**
     * CharSequence overload, picked for Editable or trimmed text such as the subSequence that
     * setMaxLength passes.
     */
    public void setText(CharSequence text) {
        this.editText.setText(text);
        this.editText.setSelection(this.editText.getText().length());
    }

    public void setTextColor(int textColorResId) {
        // Takes a colour resource id and applies its single resolved colour.
        this.editText.setTextColor(getResources().getColor(textColorResId));
    }

    @SuppressWarnings("WeakerAccess")
    public void setTextSize(int textSize) {
        // Reads the size as density-independent pixels, while the textSize attribute in
        // processAttributes is applied in raw pixels.
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    @SuppressWarnings("WeakerAccess")
    public void setTypeface(Typeface tf) {
        this.editText.setTypeface(tf);
    }

    /**
     * Order matters: the children must be found before the click listener and attachValidationView
     * use them. Attributes come last, so the setText and setMaxLength calls they trigger hit a
     * fully wired EditText, and padding follows once the button's visibility is known.
     */
    protected void setViews(AttributeSet attrs, int defStyle) {
        // With attachToRoot true, inflate returns this widget itself, which is why the cast to
        // LinearLayout holds.
        final ViewGroup root = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(LayoutIds.widget_unlabeled_edit_text, this, true);

        // This inner group is where the validation layout gets appended.
        final LinearLayout errorContainer = (LinearLayout) root.findViewById(ViewIds.unlabeled_edit_text_root);
        this.editText = (EditText) root.findViewById(ViewIds.unlabeled_edit_text_value);
        this.showHideButton = (TextView) root.findViewById(ViewIds.unlabeled_edit_text_show_hide);
        this.textInputLayout = root.findViewById(ViewIds.unlabeled_edit_text_text_input_layout);
        // Toggles between masked and plain text; a null transformation method shows characters as
        // typed.
        showHideButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (passwordHidden) {
                    passwordHidden = false;
                    editText.setTransformationMethod(null);
                } else {
                    passwordHidden = true;
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                showHideButton.setText(passwordHidden ? showText :
                        hideText);
                // Activated is true while the text is visible, so state-based drawables on the
                // button can follow it.
                showHideButton.setActivated(!passwordHidden);
                // Caret goes to the end of the text.
                editText.setSelection(editText.getText().length());
            }
        });

        // Needs editText and the error container found first; afterwards errorView,
        // forceHideErrors and the icon are set.
        super.attachValidationView(attrs, defStyle, errorContainer);

        // root is this widget, so focus that lands on the wrapper reaches onFocusChange and is
        // redirected to the EditText.
        root.setOnFocusChangeListener(this);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Runs on every edit, including text set from attributes and restored state: the
                // rows are rebuilt without being shown, then hideErrors resets the flag, the list
                // visibility and the tint.
                isValid(false);
                hideErrors();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        final Context context = getContext();
        // processAttributes recycles this TypedArray after use.
        processAttributes(context, context.obtainStyledAttributes(attrs, Styleable.UnLabeledEditText, defStyle, 0));
        // Widens the right padding only if processAttributes left the button visible.
        setPaddingToAccommodateButton();
    }

    /**
     * SRC_ATOP keeps the background drawable's shape and replaces its colour with errorColor.
     */
    private void showErrorIndicator() {
        this.editText.getBackground()
                .setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Uses the same neutral colour that onAttachedToWindow applies.
     */
    private void hideErrorIndicator() {
        this.editText.getBackground()
                .setColorFilter(getResources().getColor(Colors.white_label_pale_grey_50_color),
                        PorterDuff.Mode.SRC_ATOP);
    }

    private boolean canShowErrors() {
        return !forceHideErrors && this.editText.isFocused() && isErrorViewNotEmpty();
    }

    private boolean isButtonVisible() {
        int visibility = this.showHideButton.getVisibility();
        return visibility == View.VISIBLE;
    }

    private boolean isErrorViewNotEmpty() {
        return this.errorView.getChildCount() > 0;
    }

    /**
     * Tests the class and variation bits together. The non-short-circuit | evaluates
     * both sides.
     */
    private boolean isPasswordType(int inputType) {
        // Example: textPassword is TYPE_CLASS_TEXT (0x1) | TYPE_TEXT_VARIATION_PASSWORD (0x80) =
        // 0x81. With TYPE_TEXT_FLAG_NO_SUGGESTIONS added, the mask strips the flag and 0x81 still
        // matches. Visible-password variations match none of the three cases.
        final int classAndVariation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        final boolean numberPasswordFlag = classAndVariation
                == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return (classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                | numberPasswordFlag;
    }

    /**
     * errorColor is read by index before the loop, so it applies even if the loop never meets it.
     * inputType starts as plain text in case the attribute is absent. After the loop, button text,
     * button visibility and the input type are settled from the collected values.
     */
    private void processAttributes(Context context, TypedArray typedArray) {
        final int defaultTextSize = getContext().getResources()
                .getDimensionPixelSize(DimenResources.unlabeled_edit_text_default_textSize);
        // Fallback tint when error_colour is not given.
        this.errorColor = context.getResources().getColor(Colors.white_label_negative_color);
        if (typedArray != null) {
            errorColor = typedArray.getColor(Styleable.UnLabeledEditText_error_colour,
                    errorColor);
            int inputType = InputType.TYPE_CLASS_TEXT;
            final int N = typedArray.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == Styleable.UnLabeledEditText_android_text) {
                    setText(typedArray.getString(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_textSize) {
                    int value = typedArray.getDimensionPixelSize(attr, defaultTextSize);
                    // Applied in pixels because getDimensionPixelSize has already converted the
                    // dimension.
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
                } else if (attr == Styleable.UnLabeledEditText_android_textColor) {
                    this.editText.setTextColor(typedArray.getColorStateList(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_hint) {
                    this.textInputLayout.setHint(typedArray.getString(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_textColorHint) {
                    this.textInputLayout.setDefaultHintTextColor(typedArray.getColorStateList(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_inputType) {
                    // Only recorded here and applied after the loop, once ul_button_hide may also
                    // have been read, since the order of indexed attributes is not fixed.
                    inputType = typedArray.getInt(attr, InputType.TYPE_CLASS_TEXT);
                } else if (attr == Styleable.UnLabeledEditText_ul_show_text) {
                    String showText = typedArray.getString(attr);
                    // A missing or empty string keeps the current label.
                    if (!TextUtils.isEmpty(showText)) {
                        this.showText = showText;
                    }
                } else if (attr == Styleable.UnLabeledEditText_ul_hide_text) {
                    String hideText = typedArray.getString(attr);
                    if (!TextUtils.isEmpty(hideText)) {
                        this.hideText = hideText;
                    }
                } else if (attr == Styleable.UnLabeledEditText_android_maxLength) {
                    // A present attribute gives its value; -1 is only the fallback, which
                    // setMaxLength treats as no limit.
                    setMaxLength(typedArray.getInt(attr, -1));
                } else if (attr == Styleable.UnLabeledEditText_ul_button_hide) {
                    // A true attribute means the button is hidden, hence the negation.
                    showHideEnabled = !typedArray.getBoolean(attr, false);
                } else if (attr == Styleable.UnLabeledEditText_android_fontFamily) {
                    editText.setTypeface(Typeface.create(typedArray.getString(attr), Typeface.NORMAL));
                }
            }

            showHideButton.setText(passwordHidden ? showText : hideText);

            boolean isPasswordType = isPasswordType(inputType);
            // Example: textPassword with no ul_button_hide gives a visible button and a masked
            // field. With ul_button_hide true, the button stays gone and the full input type,
            // flags included, goes to setInputType.
            if (showHideEnabled && isPasswordType) {
                setShowHideVisibility(true);
            } else {
                isPasswordType = false;
                setShowHideVisibility(false);
            }

            setShowHideInputType(isPasswordType, inputType);
            // Recycled only inside this branch.
            typedArray.recycle();
        }
    }

    private void setPaddingToAccommodateButton() {
        final Resources resources = getResources();
        if (isButtonVisible()) {
            // Replaces only the right padding and keeps the other three sides as inflated.
            final int paddingRight = resources.getDimensionPixelSize(DimenResources.labeled_edit_text_button_padding_plus_size);
            editText.setPadding(editText.getPaddingLeft(),
                    editText.getPaddingTop(),
                    paddingRight,
                    editText.getPaddingBottom());
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setOnShowHidePasswordListener(OnShowHidePasswordListener listener) {
    }

    /**
     * Password types start masked, matching passwordHidden's initial true.
     */
    private void setShowHideInputType(boolean isPasswordType, int inputType) {
        if (isPasswordType) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // For password fields any other flags from the attribute are dropped; the class and
            // variation bits are kept.
            inputType = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        }
        setInputType(inputType);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space and isButtonVisible reports
     * false.
     */
    private void setShowHideVisibility(boolean shown) {
        showHideButton.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void showErrorView(boolean hasFocus) {
        // hasFocus is the caller's view of focus, and canShowErrors checks the EditText's actual
        // focus, so both must agree for the list to show.
        errorView.setVisibility(canShowErrors() && hasFocus ? View.VISIBLE : View.GONE);
    }

    /**
     * The error tint is applied even when the list stays hidden.
     */
    private void showErrors(boolean showErrorView) {
        showErrorView(showErrorView);
        showErrorIndicator();
    }
}
