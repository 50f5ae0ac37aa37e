/*
 * View contract for account linking screens: open the website, offer to link more, record a link
 * click, show an SbgAccount and report loading. SbgLoginFormFragment implements it.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.model.products.SbgAccount;

public interface SbgLinkingView extends LoadingIndicator {

    void openWebsite();
    void showLinkMoreDialog();
    void onLinkClicked();
    void showAccount(SbgAccount account);
}
