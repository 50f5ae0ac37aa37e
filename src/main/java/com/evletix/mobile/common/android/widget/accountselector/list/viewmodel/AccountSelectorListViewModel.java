/*
 * Links the account list fragment and its adapter. It reads the accounts and the preselected id
 * from the arguments and hands them to the view, and it turns an adapter click on an Account into
 * a call with that account's unique id.
 */
package com.evletix.mobile.common.android.widget.accountselector.list.viewmodel;

import android.os.Bundle;

import com.evletix.mobile.common.android.widget.accountselector.list.AccountSelectorListView;
import com.evletix.mobile.common.android.widget.accountselector.list.adapter.AccountSelectorAdapter;
import com.evletix.mobile.common.android.aims.util.transform.IterableUtils;
import com.evletix.model.framework.banking.Account;

import java.util.List;

public class AccountSelectorListViewModel implements AccountSelectorAdapter.OnAccountSelectedListener {
    private final AccountSelectorListView view;

    public AccountSelectorListViewModel(AccountSelectorListView view) {
        this.view = view;
    }

    @Override
    public void onAccountSelected(Account account) {
        view.onAccountSelected(account.getAccountUniqueId());
    }

    public void loadArguments(Bundle arguments) {
        // Reads the same keys that AccountSelectorListActivity.createIntent writes; the activity
        // passes its intent extras on as these arguments.
        List<Account> accounts = IterableUtils.toList(arguments.getParcelableArrayList("ITEMS"));
        String selectedAccountId = arguments.getString("SELECTED_ACCOUNT_ID");
        view.showAccounts(accounts, selectedAccountId);
    }
}
