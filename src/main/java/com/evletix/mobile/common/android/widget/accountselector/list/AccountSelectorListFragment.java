/*
 * Shows a list of accounts read from the fragment arguments and passes the chosen account id up to
 * the hosting activity. The host is stored as the listener in onAttach, the view model is created
 * in onCreate with this fragment as its view, and the recycler view is looked up in onCreateView.
 * Once the view exists, the view model reads the arguments and calls back showAccounts. A tap in
 * the adapter goes to the view model, which calls onAccountSelected here with the account's unique
 * id.
 */
package com.evletix.mobile.common.android.widget.accountselector.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobile.common.android.aims.util.function.AccountColorsMapper;
import com.evletix.mobile.common.android.aims.util.function.AccountIconMapper;
import com.evletix.mobile.common.android.aims.util.function.SquaredImageAvatarBuilder;
import com.evletix.mobile.common.android.widget.accountselector.list.adapter.AccountSelectorAdapter;
import com.evletix.mobile.common.android.widget.accountselector.list.viewmodel.AccountSelectorListViewModel;
import com.evletix.model.framework.banking.Account;

import java.util.List;

public class AccountSelectorListFragment extends Fragment implements AccountSelectorListView {

    private AccountSelectorListViewModel viewModel;

    private AccountSelectionListener listener;

    private RecyclerView recyclerView;

    /**
     * Implemented by the host activity; onAttach casts the context to this type, so any other host
     * throws ClassCastException.
     */
    interface AccountSelectionListener {
        void onAccountSelected(String accountId);
    }

    @Override
    public void showAccounts(List<Account> accounts, String selectedAccountId) {
        AccountSelectorAdapter adapter = new AccountSelectorAdapter(
            new AccountIconMapper(),
            accounts,
            selectedAccountId,
            new AccountColorsMapper(),
            new SquaredImageAvatarBuilder()
        );
        // The view model, not this fragment, receives adapter clicks and turns the Account into
        // its id before calling back onAccountSelected.
        adapter.setOnAccountSelectedListener(viewModel);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAccountSelected(String accountId) {
        listener.onAccountSelected(accountId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (AccountSelectionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new AccountSelectorListViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(CommonLayouts.fragment_account_selector, container, false);
        recyclerView = result.findViewById(CommonIds.account_selector_recycler_view);
        return result;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so recyclerView is already set when showAccounts is called back
        // from here.
        viewModel.loadArguments(getArguments());
    }
}
