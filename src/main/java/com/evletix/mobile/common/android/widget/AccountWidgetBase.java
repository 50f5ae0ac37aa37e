/*
 * Abstract base type that declares no fields or methods.
 */
package com.evletix.mobile.common.android.widget;

public abstract class AccountWidgetBase {
}
