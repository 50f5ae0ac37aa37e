/*
 * Handles a named toolbar action for the given host activity.
 */
package com.evletix.wealth.my360.dashboard.toolbar;

import androidx.fragment.app.FragmentActivity;

public interface ToolbarActionHandler {
    void handleAction(FragmentActivity activity, String action);
}
