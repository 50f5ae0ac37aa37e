/*
 * Settings row that opens the sign-in methods screen. Binding stores the holder and registers this
 * object as the click listener of the sign-in preferences layout. onClick logs an analytics
 * action, then resolves the screen's intent through ModuleRegistry and starts it. If the registry
 * has no intent for the action, the error is logged and nothing opens.
 */
package com.evletix.mobile.android.platform.settings.device;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.wealth.settings.PlatformActionType;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;

public class DeviceManagementView extends SettingsView implements View.OnClickListener
{
    private static final String TAG = DeviceManagementView.class.getSimpleName();

    private DeviceManagementHolder deviceHolder;
    /**
     * Shared tracker obtained once per view from AnalyticsTrackerImpl.getInstance.
     */
    private final AnalyticsTracker analytics = AnalyticsTrackerImpl.getInstance();

    public DeviceManagementView(Context context)
    {
        super(context, null);
    }

    private void bindClick()
    {
        deviceHolder.signInLayout.setOnClickListener(this);
    }

    private void openSignInMethods()
    {
        try
        {
            // The target is resolved by action type at click time; ItemNotFoundException means no
            // registered module supplies it.
            Intent intent = ModuleRegistry.getInstance().getIntent(PlatformActionType.SIGN_IN_METHODS);
            // Null options means the activity starts with default transitions from the view's
            // context.
            ContextCompat.startActivity(getContext(), intent, null);
        }
        catch (ItemNotFoundException e)
        {
            Log.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public int getLayoutResId()
    {
        return LayoutIds.device_management;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView)
    {
        return new DeviceManagementHolder(itemView);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, Context context)
    {
        deviceHolder = (DeviceManagementHolder) viewHolder;

        bindClick();
    }

    private static class DeviceManagementHolder extends SettingsViewHolder
    {
        View signInLayout;

        private DeviceManagementHolder(View view)
        {
            super(view);
            signInLayout = view.findViewById(IdResources.sign_in_preferences_layout);
        }
    }

    @Override
    public void onClick(View v)
    {
        // The id check is needed because this object is a general OnClickListener; clicks from any
        // other view are ignored.
        if(v.getId() == IdResources.sign_in_preferences_layout)
        {
            // Logged before navigation, so the action is recorded even when no intent is found.
            analytics.logAction("signInPreferences", "click", "link click");
            openSignInMethods();
        }
    }
}
