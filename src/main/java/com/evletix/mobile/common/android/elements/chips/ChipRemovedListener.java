/*
 * Declares an empty listener type accepted by ChipFlexboxWidget.setOnChipRemovedListener.
 */
package com.evletix.mobile.common.android.elements.chips;

public interface ChipRemovedListener {
}
