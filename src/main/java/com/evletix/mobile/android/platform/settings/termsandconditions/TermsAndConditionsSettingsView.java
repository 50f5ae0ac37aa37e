/*
 * Settings row group offering three terms entries. Tapping one opens the terms screen with that
 * row's view id as its "type". The personal row is always shown, while the other two start hidden.
 * Outside supported banking territories, spinners show while the view model initialises, and each
 * row appears only if its accepted flag reports true. The flags are forwarded through the caller's
 * MediatorLiveData, and their handlers use viewHolder, so bindViewHolder must run before any
 * update arrives.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.util.TerritoryUtil;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class TermsAndConditionsSettingsView extends SettingsView implements View.OnClickListener {
	private final boolean isBankingTerritory;

	private final TermsAndConditionsViewModel viewModel;

	private TermsAndConditionsViewHolder viewHolder;

	public TermsAndConditionsSettingsView(final Context context, final BankingTerritoryKey bankingTerritory,
	                                      final MediatorLiveData viewModelData) {
		super(context);
		// In supported banking territories the OST and web trader flags are never observed or
		// initialised, so those rows stay hidden.
		isBankingTerritory = TerritoryUtil.isSupportedTerritory(bankingTerritory);
		viewModel = new TermsAndConditionsViewModel();
		if (!isBankingTerritory) {
			observeViewModel(viewModelData);
		}
	}

	private void observeViewModel(final MediatorLiveData viewModelData) {
		// Updates reach these handlers only while viewModelData itself has an active observer.
		viewModelData.addSource(viewModel.getOstAccepted(), (Observer<Boolean>) this::showOstState);
		viewModelData.addSource(viewModel.getWebTraderAccepted(), (Observer<Boolean>) this::showWebtraderState);
	}

	/**
	 * The clicked view id doubles as the "type" that SettingsTermsAndConditionsFragment maps to a
	 * subtitle and URL. The context must be a SettingsBaseActivity, or the cast throws.
	 */
	private void openPreference(final int preferenceType) {
		final Bundle bundle = new Bundle();
		bundle.putInt("type", preferenceType);
		((SettingsBaseActivity) context).openSettingsScreen(SettingsEnum.TERMS_AND_CONDITIONS, bundle);
	}

	private void bindRows() {
		viewHolder.getPersonalPreference().setOnClickListener(this);
		viewHolder.getOstPreference().setOnClickListener(this);
		// Both conditional rows are hidden on every bind, and only a true flag makes them visible
		// again.
		viewHolder.getOstPreference().setVisibility(View.GONE);
		viewHolder.getWebtraderPreference().setOnClickListener(this);
		viewHolder.getWebtraderPreference().setVisibility(View.GONE);
		if (!isBankingTerritory) {
			viewHolder.getOstProgress().setVisibility(View.VISIBLE);
			viewHolder.getWebtraderProgress().setVisibility(View.VISIBLE);
			// Initialisation starts after the spinners are shown, so the results that arrive can
			// hide them.
			viewModel.initialise();
		}
	}

	private void showOstState(final boolean isOstAccepted) {
		// The spinner is hidden for either result, and a false result leaves the row hidden.
		viewHolder.getOstProgress().setVisibility(View.GONE);
		if (isOstAccepted) {
			viewHolder.getOstPreference().setVisibility(View.VISIBLE);
		}
	}

	private void showWebtraderState(final boolean isWebTraderAccepted) {
		viewHolder.getWebtraderProgress().setVisibility(View.GONE);
		if (isWebTraderAccepted) {
			viewHolder.getWebtraderPreference().setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getLayoutResId() {
		return LayoutIds.terms_and_conditions_settings;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(final View view) {
		return new TermsAndConditionsViewHolder(view);
	}

	@Override
	protected void bindViewHolder(final RecyclerView.ViewHolder holder, final Context rowContext) {
		// The holder is kept so that bindRows and the flag handlers can reach its views.
		viewHolder = (TermsAndConditionsViewHolder) holder;
		bindRows();
	}

	@Override
	public void onClick(final View v) {
		final int id = v.getId();
		// Only the three known row ids open a screen, and clicks from any other view are ignored.
		if (id == IdResources.personal_preference ||
				id == IdResources.ost_preference ||
				id == IdResources.webtrader_preference) {
			openPreference(id);
		}
	}

	/**
	 * Looks up the five row and spinner views once by id so that bindRows and the flag handlers
	 * can reuse them.
	 */
	public static class TermsAndConditionsViewHolder extends SettingsViewHolder {
		private final View personalPreference;

		private final View ostProgress;

		private final View ostPreference;

		private final View webtraderProgress;

		private final View webtraderPreference;

		public TermsAndConditionsViewHolder(final View view) {
			super(view);
			personalPreference = view.findViewById(IdResources.personal_preference);
			ostProgress = view.findViewById(IdResources.ost_progress_widget);
			ostPreference = view.findViewById(IdResources.ost_preference);
			webtraderProgress = view.findViewById(IdResources.webtrader_progress_widget);
			webtraderPreference = view.findViewById(IdResources.webtrader_preference);
		}

		View getOstPreference() {
			return ostPreference;
		}

		View getOstProgress() {
			return ostProgress;
		}

		View getPersonalPreference() {
			return personalPreference;
		}

		View getWebtraderPreference() {
			return webtraderPreference;
		}

		View getWebtraderProgress() {
			return webtraderProgress;
		}
	}
}
