/*
 * Displays dashboard account items as RecyclerView rows showing a name and a number, all in one
 * layout. onCreateViewHolder inflates a row, and the holder looks up its two text views once.
 * onBindViewHolder then fills them from the item at that position. The accounts list is held by
 * reference rather than copied, so changes to it need the usual RecyclerView notify call before
 * they appear.
 */
package com.evletix.mobile.android.platform.settings.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.DashboardAccountItem;

import java.util.List;

/**
 * Settings account adapter
 */
public class DashboardAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * This is the list the caller passed, not a copy, and it is public, so outside code can change
     * what is displayed.
     */
    public final List<DashboardAccountItem> accounts;

    /**
     * Constructor
     *
     * @param context  context used to inflate rows.
     * @param accounts list of accounts.
     */
    public DashboardAccountAdapter(Context context, List<DashboardAccountItem> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        bindAccount((AccountViewHolder) holder, position);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context from the constructor, not the parent's, and does not attach,
        // since RecyclerView attaches the row itself.
        View parentView = LayoutInflater.from(context).inflate(LayoutIds.settings_edit_dashboard_account_listitem, parent, false);
        return new AccountViewHolder(parentView);
    }

    public void bindAccount(AccountViewHolder holder, int position) {
        // The position must be within the list; get throws otherwise.
        DashboardAccountItem account = this.accounts.get(position);
        holder.nameView.setText(account.getAccountName());
        holder.numberView.setText(account.getAccountNumber());
    }

    /**
     * Account view holder
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor, so binding only sets text.
         */
        TextView nameView;
        TextView numberView;

        /**
         * Constructor
         *
         * @param itemView view item
         */
        public AccountViewHolder(View itemView) {
            // As an inner class, each holder keeps a reference to its adapter.
            super(itemView);
            nameView = itemView.findViewById(IdResources.settings_account_name);
            numberView = itemView.findViewById(IdResources.settings_account_number);
        }
    }
}
