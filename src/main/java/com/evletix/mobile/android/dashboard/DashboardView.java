package com.evletix.mobile.android.dashboard;

/**
 * Defines the logic behavior of the dashboard.
 *
 */

public interface DashboardView {

	/**
	 * Shows a message in the UI.
	 *
	 * @param message The text message to show.
	 */
	void showMessage(String message);

	/**
	 * Refreshes all the dashboard view.
	 */
	void refresh();
}
