/*
 * Shows the card linked to a profile's dashboard, with progress, empty and retryable error states.
 * Instead of a LifecycleOwner it receives a shared MediatorLiveData and attaches three
 * LinkedCardSettingsViewModel streams to it as sources, then starts the card load. Whichever
 * outcome arrives first detaches all three sources and draws its state, so each load is handled
 * only once. A retry attaches the sources again and reloads. Sources deliver values only while the
 * mediator has an active observer.
 */
package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.LinkedCardSettingsViewModel;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetBankingProfileIdentifierInteractor;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.util.DelimitedFormatter;
import com.evletix.model.framework.profile.Card;

public class LinkedCardSettingsView extends DashboardEditSettingsView {

    private CardViewHolder viewHolder;
    private final LinkedCardSettingsViewModel viewModel;
    /**
     * Shared with other code; this class only adds and removes its own three sources and never
     * observes the mediator itself.
     */
    private final MediatorLiveData liveData;
    // True while sources are being added, when an active mediator replays their earlier values.
    private boolean ignoringStale;

    public LinkedCardSettingsView(Context context, MediatorLiveData liveData, String profileName) {
        super(context);
        this.liveData = liveData;
        this.viewModel = new LinkedCardSettingsViewModel(new GetBankingProfileIdentifierInteractor(profileName));
    }

    private void showEmptyState() {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.errorView.setVisibility(View.GONE);
        viewHolder.cardList.setVisibility(View.GONE);
        viewHolder.emptyView.setVisibility(View.VISIBLE);
    }

    private void observeState() {
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.errorView.setOnClickListener(this::onRetryClicked);

        // The casts pick the Observer type for each addSource call. The three sources are: a
        // loaded card, "no card", and a card-loading error. Sources left from an earlier bind are
        // removed first, since re-adding one with a new observer throws.
        removeSources();
        // While this is true, the three outcome handlers return at once, so a value left from an
        // earlier load cannot detach the sources before loadLinkedCard runs.
        ignoringStale = true;
        liveData.addSource(viewModel.getCardSuccess(), (Observer<Card>) this::onCardLoaded);
        liveData.addSource(viewModel.getAccountErrors(), (Observer<String>) this::onNoCard);
        liveData.addSource(viewModel.getRetryErrors(), (Observer<String>) this::onCardError);
        // Cleared before the load starts, so every outcome of this load is handled.
        ignoringStale = false;

        viewModel.loadLinkedCard();
    }

    private void onRetryClicked(View v) {
        // The first outcome detached the sources: observe again, so the new load's outcome reaches the screen.
        viewHolder.errorView.setVisibility(View.GONE);
        observeState();
    }

    /**
     * Detaches the sources before drawing, so a later emission, such as an error after the card,
     * cannot overwrite the state already shown.
     */
    private void onCardLoaded(Card card) {
        if (ignoringStale) return;
        removeSources();
        showCard(card);
    }

    /**
     * The string is ignored, and any emission on this stream shows the empty state.
     */
    private void onNoCard(String error) {
        if (ignoringStale) return;
        removeSources();
        showEmptyState();
    }

    private void onCardError(String error) {
        if (ignoringStale) return;
        removeSources();
        showErrorState();
    }

    /**
     * A null card also shows the empty state, the same result as onNoCard. The type label is a
     * fixed string resource, and only the number comes from the card, formatted by
     * formatWithDashes.
     */
    private void showCard(Card card) {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.errorView.setVisibility(View.GONE);
        if (card != null) {
            viewHolder.cardList.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);
            viewHolder.cardTypeText.setText(context.getString(StringIds.settings_edit_dashboard_card_name));
            viewHolder.cardNumberText.setText(DelimitedFormatter.formatWithDashes(card.getNumber()));
        } else {
            viewHolder.cardList.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorState() {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.cardList.setVisibility(View.GONE);
        viewHolder.emptyView.setVisibility(View.GONE);
        viewHolder.errorView.setVisibility(View.VISIBLE);
    }

    /**
     * MediatorLiveData ignores removal of a source that is not attached, so this can also run on
     * the first observeState, before any source was added.
     */
    private void removeSources() {
        liveData.removeSource(viewModel.getCardSuccess());
        liveData.removeSource(viewModel.getAccountErrors());
        liveData.removeSource(viewModel.getRetryErrors());
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.edit_dashboard_linked_card;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new CardViewHolder(view);
    }

    /**
     * Every bind attaches the sources again and starts a new load.
     */
    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        viewHolder = (CardViewHolder) holder;
        observeState();
    }

    /**
     * Keeps the card row, its two texts and the three state views, each looked up once per
     * inflated row.
     */
    private class CardViewHolder extends SettingsView.SettingsViewHolder {
        View progressBar;
        TextView cardTypeText;
        TextView cardNumberText;
        View cardList;
        View emptyView;
        View errorView;

        public CardViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(IdResources.card_progress_bar);
            cardTypeText = itemView.findViewById(IdResources.settings_edit_dashboard_card_type);
            cardNumberText = itemView.findViewById(IdResources.settings_edit_dashboard_card_number);
            cardList = itemView.findViewById(IdResources.settings_edit_dashboard_category_cards_list);
            emptyView = itemView.findViewById(IdResources.settings_edit_dashboard_category_card_body_empty);
            errorView = itemView.findViewById(IdResources.cards_error_view);
        }
    }
}
