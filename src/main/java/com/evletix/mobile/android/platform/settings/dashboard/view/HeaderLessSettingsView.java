package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for settings rows that have no header: setupLayout goes straight to bindViewHolder.
 */
public abstract class HeaderLessSettingsView extends DashboardEditSettingsView {

    public HeaderLessSettingsView(Context context) {
        super(context);
    }

    /**
     * Binds the view holder directly, without a header.
     * @param holder - the view holder
     */
    @Override
    public void setupLayout(RecyclerView.ViewHolder holder, Context context) {
        // context is stored first because subclasses read the field while binding and later in
        // their click handlers.
        this.context = context;
        bindViewHolder(holder, context);
    }
}
