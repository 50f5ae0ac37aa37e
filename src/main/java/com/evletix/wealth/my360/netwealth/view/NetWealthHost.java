package com.evletix.wealth.my360.netwealth.view;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.handler.RetryAction;

/** The screen hosting the net wealth tabs: shows their errors and opens a component's list. */
public interface NetWealthHost extends ErrorHandler {

    void showError(Throwable error, RetryAction retryAction);

    void openListScreen(int count, String amountCurrency, String title);
}
