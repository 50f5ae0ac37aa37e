package com.evletix.wealth.my360.base.navigation;

/**
 * Listener interface for navigation events.
 */
public interface NavigationListener {
    /**
     * Called when the view wants to navigate.
     *
     * @param page The navigation target
     * @param params First text argument of the navigation
     * @param appBarId Second text argument of the navigation
     */
    void onNavigate(int page, String params, String appBarId);
}
