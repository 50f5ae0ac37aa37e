/*
 * Adds a confirmation step to chip removal: the close tap builds a two-button dialog from the
 * factory with the stored title and message, and only the OK button, routed to onClick, passes the
 * chip on to the removal handler.
 */
package com.evletix.mobile.common.android.elements.chips;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.common.android.views.dialogs.ConfirmDialogFactory;
import com.evletix.mobile.common.android.views.dialogs.TwoButtonDialog;

public class ChipsWidgetWithRemovalDialog extends ChipsWidget implements View.OnClickListener {

	String title;
	String message;
	ConfirmDialogFactory removalCallback;

	public ChipsWidgetWithRemovalDialog(Context context) {
		this(context, null);
	}

	public ChipsWidgetWithRemovalDialog(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChipsWidgetWithRemovalDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The context must be an Activity, since it is cast for the dialog factory, and setData must
	 * have run first, as removalCallback is read here.
	 */
	@Override
	protected void requestRemoval() {
		//Display an are you sure dialog
		final TwoButtonDialog dialog = removalCallback.create((Activity) getContext(), 1);

		dialog.setTitle(title);
		dialog.setLabel(message);
		dialog.setBackButtonText("Back");
		dialog.setOkButtonText("OK");
		dialog.setOkClickListener(this);
	}

	/**
	 * Calls the base requestRemoval directly, skipping this override, so the handler is notified
	 * instead of another dialog being built.
	 */
	@Override
	public void onClick(View v) {
		super.requestRemoval();
	}

	public void setData(@NonNull ChipRemovalHandler handler, @NonNull String chipTitle, String title, String message, ConfirmDialogFactory removalCallback) {
		super.setData(handler, chipTitle);
		this.title = title;
		this.message = message;
		this.removalCallback = removalCallback;
	}
}
