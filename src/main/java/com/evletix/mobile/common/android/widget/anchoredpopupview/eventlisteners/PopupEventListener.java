/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package com.evletix.mobile.common.android.widget.anchoredpopupview.eventlisteners;

@SuppressWarnings("unused")
public interface PopupEventListener
{
}
