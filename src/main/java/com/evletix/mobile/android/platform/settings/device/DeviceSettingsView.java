/*
 * Settings card listing the user's linked devices, with progress and retry states. Binding stores
 * the holder and calls setUp, which wires a DeviceListAdapter and a DeviceViewModel that reports
 * back through the DeviceTaskListener callbacks, then starts a load. onDevicesLoaded and
 * onDeviceError switch between the list, progress and error views. Taps on a device or on the
 * view-all row log a navigational link click and start the details or list activity.
 */
package com.evletix.mobile.android.platform.settings.device;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticsServiceProvider;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.wealth.my360.contactus.CustomLinearLayoutManager;
import com.evletix.mobile.android.platform.settings.device.devicedetails.DeviceDetailsActivity;
import com.evletix.mobile.android.platform.settings.device.list.DeviceListActivity;
import com.evletix.mobile.android.platform.settings.device.viewmodel.DeviceViewModel;
import com.evletix.mobile.android.platform.settings.device.viewmodel.async.DeviceTask;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.library.profile.model.Device;
import com.evletix.model.common.modelextended.SBGResponseExtended;

import java.util.List;

public class DeviceSettingsView extends SettingsView implements
        DeviceListAdapter.ViewAllListener, DeviceListAdapter.DeviceClickListener, DeviceTask.DeviceTaskListener
{
    private DeviceListAdapter deviceAdapter;
    /**
     * Recreated on every bind in setUp, together with the adapter.
     */
    private DeviceViewModel viewModel;

    private DeviceSettingsHolder holder;

    public DeviceSettingsView(Context context)
    {
        super(context, null);
    }

    private void setUp()
    {
        deviceAdapter = new DeviceListAdapter(this, this);

        holder.devicesRecyclerView.setAdapter(deviceAdapter);
        holder.devicesRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context, LoggerFactory.getLogger()));

        // This view is passed as the task listener, so results arrive through onDevicesLoaded or
        // onDeviceError.
        viewModel = new DeviceViewModel(this, AnalyticsServiceProvider.getAnalyticsService(context));
        // Tapping the error view retries the load.
        holder.errorView.setOnClickListener(this::onRetryClicked);
        loadDevices();
    }

    private void onRetryClicked(View view)
    {
        loadDevices();
        // Hidden after the load starts; loadDevices has already made the progress bar visible.
        holder.errorView.setVisibility(View.GONE);
    }

    private void loadDevices()
    {
        // Progress is shown before each request; both result callbacks hide it again.
        holder.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadDevices();
    }

    @Override
    public void onDeviceError(SBGResponseExtended responseExtended)
    {
        holder.progressBar.setVisibility(View.GONE);
        // The list is hidden as well, so rows from an earlier load do not show next to the error
        // view.
        holder.devicesRecyclerView.setVisibility(View.GONE);
        holder.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDevicesLoaded(List<Device> devices)
    {
        // The adapter trims the list: three devices give one view-all row that calls
        // onViewAllClick, while two give two rows that each call onDeviceClick.
        deviceAdapter.setDevices(devices);

        holder.progressBar.setVisibility(View.GONE);
        holder.errorView.setVisibility(View.GONE);
        holder.devicesRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewAllClick()
    {
        viewModel.trackLinkClick("View All devices", AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, "settings");
        context.startActivity(new Intent(context, DeviceListActivity.class));
    }

    @Override
    public void onDeviceClick(Device device)
    {
        Intent devicesIntent = new Intent(context, DeviceDetailsActivity.class);
        // The details screen receives the device's unique identifier under the "device" extra, not
        // the Device object.
        devicesIntent.putExtra("device", device.getUniqueIdentifier());

        // The device name is the analytics link label, so each device is tracked under its own
        // name.
        viewModel.trackLinkClick(device.getName(), AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, "settings");
        context.startActivity(devicesIntent);
    }

    @Override
    public int getLayoutResId()
    {
        return LayoutIds.device_settings;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView)
    {
        return new DeviceSettingsHolder(itemView);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, Context context)
    {
        this.holder = (DeviceSettingsHolder) viewHolder;
        setUp();
    }

    private static final class DeviceSettingsHolder extends SettingsViewHolder
    {
        final RecyclerView devicesRecyclerView;
        final View progressBar;
        final View errorView;

        public DeviceSettingsHolder(final View view)
        {
            super(view);

            devicesRecyclerView = view.findViewById(IdResources.settings_devices_recycler_view);
            progressBar = view.findViewById(IdResources.settings_devices_progress_bar);
            errorView = view.findViewById(IdResources.settings_devices_error_view);
        }
    }
}
