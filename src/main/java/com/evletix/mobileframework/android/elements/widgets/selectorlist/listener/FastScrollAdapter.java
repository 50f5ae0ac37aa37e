/*
 * Provides the item count and lookup by position; each item's toString() supplies the header or
 * bubble text.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.listener;

public interface FastScrollAdapter {
    int getItemCount();
    Object getItem(int position);
}
