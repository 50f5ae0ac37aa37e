/*
 * Lists channel profiles by name in a RecyclerView and shows the profile whose id matches the
 * selected id in bold. Each bound holder records the id of the profile it shows, so code holding
 * the holder can tell which profile a row represents. The adapter keeps its own copy of the
 * profile list, and the selected id is set only in the constructor.
 */
package com.evletix.mobile.android.platform.settings.dashboard.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;

import java.util.ArrayList;
import java.util.List;

public class ProfileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<ChannelProfile> profiles;

    private String selectedProfileId;

    /**
     * Constructor
     *
     * @param profiles   profiles to display.
     * @param profileId selected profile.
     */
    public ProfileListAdapter(Context context, String profileId, List<ChannelProfile> profiles) {
        this.context = context;
        selectedProfileId = profileId;
        // The copy keeps later changes to the caller's list out of the adapter; a null list gives
        // an empty adapter.
        this.profiles = profiles != null ? new ArrayList<>(profiles) : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only ProfileViewHolder instances are created.
        bindProfile((ProfileViewHolder) holder, position);
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView adds the row itself.
        View parentView = LayoutInflater.from(context).inflate(LayoutIds.settings_textview_preference, parent, false);
        return new ProfileViewHolder(parentView);
    }

    public void bindProfile(ProfileViewHolder holder, int position) {
        ChannelProfile profile = profiles.get(position);
        holder.titleView.setText(profile.getProfileName());
        // TextUtils.equals treats two nulls as equal, so with no selected id a profile whose id is
        // null is shown in bold.
        if (TextUtils.equals(profile.getProfileId(), selectedProfileId)) {
            holder.titleView.setTypeface(null, Typeface.BOLD);
        } else {
            // Both branches set the typeface because holders are reused; without this, a recycled
            // row that was bold would stay bold.
            holder.titleView.setTypeface(null, Typeface.NORMAL);
        }
        // Overwritten on every bind, so it always matches the profile now shown in the row.
        holder.profileId = profile.getProfileId();
    }

    /**
     * Profile view holder
     */
    public static class ProfileViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public String profileId;

        /**
         * Constructor
         *
         * @param itemView view item
         */
        public ProfileViewHolder(View itemView) {
            // The title view is looked up once when the holder is created, not on every bind.
            super(itemView);
            titleView = itemView.findViewById(IdResources.title);
        }
    }
}
