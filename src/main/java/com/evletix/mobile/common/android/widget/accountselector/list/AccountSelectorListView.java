/*
 * Contract through which the list view model shows accounts and reports the chosen account id.
 */
package com.evletix.mobile.common.android.widget.accountselector.list;

import com.evletix.model.framework.banking.Account;

import java.util.List;

public interface AccountSelectorListView {

    void showAccounts(List<Account> accounts, String selectedAccountId);

    void onAccountSelected(String accountId);
}
