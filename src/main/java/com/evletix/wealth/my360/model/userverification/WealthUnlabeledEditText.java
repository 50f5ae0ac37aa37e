/*
 * A compound input field that inflates a layout holding an EditText inside a TextInputLayout plus
 * a show/hide toggle, configures them from XML attributes, and runs a set of validators whose
 * failure messages are inflated into the inherited error container. Every constructor routes to
 * setViews, which finds the inner views and wires the click, focus and text listeners before the
 * attribute pass, so later steps can use value, showHide and textInputLayout. Each text change
 * reruns validation without showing it, and focus changes show or hide the error rows while
 * hasErrors is set. Saved state carries only the text; the child views don't save their own.
 */
package com.evletix.wealth.my360.model.userverification;

import android.content.Context;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.DimenResources;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.wealth.my360.framework.widget.CustomView;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.Styleable;
import com.evletix.wealth.my360.validators.IdNumberValidator;
import com.evletix.wealth.my360.validators.Validator;

import java.util.HashSet;
import java.util.Set;

/**
 * The class is its own focus listener, registered on both the inflated root and the EditText, so
 * focus that lands on the root is handed on to the EditText.
 */
public class WealthUnlabeledEditText extends CustomView implements View.OnFocusChangeListener {

    /**
     * Shared empty array passed to setFilters when the maximum length is negative, which removes
     * any length filter set earlier.
     */
    private static final InputFilter[] NO_FILTERS = new InputFilter[]{};
    /**
     * Tint for the EditText background when errors show; starts as the negative colour resource
     * and can be overridden by the error_colour attribute.
     */
    private int errorColour;
    /**
     * When true, isValid skips every IdNumberValidator, so an id-number rule can't fail a passport
     * entry.
     */
    private boolean isPassport;

    /**
     * Callbacks fired by the toggle just before the masking changes.
     */
    public interface OnShowHidePasswordListener {
        void onClickShowPassword();

        void onClickHidePassword();
    }

    /**
     * Set by isValid to whether its last run failed, and cleared by hideErrors. Each text change
     * ends in hideErrors, so this is false after typing until isValid is called again from
     * outside.
     */
    private boolean hasErrors = false;

    /**
     * Toggle labels; replaced only by non-empty ul_show_text and ul_hide_text attributes.
     */
    private String showText = "Show";
    private String hideText = "Hide";
    /**
     * Starts true, so the toggle first reads showText; each click flips it.
     */
    private boolean passwordHidden = true;
    /**
     * Cleared by ul_button_hide; while false the field is never treated as a password, whatever
     * its input type.
     */
    private boolean showButton = true;

    private EditText value;

    private TextView showHide;

    /**
     * Hash sets: the run order of validators and listeners is undefined, and an equal validator or
     * listener is held once.
     */
    private Set<Validator> validators = new HashSet<>();
    private Set<OnFocusChangeListener> focusListeners = new HashSet<>();
    private OnShowHidePasswordListener onShowHidePasswordListener;

    private TextInputLayout textInputLayout;

    public WealthUnlabeledEditText(Context context) {
        super(context);
        setViews(null, 0);
    }

    public WealthUnlabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViews(attrs, 0);
    }

    public WealthUnlabeledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViews(attrs, defStyle);
    }

    /**
     * Errors show only while the EditText has focus, the inherited forceHideErrors is off and at
     * least one error row exists.
     */
    private boolean canShowErrors() {
        return !forceHideErrors && value.isFocused() && isErrorViewNotEmpty();
    }

    private void hideErrorIndicator() {
        value.getBackground().setColorFilter(getResources().getColor(Colors.white_label_pale_grey_50_color), PorterDuff.Mode.SRC_ATOP);
    }

    private boolean isButtonVisible() {
        return showHide.getVisibility() == View.VISIBLE;
    }

    private boolean isErrorViewNotEmpty() {
        return errorView.getChildCount() > 0;
    }

    private boolean isPasswordType(int inputType) {
        // Class and variation bits are compared together. For example, 0x81 (text class with
        // password variation) matches, and so do visible-password 0x91, web-password 0xe1 and
        // number password 0x12.
        int classAndVariation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Defaults come first: plain text input, the error colour resource and a fallback text size.
     * Attributes are applied as the loop meets them, except the input type, which is only
     * collected; the password decision is made after the loop because it needs showButton, which
     * may be set later in the same loop. For example, inputType 0x81 with no ul_button_hide gives
     * a masked field and a visible toggle reading showText.
     */
    private void processAttributes(Context context, TypedArray attributes) {
        int defaultTextSize = getContext().getResources().getDimensionPixelSize(DimenResources.unlabeled_edit_text_default_textSize);
        int inputType = InputType.TYPE_CLASS_TEXT;

        errorColour = context.getResources().getColor(Colors.white_label_negative_color);

        // With no attributes nothing below runs, including the input-type and toggle setup, so the
        // toggle keeps whatever visibility the layout gives it.
        if (attributes != null) {

            errorColour = attributes.getColor(Styleable.UnLabeledEditText_error_colour, errorColour);

            int count = attributes.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = attributes.getIndex(i);

                if (attr == Styleable.UnLabeledEditText_android_text) {
                    setText(attributes.getString(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_textSize) {
                    // Applied in pixels, since getDimensionPixelSize has already converted the
                    // dimension.
                    value.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimensionPixelSize(attr, defaultTextSize));
                } else if (attr == Styleable.UnLabeledEditText_android_textColor) {
                    value.setTextColor(attributes.getColorStateList(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_hint) {
                    textInputLayout.setHint(attributes.getString(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_textColorHint) {
                    value.setHintTextColor(attributes.getColorStateList(attr));
                } else if (attr == Styleable.UnLabeledEditText_android_inputType) {
                    inputType = attributes.getInt(attr, InputType.TYPE_CLASS_TEXT);
                } else if (attr == Styleable.UnLabeledEditText_ul_show_text) {
                    String showTextAttrString = attributes.getString(attr);
                    if (!TextUtils.isEmpty(showTextAttrString)) {
                        showText = showTextAttrString;
                    }

                } else if (attr == Styleable.UnLabeledEditText_ul_hide_text) {
                    String hideTextAttrString = attributes.getString(attr);
                    if (!TextUtils.isEmpty(hideTextAttrString)) {
                        hideText = hideTextAttrString;
                    }
                } else if (attr == Styleable.UnLabeledEditText_android_maxLength) {
                    // A missing value reads as -1, which setMaxLength treats as no limit.
                    setMaxLength(attributes.getInt(attr, -1));
                } else if (attr == Styleable.UnLabeledEditText_ul_button_hide) {
                    // The attribute hides the button, so it is inverted; absent means the button
                    // may show.
                    showButton = !attributes.getBoolean(attr, false);
                } else if (attr == Styleable.UnLabeledEditText_android_fontFamily) {
                    value.setTypeface(Typeface.create(attributes.getString(attr), Typeface.NORMAL));
                }
            }

            showHide.setText(passwordHidden ? showText : hideText);
            boolean isPasswordType = showButton && isPasswordType(inputType);
            setShowHideInputType(isPasswordType, inputType);
            // The toggle appears only for password types, and only when showButton allows it.
            setShowHideVisibility(isPasswordType);

            // Recycling releases the TypedArray, so this must stay after its last read.
            attributes.recycle();
        }
    }

    /**
     * The right padding is widened only while the toggle is visible, so text doesn't run under it;
     * setViews calls this after the attribute pass has decided visibility.
     */
    private void setPaddingToAccommodateButton() {
        if (isButtonVisible()) {
            int padding = getResources().getDimensionPixelSize(DimenResources.labeled_edit_text_button_padding_plus_size);
            value.setPadding(value.getPaddingLeft(), value.getPaddingTop(), padding, value.getPaddingBottom());
        }
    }

    private void setShowHideInputType(boolean isPasswordType, int inputType) {
        if (isPasswordType) {
            value.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Only the variation is replaced; class and flag bits from XML are kept, so 0x12
            // (number class with number password) stays 0x12.
            int passwordVariation = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                    ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
            // Visible-password 0x91 becomes 0x81 here, so the field starts masked even if XML
            // asked for visible text.
            inputType = (inputType & ~InputType.TYPE_MASK_VARIATION) | passwordVariation;
        }
        setInputType(inputType);
    }

    private void setShowHideVisibility(boolean isPasswordType) {
        showHide.setVisibility(isPasswordType ? View.VISIBLE : View.GONE);
    }

    /**
     * Tints the background with errorColour, whatever the showErrors flag says.
     */
    private void showErrorIndicator() {
        value.getBackground().setColorFilter(errorColour, PorterDuff.Mode.SRC_ATOP);
    }

    private void showErrorView(boolean showErrors) {
        // Rows are shown only when the caller asks and canShowErrors agrees; otherwise the
        // container is gone, not just invisible.
        errorView.setVisibility((canShowErrors() && showErrors) ? VISIBLE : GONE);
    }

    private void showErrors(boolean showErrors) {
        showErrorView(showErrors);
        showErrorIndicator();
    }

    public void addOnFocusChangedListener(OnFocusChangeListener listener) {
        this.focusListeners.add(listener);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        value.addTextChangedListener(textWatcher);
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Paired with the freeze below: child views neither save nor restore their own state, and
        // the text travels in SavedState instead.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public EditText getEditText() {
        return value;
    }

    public Editable getText() {
        return value.getText();
    }

    public Typeface getTypeface() {
        return value.getTypeface();
    }

    /**
     * Returns the live set, so changes to it affect later isValid runs.
     */
    public Set<Validator> getValidators() {
        return validators;
    }

    public void hideErrors() {
        // Clearing the flag also stops onFocusChange from toggling the error rows.
        hasErrors = false;
        showErrorView(false);
        hideErrorIndicator();
    }

    public boolean isFieldFocussed() {
        return value.isFocused();
    }

    /**
     * Rebuilds the error rows from scratch. For example, with two validators where one fails with
     * message "Required", one row is added, the result is false, the background is tinted, and the
     * row is visible only if showErrors is true and the field is focused. A failing validator with
     * a null message still fails but adds no row, so the rows may stay hidden.
     */
    public boolean isValid(boolean showErrors) {

        // Clears rows from the previous run so messages don't pile up.
        errorView.removeAllViews();

        boolean isValid = true;
        for (Validator validator : validators) {
            if (isPassport && (validator instanceof IdNumberValidator)) {
                continue;
            }
            boolean result = validator.isValid(getText().toString());
            if (!result) {
                String errorMessage = validator.getMessage();
                if (errorMessage != null) {
                    // This local shadows the container field; the row is inflated without
                    // attaching and then added to this.errorView.
                    View errorView = LayoutInflater.from(getContext()).inflate(LayoutIds.login_widget_error_item, this, false);

                    LabelHolder labelHolder = new LabelHolder(errorView);
                    labelHolder.label.setText(errorMessage);

                    this.errorView.addView(errorView);
                }
            }
            // Every validator runs even after a failure, so all messages are listed.
            isValid &= result;
        }
        if (!isValid) {
            showErrors(showErrors);
        } else {
            hideErrors();
        }
        // Set after showErrors or hideErrors, because hideErrors resets the flag to false.
        hasErrors = !isValid;
        return isValid;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Gives the field its neutral grey tint once it is attached.
        value.getBackground().setColorFilter(getResources().getColor(Colors.white_label_pale_grey_50_color), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            // Focus arriving at the root is passed to the EditText; listeners hear about it when
            // the EditText itself gains focus.
            if (v.getId() != value.getId()) {
                value.requestFocus();
            } else {

                for (OnFocusChangeListener listener : focusListeners) {
                    listener.onFocusChange(v, true);
                }

                if (hasErrors) {
                    showErrorView(true);
                }

            }
        } else {

            // Loss of focus reaches listeners from either the root or the EditText.
            for (OnFocusChangeListener listener : focusListeners) {
                listener.onFocusChange(v, false);
            }

            if (hasErrors) {
                showErrorView(false);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState here.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Restored after super so the text isn't overwritten by the parent step.
        value.setText(savedState.getText());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, value.getText());
    }

    public void removeTextChangedListener(TextWatcher textWatcher) {
        value.removeTextChangedListener(textWatcher);
    }

    public void setHint(String hint) {
        textInputLayout.setHint(hint);

    }

    public void setHintTextColor(int resId) {
        value.setHintTextColor(getResources().getColor(resId));
    }

    public void setInputType(int inputType) {
        value.setInputType(inputType);
    }

    /**
     * Replaces all filters with a single length filter and trims the current text. For example, 3
     * on "abcdef" leaves "abc" with the cursor at 3. A negative value removes every filter.
     */
    public void setMaxLength(final int maxLength) {
        if (maxLength >= 0) {
            value.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)});

            setText(value.getText().subSequence(0, Math.min(maxLength, value.getText().length())));

        } else {
            value.setFilters(NO_FILTERS);
        }
    }

    public void setOnShowHidePasswordListener(OnShowHidePasswordListener onShowHidePasswordListener) {
        this.onShowHidePasswordListener = onShowHidePasswordListener;
    }

    public void setPassport(boolean isPassport) {
        this.isPassport = isPassport;
    }

    public void setSelection(int index) {
        this.value.setSelection(index);
    }

    public void setText(CharSequence text) {
        this.value.setText(text);
        // Keeps the cursor at the end of the new text.
        value.setSelection(value.getText().length());
    }

    public void setTextColor(int resId) {
        value.setTextColor(getResources().getColor(resId));
    }

    public void setTextSize(int size) {
        value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setTypeface(Typeface typeface) {
        value.setTypeface(typeface);
    }


    protected void setViews(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated straight into this view; the inner root, EditText, toggle and TextInputLayout
        // are found by id right after.
        LinearLayout parentView = (LinearLayout) inflater.inflate(LayoutIds.login_widget_unlabeled_edit_text, this, true);
        LinearLayout contentView = (LinearLayout) parentView.findViewById(ViewIds.unlabeled_edit_text_root);
        value = (EditText) parentView.findViewById(ViewIds.unlabeled_edit_text_value);
        showHide = (TextView) parentView.findViewById(ViewIds.unlabeled_edit_text_show_hide);
        textInputLayout = (TextInputLayout) parentView.findViewById(ViewIds.unlabeled_edit_text_text_input_layout);

        // The listener fires before the masking changes; activated mirrors the visible state, so
        // the toggle can be styled by it.
        showHide.setOnClickListener(clickedView -> {
            if (passwordHidden) {
                if (onShowHidePasswordListener != null) {
                    onShowHidePasswordListener.onClickShowPassword();
                }

                // Show Password
                passwordHidden = false;
                value.setTransformationMethod(null);
            } else {
                if (onShowHidePasswordListener != null) {
                    onShowHidePasswordListener.onClickHidePassword();
                }

                // Hide Password
                passwordHidden = true;
                value.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            showHide.setText(passwordHidden ? showText : hideText);
            showHide.setActivated(!passwordHidden);

            // Move cursor to end of text.
            value.setSelection(value.getText().length());
        });

        // Kept ahead of the attribute pass, because a text attribute calls setText, whose change
        // runs isValid against the inherited error container.
        super.attachValidationView(attrs, defStyle, contentView);

        parentView.setOnFocusChangeListener(this);
        value.setOnFocusChangeListener(this);

        value.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Use afterTextChanged
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Use afterTextChanged
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rows are rebuilt without being shown, then hideErrors resets the tint and flag,
                // so typing never shows errors on its own.
                isValid(false);
                hideErrors();
            }
        });

        Context context = getContext();
        // An attrs of null, as from the one-argument constructor, still reaches the attribute
        // pass.
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.UnLabeledEditText, defStyle, 0);
        processAttributes(context, attributes);
        setPaddingToAccommodateButton();
    }

    private static class SavedState extends BaseSavedState {
        private final CharSequence text;

        /**
         * Used when saving: wraps the parent state with the current text.
         */
        public SavedState(Parcelable source, CharSequence text) {
            super(source);
            this.text = text;
        }

        public SavedState(Parcel source) {
            super(source);
            // Reads the text after super has consumed its part, matching the write order below.
            text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        }

        public CharSequence getText() {
            return text;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            TextUtils.writeToParcel(text, out, flags);
        }

        /**
         * Lets Android rebuild SavedState from a Parcel during restore.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

    /**
     * A String argument picks this overload over the CharSequence one; it behaves the same, with
     * the cursor moved to the end.
     */
    public void setText(String s) {
        this.value.setText(s);

        value.setSelection(value.getText().length());
    }

}
