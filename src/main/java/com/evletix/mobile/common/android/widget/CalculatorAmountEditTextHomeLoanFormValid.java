package com.evletix.mobile.common.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.LayoutIds;
import com.evletix.mobile.common.android.form.formengine.BaseField;
import com.evletix.mobile.common.android.util.DecimalInputFilter;

/**
 * User interface component that contains a label,
 * a currency indicator, an input edit-text field and an
 * error indicator.
 */
@Deprecated
public final class CalculatorAmountEditTextHomeLoanFormValid extends BaseField<String> {

    private TextView labelView;
    private AmountEditText amountEditText;

    public CalculatorAmountEditTextHomeLoanFormValid(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    private void initViews() {
        final View layout = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                LayoutIds.labeled_amount_text_field_homeloan, this, true);
        labelView = (TextView) layout.findViewById(CommonIds.labelView);
        amountEditText = (AmountEditText) layout.findViewById(CommonIds.inputEditText);
        // The decimal filter set here is lost if setCharacterLimit() is called later, because that
        // replaces the whole filter array.
        amountEditText.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter()});
        labelView.setFocusable(false);

        // This field handles focus for the amount view; see onFocusChange().
        amountEditText.setOnFocusChangeListener(this);

        // Placeholder text is shown only in the layout editor preview.
        if (isInEditMode()) {
            labelView.setText("Label Test");
            amountEditText.setAmountText("Value Test");
        }
    }

    /**
     * Retrieves the {@link TextView} used for displaying the currency indicator.
     *
     * @return The currency indicator {@link TextView}.
     */
    public TextView getCurrencyText() {
        return amountEditText.getCurrencySymbolTextView();
    }

    /**
     * Retrieves the {@link EditText} used to capture the field value.
     *
     * @return The value {@link EditText}.
     */
    public EditText getEditTextForValue() {
        return amountEditText.getEditText();
    }

    /**
     * Retrieves the label {@link TextView}.
     *
     * @return The label {@link TextView}.
     */
    public TextView getLabelView() {
        return labelView;
    }

    @Override
    protected void updateErrorIndicator() {
        if (inErrorState) {

            Drawable alertIcon = getResources().getDrawable(DrawableResourceIds.icn_alert_circle_outline_negative);
            // setCompoundDrawables() draws nothing for a drawable without bounds, so the bounds
            // are set to the icon's minimum size.
            alertIcon.setBounds(0, 0, alertIcon.getMinimumWidth(), alertIcon.getMinimumHeight());

            // The inherited layoutTransition is applied before the icon is added, so the change is
            // animated.
            setLayoutTransition(layoutTransition);
            amountEditText.getEditText().setCompoundDrawables(null, null, alertIcon, null);
        } else {
            amountEditText.getEditText().setCompoundDrawables(null, null, null, null);
        }

    }

    @Override
    public boolean isEnabled() {
        // The enabled state is read from the embedded amount view, not from this container.
        return amountEditText.isEnabled();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus landing anywhere else in the field is redirected to the amount view, with the
        // cursor placed at the end. Only focus on the amount view itself reaches the base handler.
        if (hasFocus) {
            if (v.getId() != amountEditText.getId()) {
                amountEditText.requestFocus();
                amountEditText.getEditText().setSelection(amountEditText.getText().length());
            } else {
                super.onFocusChange(v, true);
            }
        } else {
            super.onFocusChange(v, false);
        }
    }

    /**
     * Set the maximum number of characters in a field value.
     */

    public void setCharacterLimit(int maxLength) {

        // This replaces every existing filter, including the DecimalInputFilter, with one length
        // filter.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        amountEditText.getEditText().setFilters(FilterArray);
    }

    /**
     * The amount field allows for a changing of its state from being editable or read-only.
     *
     * @param enable Set whether this widget is able to receive focus.
     */
    public void setEditable(boolean enable) {
        // Unlike setEnabled(), this only controls focus, clicks and the cursor, so the field keeps
        // its enabled look.
        amountEditText.setFocusable(enable);
        amountEditText
                .setFocusableInTouchMode(enable);
        amountEditText.getEditText().setFocusable(enable);
        amountEditText.getEditText().setFocusableInTouchMode(enable);
        amountEditText.setClickable(enable);
        amountEditText.getEditText().setCursorVisible(enable);
    }

    /**
     * Enables or disables the embedded amount field.
     *
     * @param enable Set whether this widget is enabled.
     */
    @Override
    public void setEnabled(boolean enable) {
        amountEditText.setEnabled(enable);
        amountEditText.getEditText().setEnabled(enable);
    }

    /**
     * Shows the given error on the amount field, or clears the error state when it is null.
     *
     * @param error The error message to show, or null to clear the error.
     */
    public void setError(String error) {
        // A non-null error enters the error state and anchors the message to the edit text. Null
        // clears the state, the text and the alert icon, and dismisses the popup.
        if (error != null) {
            setErrorState(true);
            setErrorView(amountEditText.getEditText());
            showErrorMessage(error);
        } else {
            setErrorState(false);
            setErrorText(null);

            amountEditText.getEditText().setCompoundDrawables(null, null, null, null);
            errorDisplay.dismiss();
        }
    }

    /**
     * The text to display in the event the entered values is empty text.
     *
     * @param hint The hint text.
     */
    public void setHint(final String hint) {
        amountEditText.setHint(hint);
    }

    /**
     * Sets the type of the edit text field
     */
    public void setInputType(int type) {
        amountEditText.getEditText().setInputType(type);
    }

    /**
     * Sets the text to display in the label {@link TextView}.
     *
     * @param label The text to display in the label {@link TextView}.
     */
    public void setLabel(String label) {
        labelView.setText(label);
    }

    /**
     * If set to <code>true</code>, the embedded edit text field does not show multiple lines.
     *
     * @param setting Set the line setting of amount input
     */
    public void setSingleLine(boolean setting) {
        amountEditText.getEditText().setSingleLine(setting);
    }

    @Override
    public String getValue() {
        // Every call notifies valueListener with the space-stripped text, so reading the value
        // also has a side effect.
        String value = amountEditText.getText().toString();
        valueListener.onValue(value);
        return value;
    }

    /**
     * Sets the label from an Android text resource to display in the label {@link TextView}.
     *
     * @param resId The Android resource containing text to be displayed in the label {@link TextView}.
     */
    public void setLabel(int resId) {
        labelView.setText(resId);
    }

    @Override
    public void setValue(String value) {
        // A null value is ignored: the current text stays and the listener is not notified.
        if (value != null) {
            amountEditText.setAmountText(value);
            amountEditText.getEditText().setSelection(amountEditText.getEditText().getText().length());
            valueListener.onValue(value);
        }
    }

}
