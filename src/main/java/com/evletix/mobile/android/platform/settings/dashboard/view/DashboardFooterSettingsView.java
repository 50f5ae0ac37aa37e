/*
 * Draws the footer row of the dashboard-edit settings screen: a single text whose wording and
 * colour depend on whether the profile's dashboard can be deleted and on which tiles it holds. On
 * the first bind it observes a FooterState from DashboardFooterSettingsViewModel with the given
 * LifecycleOwner and asks the view model to start. The view model is fed by tile, name and
 * can-delete interactors for the profile. Later binds redraw from the last published state
 * instead. Tapping the row opens the profile delete dialog, but only when deletion is allowed.
 */
package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.dashboard.util.DashboardTileFlags;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.DashboardFooterSettingsViewModel;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.CanDeleteDashboardInteractor;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetProfileNameInteractor;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetTilesInteractor;
import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;

import java.util.List;

public class DashboardFooterSettingsView extends HeaderLessSettingsView {

    private final String profileName;
    private final LifecycleOwner lifecycleOwner;
    private DashboardFooterSettingsViewModel viewModel;
    /**
     * Null until the first bind. bindViewHolder relies on this to tell the first bind from later
     * ones.
     */
    private FooterViewHolder footerHolder;

    public DashboardFooterSettingsView(Context context, LifecycleOwner lifecycleOwner, String profileName) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.profileName = profileName;
        viewModel = new DashboardFooterSettingsViewModel(
                new GetTilesInteractor(profileName),
                new GetProfileNameInteractor(profileName),
                new CanDeleteDashboardInteractor(profileName)
        );
    }

    /**
     * Does nothing when canDelete is false, so the row stays tappable but has no effect. Requires
     * the context to be a SettingsBaseActivity, or the cast throws.
     */
    private void onUnlinkClicked(boolean canDelete, String name, View v) {
        if (canDelete) {
            ((SettingsBaseActivity) context).showProfileDeleteDialog(profileName, name);
        }
    }

    private void bindState(DashboardFooterSettingsViewModel.FooterState footerState) {
        updateFooter(footerState.getProfileName(), footerState.getCanDelete(), footerState.getTiles());
    }

    /**
     * A null tiles list gives no flags, which selects the plain delete text when deletion is
     * allowed.
     */
    private void updateFooter(String name, boolean canDelete, List tiles) {
        DashboardTileFlags tileFlags = new DashboardTileFlags(tiles);

        if (!canDelete) {
            footerHolder.textView.setText(StringIds.settings_edit_dashboard_footer_nodelete);
            footerHolder.textView.setTextColor(getResources().getColor(Colors.white_label_light_grey_color));
        } else {
            // Any one of the four tile kinds switches to the delete-and-unlink wording. For
            // example, a profile with just a share trading tile gets that wording, while one with
            // only other tile types gets the plain delete text.
            if (tileFlags.hasAccountTile() || tileFlags.hasSbis() || tileFlags.hasShareTrading() || tileFlags.hasPrivateClient()) {
                footerHolder.textView.setText(StringIds.settings_edit_dashboard_delete_and_unlink);
            } else {
                footerHolder.textView.setText(StringIds.settings_edit_dashboard_delete);
            }
            footerHolder.textView.setTextColor(getResources().getColor(Colors.white_label_secondary_color));
        }

        // The listener is replaced on every update, so a tap always uses the canDelete and name
        // from the latest state.
        footerHolder.container.setOnClickListener(v -> onUnlinkClicked(canDelete, name, v));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.edit_dashboard_footer;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new FooterViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        // A null holder marks the first bind. Only that bind registers the observer and starts the
        // view model. Rebinds reuse the cached state, so no further observer is added and no new
        // load starts.
        boolean firstBind = footerHolder == null;
        footerHolder = (FooterViewHolder) holder;
        if (firstBind) {
            viewModel.getState().observe(lifecycleOwner, this::bindState);
            viewModel.initView();
        } else {
            // The value stays null until the view model has published a state. In that case
            // nothing is drawn now, and the observer from the first bind draws the state when it
            // arrives.
            DashboardFooterSettingsViewModel.FooterState state = viewModel.getState().getValue();
            if (state != null) {
                bindState(state);
            }
        }

    }

    /**
     * Keeps the tappable footer container and its text view, each looked up once per inflated row.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView textView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(IdResources.settings_edit_dashboard_footer);
            textView = itemView.findViewById(IdResources.settings_edit_dashboard_footer_text);
        }
    }

}
