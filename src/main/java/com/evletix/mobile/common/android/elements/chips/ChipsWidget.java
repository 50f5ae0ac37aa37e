/*
 * Shows one chip with a text label and a close button inflated from the chip layout. Tapping close
 * runs requestRemoval, which hands this chip to the handler set by setData; before setData no
 * handler is set, so the tap does nothing.
 */
package com.evletix.mobile.common.android.elements.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;

public class ChipsWidget extends LinearLayout {


	final ImageView closeButton;

	final TextView chipText;

	ChipRemovalHandler removalHandler;

	public ChipsWidget(Context context) {
		this(context, null);
	}

	public ChipsWidget(final Context context, @Nullable final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChipsWidget(@NonNull final Context context,
					   @Nullable final AttributeSet attrs,
					   final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflated into this view itself, so the ids below are looked up in the chip layout's
		// tree.
		final View baseContainer = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(CommonLayouts.chip_element, this, true);

		closeButton = (ImageView) baseContainer.findViewById(CommonIds.close_btn);
		chipText = (TextView) baseContainer.findViewById(CommonIds.chip_text);

		closeButton.setOnClickListener(new RemoveClickListener(this));
	}

	/**
	 * Protected and reached through RemoveClickListener, so a subclass override changes what a
	 * close tap does.
	 */
	protected void requestRemoval() {
		if (removalHandler != null) {
			removalHandler.onChipRemoved(this);
		}
	}

	/**
	 * Replaces any earlier handler; only the latest one is notified.
	 */
	public void setData(@NonNull ChipRemovalHandler handler, @NonNull String chipTitle) {
		removalHandler = handler;
		chipText.setText(chipTitle);
	}

	static class RemoveClickListener implements OnClickListener {

		private final ChipsWidget chipWidget;

		public RemoveClickListener(ChipsWidget parent) {
			chipWidget = parent;
		}

		@Override
		public void onClick(final View v) {
			chipWidget.requestRemoval();
		}
	}

}
