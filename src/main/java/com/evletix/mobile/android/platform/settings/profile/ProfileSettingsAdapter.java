/*
 * Shows balance-peek profile items in a RecyclerView, with a refresh header at position 0 and item
 * p-1 at each later position p. An account row shows the title, the masked account number when
 * there is one, the profile header when the item asks for it, and a switch unless the item is
 * locked. Flipping a switch writes the new state back into the item and calls the view model.
 * buildToggleMap then reads those states back, keyed by account identity.
 */
package com.evletix.mobile.android.platform.settings.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.settings.profile.model.AccountIdentityModel;
import com.evletix.mobile.android.platform.settings.profile.viewmodel.BalancePeekProfileItem;
import com.evletix.mobile.android.platform.settings.profile.viewmodel.BalancePeekSettingsViewModel;
import com.evletix.mobile.common.android.aims.util.transform.IterableUtils;
import com.evletix.mobile.common.android.util.maskcardnumber.AccountNumberMasker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileSettingsAdapter extends RecyclerView.Adapter {

    /**
     * Holds BalancePeekProfileItem objects indexed from 0, while adapter positions are shifted by
     * one for the header.
     */
    private final List items;
    private final AnalyticsTracker analytics;
    private final BalancePeekSettingsViewModel viewModel;

    public ProfileSettingsAdapter(
            BalancePeekSettingsViewModel settingsViewModel,
            AnalyticsTracker analyticsTracker, List accounts) {
        this.viewModel = settingsViewModel;
        this.items = IterableUtils.toList(accounts);
        analytics = analyticsTracker;
    }

    /**
     * onCreateViewHolder obtains its inflater only through this overridable method.
     */
    LayoutInflater createInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /** Maps each account's identity to its toggle status. **/
    public Map buildToggleMap() {
        // Keyed with HashMap semantics: if two items give AccountIdentityModel keys that are
        // equal, the later item's value replaces the earlier one.
        Map<AccountIdentityModel, Boolean> toggleMap = new HashMap<>();
        // Unchecked cast, so an element that is not a BalancePeekProfileItem throws
        // ClassCastException here.
        for (BalancePeekProfileItem profile : (List<BalancePeekProfileItem>) items) {
            toggleMap.put(new AccountIdentityModel(profile.getAccountNumber(), profile.getSystemPrincipalIdentifier(), profile.getProfileId()),
                    profile.isBalancePeekEnabled());
        }
        return toggleMap;
    }

    public int getItemCount() {
        // An empty account list still yields 1, which is just the header row.
        return items.size() + 1;    // +1 for Refresh header
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AccountViewHolder) {
            // Converts the adapter position to a list index: position 3 binds items.get(2).
            position -= 1;
            AccountViewHolder accountHolder = (AccountViewHolder) holder;
            BalancePeekProfileItem item = (BalancePeekProfileItem) items.get(position);
            accountHolder.accountName.setText(item.getTitle());

            // TextUtils.isEmpty is true for null and for "", and in both cases the number line is
            // hidden.
            if (!TextUtils.isEmpty(item.getAccountNumber())) {
                accountHolder.accountNumber.setVisibility(View.VISIBLE);
                accountHolder.accountNumber.setText(AccountNumberMasker.INSTANCE.maskAccountNumber(item.getAccountNumber(), null));
            } else {
                accountHolder.accountNumber.setVisibility(View.GONE);
            }

            // Only items flagged to show a header display the profile name above the row.
            if (item.getShowHeader()) {
                accountHolder.profileName.setText(item.getProfileName());
                accountHolder.profileHeader.setVisibility(View.VISIBLE);
            } else {
                accountHolder.profileHeader.setVisibility(View.GONE);
            }

            // A locked item cannot be toggled because its switch is hidden.
            if (item.isLocked()) {
                accountHolder.accountSwitch.setVisibility(View.GONE);
            } else {
                //user may turn each switch on or off, individually
                accountHolder.accountSwitch.setTag(Integer.valueOf(position));
                accountHolder.accountSwitch.setVisibility(View.VISIBLE);
                // drop a recycled row's listener so binding does not count as a toggle
                accountHolder.accountSwitch.setOnCheckedChangeListener(null);
                // Because the listener was removed first, this sets the stored state without
                // logging or notifying the view model.
                accountHolder.accountSwitch.setChecked(item.isBalancePeekEnabled());
                accountHolder.accountSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        analytics.logAction("balancePeekAccountToggle",
                                "click");
                        // Reads the index stored at bind time, so a row bound with tag 2 updates
                        // items.get(2).
                        int position = (Integer)buttonView.getTag();
                        BalancePeekProfileItem profile = (BalancePeekProfileItem)items.get(position);
                        // Changes the item inside items, so later buildToggleMap calls include
                        // this toggle.
                        profile.setBalancePeekEnabled(isChecked);
                        viewModel.onAccountToggleChanged();
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = createInflater(parent.getContext());

        // Matches getItemViewType: 0 means the header layout, 1 means an account row, and any
        // other value throws.
        if (viewType == 0) {
            View v = inflater.inflate(LayoutIds.balance_peek_refresh_settings_listview_header, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == 1) {
            View v = inflater.inflate(LayoutIds.balance_peek_account_settings_list_row, parent, false);
            return new AccountViewHolder(v);
        } else {
            throw new RuntimeException("View type not found: " + viewType);
        }
    }

    public int getItemViewType(int position) {
        // Only the first position is the header, and every other position is an account row.
        if (position == 0) {    // header
            return 0;
        }
        return 1;
    }

    /**
     * Holds only the header view, because onBindViewHolder binds nothing for it.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        View headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.headerView = itemView;
        }
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        LinearLayout profileHeader;
        TextView profileName;
        TextView accountNumber;
        TextView accountName;
        SwitchCompat accountSwitch;

        public AccountViewHolder(View itemView) {
            super(itemView);
            profileHeader = (LinearLayout)itemView.findViewById(IdResources.ll_balance_peek_profile_header);
            // The profile name is looked up inside the header layout, not in the whole row.
            profileName = (TextView)profileHeader.findViewById(IdResources.tv_balance_peek_profile_name);
            accountNumber = (TextView)itemView.findViewById(IdResources.tv_balance_peek_account_number);
            accountName = (TextView)itemView.findViewById(IdResources.tv_balance_peek_account_name);
            accountSwitch = (SwitchCompat)itemView.findViewById(IdResources.balance_peek_account_switch);
        }
    }
}
