package com.evletix.mobile.common.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.IntegerIds;
import com.evletix.mobile.common.android.LayoutIds;
import com.evletix.mobile.common.android.StyleableIds;

/**
 * An amount edit text view for displaying and capturing amounts. The view consists of a currency symbol and an {@link
 * EditText} field. The currency symbol can be retrieved as follows:
 * {@link AmountEditText#getCurrencySymbolTextView()}. There are setters and getters for the edit text.
 */
@Deprecated
public final class AmountEditText extends RelativeLayout {

	private TextView currencySymbolView;

	private EditText editText;

	public AmountEditText(final Context context, final AttributeSet attributeSet, final int defStyle) {
		super(context, attributeSet, defStyle);
		setViews(attributeSet);
	}

	public AmountEditText(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);
		setViews(attributeSet);
	}

	public AmountEditText(final Context context) {
		super(context);
		setViews(null);
	}

	/**
	 * Gives the anonymous focus listener below access to the embedded field of this instance.
	 */
	static EditText editTextOf(final AmountEditText amountEditText) {
		return amountEditText.editText;
	}

	private void setViews(final AttributeSet attributeSet) {
		final LayoutInflater layoutInflater =
				(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot set to true, inflate returns this view itself, so the lookups below
		// search the inflated children.
		final View layout = layoutInflater.inflate(LayoutIds.amount_edit_text, this, true);

		editText = (EditText) layout.findViewById(CommonIds.edit_text);
		currencySymbolView = (TextView) layout.findViewById(CommonIds.text_view);

		// The symbol always starts as "R"; callers change it through getCurrencySymbolTextView().
		currencySymbolView.setText("R");
		// When the container itself gains focus, focus moves on to the edit text so typing reaches
		// the amount.
		layout.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(final View v, final boolean hasFocus) {
				if (hasFocus && v.getId() != editTextOf(AmountEditText.this).getId()) {
					editTextOf(AmountEditText.this).requestFocus();
				}
			}
		});

		final TypedArray typedArray =
				getContext().obtainStyledAttributes(attributeSet, StyleableIds.AmountEditText, 0, 0);

		// The finally block recycles the TypedArray even when a resource lookup throws.
		try {
			// Both views get the same size so the symbol and the amount line up. The integer is
			// passed to setTextSize(float), which treats it as sp.
			final int defaultTextSize =
					getContext().getResources().getInteger(IntegerIds.amount_field_default_text_size);
			currencySymbolView.setTextSize(defaultTextSize);
			editText.setTextSize(defaultTextSize);

			// Black is used when the textColor attribute is absent, including for the
			// single-argument constructor, which passes a null attribute set.
			final int textColor = typedArray.getColor(StyleableIds.AmountEditText_textColor,
					getContext().getResources().getColor(android.R.color.black));
			currencySymbolView.setTextColor(textColor);
			editText.setTextColor(textColor);
		} finally {
			typedArray.recycle();
		}
	}

	/**
	 * Retrieves the currency symbol {@link TextView}.
	 *
	 * @return The currency symbol TextView.
	 */
	public TextView getCurrencySymbolTextView() {
		return currencySymbolView;
	}

	/**
	 * Retrieves the {@link EditText}.
	 *
	 * @return The edit text.
	 */
	public EditText getEditText() {
		return editText;
	}

	/**
	 * Retrieves the text from the embedded {@link EditText} field with the space character stripped out, if present.
	 * This will simulate the behaviour of calling a get method directly on the AmountEditText
	 *
	 * @return The text with all spaces removed
	 */
	public Editable getText() {
		// All spaces are removed, so "1 000.50" becomes "1000.50". A new Editable is returned, so
		// changing it does not change the field.
		String text = editText.getText().toString();
		text = text.replace(" ", "");
		return Editable.Factory.getInstance().newEditable(text);
	}

	/**
	 * A helper method to set the currency amount while also referencing the internal editText field
	 * of this component
	 *
	 * @param amount text containing the amount to display
	 */
	public void setAmountText(String amount) {
		editText.setText(amount);
	}

	/**
	 * Sets the specified error message on the embedded {@link EditText}.
	 *
	 * @param error The error message to show or null to remove the error.
	 */
	public void setError(final String error) {
		editText.setError(error);
	}

	/**
	 * Sets the hint text displayed by the embedded {@link EditText} when it is empty.
	 *
	 * @param hint The hint text to be shown.
	 */
	public void setHint(final String hint) {
		editText.setHint(hint);
	}
}
