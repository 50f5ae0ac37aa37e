/*
 * Callback contract reporting a dismissal or a failure with a message.
 */
package com.evletix.mobile.android.platform.link;

public interface LinkCallback {
	void onDismiss();
	void onFailure(String message);
}
