/*
 * Callback a chip uses to ask its owner to remove it.
 */
package com.evletix.mobile.common.android.elements.chips;

public interface ChipRemovalHandler {
	void onChipRemoved(final ChipsWidget chipWidget);
}
