package com.evletix.mobile.common.android.widget.accountselector.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.model.framework.banking.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This activity allows the user to select one account out of a list of Accounts.
 * Once one of the Accounts is selected, a Broadcast is sent back so the caller process
 * knows which Account was selected by the user.
 */
public class AccountSelectorListActivity extends SbgActivity implements AccountSelectorListFragment.AccountSelectionListener {

    /**
     * Creates the intent to start this Activity to choose one of the Accounts on 'items'.
     *
     * @param context           The Context to start this Activity
     * @param items             The list of Accounts to choose between, or null for none
     * @param selectedAccountId The id of the currently selected account or null if none is selected
     * @return the intent that starts this Activity
     */
    public static Intent createIntent(Context context, List<Account> items, String selectedAccountId) {
        // A null list becomes an empty one so the ITEMS extra is always present. The copy into an
        // ArrayList is needed because putParcelableArrayListExtra accepts only an ArrayList.
        items = items == null ? Collections.emptyList() : items;
        return new Intent(context, AccountSelectorListActivity.class)
            .putParcelableArrayListExtra("ITEMS", new ArrayList<>(items))
            .putExtra("SELECTED_ACCOUNT_ID", selectedAccountId);
    }

    /**
     * Shows the Up arrow. getSupportActionBar returns null when the theme has no action bar, so
     * that case is skipped.
     */
    private void setupActionBar() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    /**
     * This method is called when an account is selected on the recycler view. Broadcasts the result to be captured by who opened this Activity
     * and finish this Activity.
     *
     * @param accountNumber The id of the account to select
     */
    @Override
    public void onAccountSelected(String accountNumber) {
        // Send the intent back because an account was selected
        Intent intent = new Intent("ACCOUNT_SELECTOR")
            .putExtra("SELECTED_ACCOUNT", accountNumber);
        // The broadcast stays inside this app's process. Its "ACCOUNT_SELECTOR" action must match
        // the IntentFilter the caller registered. It is sent before finish() so the caller
        // receives the chosen id.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // Finish this Activity
        finish();
    }

    /**
     * Broadcast to the listener that the back button has been pressed
     */
    @Override
    public void onBackPressed() {
        // Send the intent back because the back button was pressed
        Intent intent = new Intent("ACCOUNT_SELECTOR")
            .putExtra("BACK_PRESSED", true);
        // The BACK_PRESSED flag tells the receiver that nothing was chosen. It is sent before the
        // default back handling closes this Activity.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        super.onBackPressed();
    }

    /**
     * Sets up the layout and adds the list fragment on first creation.
     *
     * @param savedInstanceState Instance of a previous saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CommonLayouts.activity_account_selector);
        setupActionBar();

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new AccountSelectorListFragment();
            // The intent extras (ITEMS, SELECTED_ACCOUNT_ID) become the fragment arguments that
            // the list view model reads.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                .beginTransaction()
                .add(CommonIds.fragment_container, fragment)
                .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is routed through onBackPressed, so it also broadcasts BACK_PRESSED instead of
        // closing silently.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
