package com.evletix.wealth.settings.dialog;

/**
 * Callbacks for the capture-password dialog.
 */
public interface CapturePasswordListener
{
	/**
	 * Method invoked when the user chooses to enter a password.
	 */
	void onConfirm();

	/**
	 * Method invoked when the user chooses not to proceed.
	 */
	void onCancel();
}
