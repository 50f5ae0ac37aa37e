/*
 * Declares callbacks that invalidate the menu and react to a click on an item identified by its
 * tag.
 */
package com.evletix.mobile.android.dashboard.api.moremenu;

public interface MoreMenuItemListener {
    void invalidate();

    void onItemClicked(String tag);
}
