package com.evletix.wealth.my360.products.unmanaged.viewmodel;

/**
 * A form field that failed validation, with the message shown for it (null when it has none).
 */
public class FormFieldViewModel {

	private final String value;

	public FormFieldViewModel() {

		this(null);
	}

	public FormFieldViewModel(String value) {

		this.value = value;
	}

	public String getValue() {

		return value;
	}
}
