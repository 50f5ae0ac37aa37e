/*
 * View contract for linking a TOGAccount: open the website, offer to link more accounts, show the
 * account and report loading.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.model.products.TOGAccount;

public interface TogLinkingView extends LoadingIndicator {

    void openWebsite();
    void showLinkMoreDialog();
    void showAccount(TOGAccount account);

}
