/*
 * Builds the terms-and-conditions section of the settings list and opens a document when a row is
 * tapped. SettingsView.setupLayout stores the context and calls bindViewHolder. bindViewHolder
 * keeps the holder and shows only the wealth app row, with this view as that row's click listener.
 * A click sends the row's view id as the "type" int to SettingsTermsAndConditionsFragment through
 * the activity's navigateTo.
 */
package com.evletix.wealth.settings.termsandconditions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.settings.SettingsEnum;
import com.evletix.wealth.settings.view.SettingsBaseActivity;
import com.evletix.wealth.settings.view.SettingsTextViewPreference;
import com.evletix.wealth.settings.view.SettingsView;

public class TermsAndConditionsSettingsView extends SettingsView implements View.OnClickListener
{
    /**
     * Finds the four document rows in the item layout; the outer class reads these private fields
     * directly, which Java allows for a nested class.
     */
    public class TermsAndConditionsViewHolder extends SettingsViewHolder
    {
        public TermsAndConditionsViewHolder(View itemView)
        {
            super(itemView);

            personalPreference = itemView.findViewById(ViewIds.personal_preference);
            ostPreference = itemView.findViewById(ViewIds.ost_preference);
            webtraderPreference = itemView.findViewById(ViewIds.webtrader_preference);
            wealthAppPreference = itemView.findViewById(ViewIds.wealth_app_preference);
        }

        private SettingsTextViewPreference personalPreference;
        private SettingsTextViewPreference ostPreference;
        private SettingsTextViewPreference webtraderPreference;
        private SettingsTextViewPreference wealthAppPreference;
    }

    /**
     * Kept from the last bindViewHolder call; bindPreferences reads it, so it must be set first.
     */
    private TermsAndConditionsViewHolder holder;

    public TermsAndConditionsSettingsView(Context context)
    {
        super(context);
    }

    @Override
    public int getLayoutResId()
    {
        return LayoutIds.my360_terms_and_conditions_settings;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView)
    {
        return new TermsAndConditionsViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, Context context)
    {
        holder = (TermsAndConditionsViewHolder)viewHolder;
        bindPreferences();
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // Only the ids of the four document rows are acted on; clicks from any other view are
        // ignored.
        if (id == ViewIds.personal_preference ||
                id == ViewIds.ost_preference ||
                id == ViewIds.webtrader_preference ||
                id == ViewIds.wealth_app_preference)
        {
            openTermsForPreference(id);
        }
    }

    private void openTermsForPreference(final int id)
    {
        Bundle bundle = new Bundle();
        // readType in SettingsTermsAndConditionsFragment reads back this "type" key and row id.
        // The context is the one setupLayout stored, so it must be a SettingsBaseActivity for the
        // cast below.
        bundle.putInt("type", id);
        ((SettingsBaseActivity)context).navigateTo(SettingsEnum.TERMS_AND_CONDITIONS, bundle);
    }

    private void bindPreferences()
    {
        // Three rows are hidden and only the wealth app row is shown; it is also the only row
        // given a listener, so it is the only one that can be tapped.
        holder.personalPreference.setVisibility(View.GONE);
        holder.ostPreference.setVisibility(View.GONE);
        holder.webtraderPreference.setVisibility(View.GONE);
        holder.wealthAppPreference.setVisibility(View.VISIBLE);

        holder.wealthAppPreference.setOnClickListener(this);

    }
}
