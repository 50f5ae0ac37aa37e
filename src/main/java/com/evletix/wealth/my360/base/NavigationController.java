/*
 * Operations a screen host exposes to its fragments: back and home navigation, progress and error
 * display, toolbar and navigation-button state, fragment display, notifications, and starting an
 * activity from an intent string.
 */
package com.evletix.wealth.my360.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface NavigationController
{

    void goBack();

    void showProgress();

    void hideProgress();

    void showError();

    void showMessageRes(int msgResId);

    void setToolbarVisible(boolean visible);

    void showFragment(Fragment fragment);

    void closeScreen();

    void setLoading(boolean b);

    void showHome();

    void showNotifications();

    void setNavigationState(boolean showBackButton, boolean showHomeButton);

    void showEmptyNotifications();

    void startActivityFor(FragmentActivity activity, String intent);
}
