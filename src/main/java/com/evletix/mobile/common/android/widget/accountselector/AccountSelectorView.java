/*
 * Operations the account selector widget offers its view model, which the widget builds with
 * itself as this type: setters for the account's name, number, balance, avatar and accent, the
 * no-accounts and content states, and opening the account list.
 */
package com.evletix.mobile.common.android.widget.accountselector;

import android.content.Context;
import android.view.View;

import com.evletix.mobile.common.android.views.Startable;

import java.util.List;

public interface AccountSelectorView extends Startable {

    void openAccountList(List list, String accountIdToSelect);

    Context getContext();

    void showNoAccounts();

    /**
     * Entries are color resource ids, which the widget resolves to colors.
     */
    void setAccountAccentGradient(int[] accountAccentGradient);

    void setAccountAvatarGradient(int[] gradient);

    void setAccountAvatarIcon(int iconResId);

    void setAccountBalance(CharSequence s);

    void setAccountName(CharSequence s);

    void setAccountNumber(CharSequence s);

    void setDesign3AccountAvatarIcon(View avatarView);

    void showContent();

    interface NoAccountsListener {
    }

    interface ReadyListener {
    }
}
