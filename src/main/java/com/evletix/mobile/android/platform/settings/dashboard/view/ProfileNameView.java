/*
 * Shows a channel profile's name with an edit button that opens the host activity's rename dialog.
 * On the first bind only, it registers itself as a listener on the shared DashboardEditViewModel
 * and observes the name and error data; every bind then requests a fresh load. When the edit view
 * model reports a change the name is loaded again. Each loaded name is written to the text view
 * and captured by the edit button's click handler.
 */
package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.DashboardEditViewModel;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.ProfileNameSettingViewModel;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetProfileNameInteractor;
import com.evletix.mobile.android.platform.settings.view.SettingsBaseActivity;

/**
 * Shows the Channel Profile's name with a button to edit it.
 */
public class ProfileNameView extends HeaderLessSettingsView implements
        DashboardEditViewModel.Listener
{
    private final LifecycleOwner lifecycleOwner;
    private final String profileId;
    private final DashboardEditViewModel editViewModel;
    private final ProfileNameSettingViewModel profileNameViewModel;

    private ProfileNameHolder holder;

    /**
     * Guards observeViewModel so the listener and observers are added once, however often the view
     * is rebound.
     */
    private boolean observing;

    public ProfileNameView(Context context,
                           LifecycleOwner lifecycleOwner,
                           DashboardEditViewModel editViewModel,
                           @NonNull String profileId)
    {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.profileId = profileId;
        this.editViewModel = editViewModel;
        profileNameViewModel = new ProfileNameSettingViewModel(new GetProfileNameInteractor(profileId));
    }

    private void observeViewModel()
    {
        if (!observing)
        {
            observing = true;
            editViewModel.addListener(this);
            profileNameViewModel.getNameData().observe(lifecycleOwner, name -> onProfileNameLoaded((String) name));
            profileNameViewModel.getErrorData().observe(lifecycleOwner, this::onProfileNameError);
        }
        // Outside the guard, so each bind reloads the name even when observers already exist.
        profileNameViewModel.loadProfileName();
    }

    /**
     * Requires the view's context to be a SettingsBaseActivity; any other context makes the cast
     * throw.
     */
    private void onNameClicked(String currentName, View view)
    {
        ((SettingsBaseActivity) context).showProfileNameEditDialog(profileId, currentName);
    }

    private void showName(String profileName)
    {
        holder.nameView.setText(profileName);
    }

    private void onProfileNameLoaded(String profileName)
    {
        setProfileName(profileName);
        // The click handler is replaced on each load, so the dialog opens with the latest loaded
        // name.
        holder.editButton.setOnClickListener(view -> onNameClicked(profileName, view));
    }

    private void onProfileNameError(String errorMessage)
    {
        // The error is shown to the user, and the name can still be edited.
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        // With no name loaded, the dialog is opened with an empty current name.
        holder.editButton.setOnClickListener(view -> onNameClicked("", view));
    }

    private void setProfileName(String profileName)
    {
        // Posting queues the update on the text view's message queue, so setText runs on the UI
        // thread after the current work.
        holder.nameView.post(() -> showName(profileName));
    }

    @Override
    public void onChanged()
    {
        // Callback from DashboardEditViewModel; reloading refreshes both the shown name and the
        // name passed to the edit dialog.
        profileNameViewModel.loadProfileName();
    }

    @Override
    public int getLayoutResId()
    {
        return LayoutIds.edit_dashboard_avatar;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView)
    {
        return new ProfileNameHolder(itemView);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder,
                                  Context context)
    {
        this.holder = (ProfileNameHolder) holder;
        observeViewModel();
    }

    private class ProfileNameHolder extends RecyclerView.ViewHolder
    {
        TextView nameView;
        ImageButton editButton;

        public ProfileNameHolder(View itemView)
        {
            super(itemView);

            nameView = itemView.findViewById(IdResources.settings_edit_dashboard_name_view);
            editButton = itemView.findViewById(IdResources.settings_edit_dashboard_button);
        }
    }
}
