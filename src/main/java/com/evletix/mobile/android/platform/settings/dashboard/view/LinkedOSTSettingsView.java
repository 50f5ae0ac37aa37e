/*
 * Shows the OST entry linked to a profile's dashboard. LinkedOSTSettingsViewModel is built from
 * profile-identifier and tile interactors, and it publishes the profile's system principal
 * identifier paired with its tiles. When a share trading tile is present and the identifier is not
 * null, this view asks the view model to load the linked OST. Names published on a second stream
 * fill the name text. Errors are only logged and never shown.
 */
package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.dashboard.util.DashboardTileFlags;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.LinkedOSTSettingsViewModel;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetProfileIdentifierInteractor;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetTilesInteractor;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.List;

import kotlin.Pair;

public class LinkedOSTSettingsView extends DashboardEditSettingsView {

    private static final String TAG = LinkedOSTSettingsView.class.getSimpleName();

    private OstViewHolder viewHolder;
    private final LifecycleOwner lifecycleOwner;
    private final LinkedOSTSettingsViewModel viewModel;

    public LinkedOSTSettingsView(Context context, LifecycleOwner lifecycleOwner, String profileName) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = new LinkedOSTSettingsViewModel(new GetProfileIdentifierInteractor(profileName), new GetTilesInteractor(profileName));
    }

    /**
     * The pair is untyped here. Its first element must be a SystemPrincipalIdentifier or null, and
     * its second a tile list or null, or the casts throw.
     */
    private void onIdentifierAndTiles(Pair pair) {
        updateOstState((SystemPrincipalIdentifier) pair.getFirst(), (List) pair.getSecond());
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.edit_dashboard_linked_ost;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new OstViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        viewHolder = (OstViewHolder) holder;

        // All three observers are attached before initView, so they receive the values it leads
        // to.
        viewModel.getLinkedOst().observe(lifecycleOwner, this::onIdentifierAndTiles);
        viewModel.getLinkedOstData().observe(lifecycleOwner, name -> setName((String) name));
        viewModel.getErrorMessage().observe(lifecycleOwner, this::logError);
        viewModel.initView();
    }

    public void logError(String reason) {
        Log.error(TAG, reason);
    }

    public void setName(String name) {
        viewHolder.nameText.setText(name);
    }

    /**
     * Visibility depends only on share trading tiles, never on the identifier. For example, a
     * share trading tile with a null identifier shows the list with the expired text, while no
     * share trading tile, or null tiles, shows the empty view whatever the identifier is.
     */
    public void updateOstState(SystemPrincipalIdentifier systemPrincipalIdentifier, List tiles) {

        DashboardTileFlags tileFlags = new DashboardTileFlags(tiles);
        if (tileFlags.hasShareTrading()) {
            viewHolder.listView.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);

            if (systemPrincipalIdentifier != null) {
                viewModel.loadLinkedOST(systemPrincipalIdentifier);
            } else {
                viewHolder.nameText.setText(context.getString(StringIds.settings_edit_dashboard_ost_expired));
            }

        } else {
            viewHolder.listView.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Keeps the name text, the list row and the empty view, each looked up once per inflated row.
     */
    private class OstViewHolder extends SettingsView.SettingsViewHolder {
        TextView nameText;
        View listView;
        View emptyView;

        public OstViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(IdResources.settings_edit_dashboard_ost_list_name);
            listView = itemView.findViewById(IdResources.settings_edit_dashboard_category_ost_list);
            emptyView = itemView.findViewById(IdResources.settings_edit_dashboard_category_ost_list_empty);
        }
    }
}
