/*
 * Drives the compact account selector: it holds the accounts, picks the first as the default, and
 * fills the view with the selected account's icon, gradients, name, masked number and available
 * balance. Accounts arrive through setAccounts or as the success result of a repository request,
 * whose start and finish stop and start the view; a message result counts as an empty list.
 * startListening registers a one-shot local broadcast receiver for "ACCOUNT_SELECTOR" and opens
 * the full list, whose back or selection broadcast returns through onReceiveResult. A non-empty
 * setAccounts must come before startListening, which reads the selected account's id.
 */
package com.evletix.mobile.common.android.widget.accountselector.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.analytics.EventBuilder;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobile.common.android.aims.util.Mapper;
import com.evletix.mobile.common.android.aims.util.function.SquaredImageAvatarBuilder;
import com.evletix.mobile.common.android.aims.util.transform.IterableUtils;
import com.evletix.mobile.common.android.banking.async.RepositoryHolder;
import com.evletix.mobile.common.android.util.AccountDisplayName;
import com.evletix.mobile.common.android.util.maskcardnumber.AccountNumberMasker;
import com.evletix.mobile.common.android.widget.accountselector.AccountSelectorView;
import com.evletix.mobileframework.android.communication.ResponseCallbackUtils;
import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.util.CurrencyFormatter;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.banking.AccountType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AccountSelectorViewModel extends ViewModelBase implements ViewResponseTask.ViewResponseCallback {
    private final AccountSelectorView view;
    private final RepositoryHolder repositoryHolder;
    private final Mapper<AccountType, Integer> iconMapper;
    private final Mapper<AccountType, List<Integer>> gradientMapper;
    private EventBuilder analytics;

    /**
     * The working list that is searched for broadcast selections and passed to the list screen; it
     * is a separate ArrayList from sourceAccounts with the same elements.
     */
    private List<Account> accounts;
    private List<Account> sourceAccounts;
    private final Set pending = new HashSet<>();

    /**
     * Unregisters itself before handling the result, so each registration in startListening
     * handles at most one broadcast, and every new opening needs a new startListening call.
     */
    private final BroadcastReceiver selectorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            onReceiveResult(intent);
        }
    };

    /**
     * Null until setAccounts receives a non-empty list; updateView and startListening both
     * dereference it.
     */
    private Account selectedAccount;

    private SquaredImageAvatarBuilder descriptionFormatter;

    public AccountSelectorViewModel(
        AccountSelectorView view,
        RepositoryHolder repositoryHolder,
        Mapper<AccountType, Integer> iconMapper,
        Mapper<AccountType, List<Integer>> gradientMapper,
        SquaredImageAvatarBuilder descriptionFormatter
    ) {
        this.view = view;
        this.repositoryHolder = repositoryHolder;
        this.iconMapper = iconMapper;
        this.gradientMapper = gradientMapper;
        this.descriptionFormatter = descriptionFormatter;
    }

    private void trackSelectAccount() {
        if (analytics != null) {
            Analytics.trackUserInteraction(analytics.createUserInteractionEvent("select", "account"));
        }
    }

    private void trackScreen() {
        if (analytics != null) {
            Analytics.trackViewScreen(analytics.createViewScreenEvent());
        }
    }

    private void trackBackPressed() {
        if (analytics != null) {
            Analytics.trackUserInteraction(analytics.createUserInteractionEvent("click", "back"));
        }
    }

    private void setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
        releaseSelection();
    }

    public void onAccountChanged(Account account) {
        // The account must be non-null; an account equal to the current one leaves the view
        // untouched.
        if (!account.equals(selectedAccount)) {
            setSelectedAccount(account);
            updateView();
        }
    }

    @Override
    public void onStart() {
        // The view is stopped while a request runs and started again in onFinished.
        view.stop();
    }

    @Override
    public void onError(SBGResponseExtended error) {
        ResponseCallbackUtils.dispatchMessage(this, error);
    }

    @Override
    public void onFinished() {
        view.start();
    }

    @Override
    public void onSuccess(Object accounts) {
        // The repository result is treated as a List of Account; any other type throws
        // ClassCastException here.
        onAccountsLoaded((List<Account>) accounts);
    }

    @Override
    public void onMessage(String message) {
        // A message result leaves no accounts, so selectDefaultAccount shows the empty state.
        setAccounts(Collections.emptyList());
    }

    /**
     * Loads the accounts.
     *
     * @param accounts the accounts to choose from.
     */
    public void setAccounts(List<Account> accounts) {
        sourceAccounts = IterableUtils.toList(accounts);
        this.accounts = new ArrayList<Account>(sourceAccounts);
        // For example, [A, B] selects A and draws it; an empty list calls showNoAccounts and keeps
        // any earlier selection in place.
        selectDefaultAccount();
    }

    /**
     * @return the currently selected account.
     */
    public Account getSelectedAccount() {
        return selectedAccount;
    }

    void onReceiveResult(Intent intent) {
        // Only the back broadcast sets BACK_PRESSED; a selection broadcast lacks it, so the
        // default false routes it to onSelectionResult.
        final boolean backPressed = intent.getBooleanExtra("BACK_PRESSED", false);
        if (backPressed) {
            trackBackPressed();
        } else {
            onSelectionResult(intent);
        }
    }

    /**
     * Opens the account list and listens for the selection result.
     */
    public void startListening() {
        trackScreen();
        // Registered before the list opens, so the back or selection broadcast it sends through
        // the same process-wide LocalBroadcastManager is caught.
        LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(
            selectorReceiver,
            new IntentFilter("ACCOUNT_SELECTOR")
        );

        view.openAccountList(accounts, selectedAccount.getAccountUniqueId());
    }

    public void onAccountsLoaded(List<Account> list) {
        setAccounts(list);
    }

    private void updateView() {
        view.showContent();
        // The icon, avatar description and both gradients are all chosen by account type.
        final AccountType accountType = selectedAccount.getAccountType();
        view.setAccountAvatarIcon(iconMapper.apply(accountType));

        view.setDesign3AccountAvatarIcon(descriptionFormatter
            .setAvatarDescriptionRes(AppStrings.account_selector_selectable_account_description)
            .setAccountType(accountType)
            .build(view.getContext()));

        // gradientColors builds a fresh array on each call, so accent and avatar receive separate
        // arrays with the same colours.
        view.setAccountAccentGradient(gradientColors(accountType));
        view.setAccountAvatarGradient(gradientColors(accountType));

        view.setAccountName(AccountDisplayName.getDisplayName(selectedAccount));
        view.setAccountNumber(AccountNumberMasker.INSTANCE.maskAccountNumber(selectedAccount.getFormattedNumber(), null));
        view.setAccountBalance(view.getContext().getString(
            AppStrings.account_selector_available_balance,
            CurrencyFormatter.formatCurrency(selectedAccount.getAvailableBalance())));
    }

    /**
     * Unboxes the mapper's colour list into an int array in the same order, e.g. [c1, c2] gives
     * {c1, c2}; a null element would throw on unboxing.
     */
    private int[] gradientColors(AccountType accountType) {
        final List<Integer> integerList = gradientMapper.apply(accountType);
        final int[] res = new int[integerList.size()];
        for (int i = 0; i < integerList.size(); ++i) {
            res[i] = integerList.get(i);
        }

        return res;
    }

    private void onSelectionResult(Intent intent) {
        trackSelectAccount();
        // Look for the selected account
        final String selectedNumber = intent.getStringExtra("SELECTED_ACCOUNT");
        // Linear search by unique id; TextUtils.equals treats two nulls as equal and does not
        // throw on a null extra. If nothing matches, the selection stays as it was.
        for (Account account : accounts) {
            if (TextUtils.equals(selectedNumber, account.getAccountUniqueId())) {
                setSelectedAccount(account);
                break;
            }
        }

        // Runs whether or not a match was found, redrawing the current selection.
        updateView();

        releaseSelection();
    }

    private void selectDefaultAccount() {
        if (accounts.isEmpty()) {
            view.showNoAccounts();
        } else {
            setSelectedAccount(accounts.get(0));
            updateView();
        }
    }

    private void releaseSelection() {
        selectedAccount.copy();
        Iterator iterator = pending.iterator();
        if (iterator.hasNext()) {
            throw null;
        }
    }

    public void onAccountsUpdated(final AccountSelectorView.NoAccountsListener noAccountsListener) {
    }

    public void onErrorState(final AccountSelectorView.ReadyListener readyListener) {
    }
}
