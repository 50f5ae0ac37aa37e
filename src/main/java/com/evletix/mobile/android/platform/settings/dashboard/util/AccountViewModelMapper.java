/*
 * Turns a banking Account into a DashboardAccountItem view model, filling only two of its fields:
 * the account number, and a name that AccountFields takes from the account's nickname.
 */
package com.evletix.mobile.android.platform.settings.dashboard.util;

import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.DashboardAccountItem;
import com.evletix.mobile.common.android.util.AccountFields;
import com.evletix.model.framework.banking.Account;

/**
 * Declared abstract and offers only a static method, so it is used without ever being
 * instantiated.
 */
public abstract class AccountViewModelMapper {

    public static DashboardAccountItem toViewModel(Account account) {
        DashboardAccountItem viewModel = new DashboardAccountItem();
        viewModel.setAccountNumber(AccountFields.getAccountNumber(account));
        viewModel.setAccountName(AccountFields.getAccountNickname(account));
        return viewModel;
    }
}
