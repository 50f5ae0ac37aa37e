/*
 * Contract for the dashboard screen. It adds operations to the navigation, error and loading
 * roles: hiding progress, enabling refresh, setting the tile adapter, prompting for MFA, showing
 * the empty state and redrawing the view.
 */
package com.evletix.wealth.my360.dashboard.view;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.adapter.AdapterItems;
import com.evletix.wealth.my360.base.navigation.NavigationActions;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.dashboard.mfa.MfaAttemptCounter;

public interface My360DashboardView extends NavigationActions, ErrorHandler, LoadingIndicator  {

    void hideProgress();

    void setRefreshEnabled(boolean enabled);

    void setTileAdapter(AdapterItems tileAdapter);

    void showMfaPrompt(MfaAttemptCounter counter);

    void setEmptyStateVisible(boolean visible);

    void refreshView();

    boolean isLoading();
}
