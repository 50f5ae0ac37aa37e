/*
 * Lays out removable chips, one per name, in a wrapping flexbox. Each setup call first clears
 * every chip, then builds a chip per name, passes this view as its removal handler and adds it
 * both as a child and to the chips list. When a chip asks to be removed, onChipRemoved drops it
 * from the layout and the list, keeping the two in step.
 */
package com.evletix.mobile.common.android.elements.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.evletix.mobile.android.components.module.Dimensions;
import com.evletix.mobile.common.android.views.dialogs.ConfirmDialogFactory;

import java.util.ArrayList;
import java.util.List;

public class ChipFlexboxWidget extends FlexboxLayout implements ChipRemovalHandler {

	/**
	 * Mirrors the chip children in insertion order; every add and remove here updates both.
	 */
	final List<ChipsWidget> chips = new ArrayList<>();

	public ChipFlexboxWidget(Context context) {
		this(context, null);
	}

	public ChipFlexboxWidget(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChipFlexboxWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void addChipView(final ChipsWidget chipView) {
		chipView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// End and bottom padding only, so neighbouring chips and wrapped rows are spaced by the
		// default padding.
		final int padding = getResources().getDimensionPixelOffset(Dimensions.default_padding);
		chipView.setPadding(
				0,
				0,
				padding,
				padding);
		addView(chipView);
		chips.add(chipView);
	}

	private void clearChips() {
		removeAllViews();
		chips.clear();
	}

	@Override
	public void onChipRemoved(ChipsWidget chipWidget) {
		removeView(chipWidget);
		chips.remove(chipWidget);
	}

	public void setOnChipRemovedListener(ChipRemovedListener listener) {

	}

	/**
	 * chipNames must not be null; an empty list just leaves the widget cleared.
	 */
	public void setupChips(List<String> chipNames) {
		clearChips();
		for (int i = 0; i < chipNames.size(); i++) {
			final ChipsWidget chip = new ChipsWidget(getContext());
			chip.setData(this, chipNames.get(i));
			addChipView(chip);
		}
	}

	public void setupChipsWithRemovalDialog(List<String> chipNames, String dialogTitle, String removalMessage) {
		clearChips();
		for (int i = 0; i < chipNames.size(); i++) {
			final ChipsWidgetWithRemovalDialog chip = new ChipsWidgetWithRemovalDialog(getContext());
			chip.setData(this, chipNames.get(i), dialogTitle, removalMessage, new ConfirmDialogFactory());
			addChipView(chip);
		}
	}
}
