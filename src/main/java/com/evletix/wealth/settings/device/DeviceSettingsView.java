/*
 * Presents a settings row that loads the user's devices into a nested list and handles unlinking
 * them. Binding the holder builds a DeviceAdapter and DeviceViewModel, then starts a load that
 * shows a progress bar. The load ends in either the list or an error view, and tapping the error
 * view retries. An unlink click opens a confirmation dialog whose completion callback reloads the
 * devices.
 */
package com.evletix.wealth.settings.device;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.library.profile.model.Device;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.contactus.CustomLinearLayoutManager;
import com.evletix.wealth.my360.contactus.TintedDividerItemDecoration;
import com.evletix.wealth.settings.device.viewmodel.DeviceViewModel;
import com.evletix.wealth.settings.device.viewmodel.async.DeviceTask;
import com.evletix.wealth.settings.view.SettingsBaseActivity;
import com.evletix.wealth.settings.view.SettingsView;

import java.util.List;

public class DeviceSettingsView extends SettingsView implements DeviceAdapter.DeviceUnlinkListener, DeviceTask.DeviceTaskListener, DeviceSettingsListener {
  private DeviceSettingsViewHolder holder;
  private DeviceViewModel viewModel;
  private DeviceAdapter adapter;

  public DeviceSettingsView(Context context) {
    super(context, null);
  }

  private void setupView() {
    adapter = new DeviceAdapter(this);
    holder.devicesList.setAdapter(adapter);
    holder.devicesList.setLayoutManager(new CustomLinearLayoutManager(context, LoggerFactory.getLogger()));
    // The divider is added only when none exists, so binding the same holder again does not stack
    // dividers.
    if (holder.devicesList.getItemDecorationCount() == 0) {
      holder.devicesList.addItemDecoration(new TintedDividerItemDecoration(context, RecyclerView.VERTICAL));
    }

    // Each bind creates a new adapter and view model, so results from a load started by an earlier
    // bind are not routed to the current adapter.
    viewModel = new DeviceViewModel(this);
    holder.errorView.setOnClickListener(view -> {
      onRetryClick(view);
    });

    loadDevices();
  }

  private void onRetryClick(View view) {
    loadDevices();
    // Retry starts a new load and hides the error view. The progress bar shows until a result
    // arrives.
    holder.errorView.setVisibility(View.GONE);
  }

  private void loadDevices() {
    holder.progressBar.setVisibility(View.VISIBLE);
    viewModel.loadDevices();
  }

  @Override
  public void onLoadFailed(SBGResponseExtended error) {
    holder.progressBar.setVisibility(View.GONE);
    holder.devicesList.setVisibility(View.GONE);
    holder.errorView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onDevicesLoaded(List deviceList) {
    // The list is handed to the adapter before it becomes visible.
    adapter.setDevices(deviceList);

    holder.progressBar.setVisibility(View.GONE);
    holder.errorView.setVisibility(View.GONE);
    holder.devicesList.setVisibility(View.VISIBLE);
  }

  @Override
  public void onUnlinkDevice(Device device) {
    Bundle bundle = new Bundle();
    // Stored under "device", the key the dialog's onCreate reads.
    bundle.putParcelable("device", device);
    DeviceSettingsUnlinkDialogFragment dialog = DeviceSettingsUnlinkDialogFragment.newInstance(bundle);
    dialog.setUnlinkListener(DeviceSettingsView.this);
    // Requires the context to be a SettingsBaseActivity so its fragment manager can host the
    // dialog.
    dialog.show(((SettingsBaseActivity)context).getSupportFragmentManager(), DeviceSettingsUnlinkDialogFragment.class.getSimpleName());
  }

  @Override
  public void onUnlinkComplete() {
    // Hides the list and shows progress while the devices reload after an unlink.
    holder.progressBar.setVisibility(View.VISIBLE);
    holder.devicesList.setVisibility(View.GONE);

    viewModel.loadDevices();
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view) {
    return new DeviceSettingsViewHolder(view);
  }

  @Override
  protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
    this.holder = (DeviceSettingsViewHolder)holder;
    // The holder must be stored before setupView, because setupView reads its views.
    setupView();
  }

  @Override public int getLayoutResId() {
    return LayoutIds.my360_device_settings;
  }

  private static final class DeviceSettingsViewHolder extends SettingsViewHolder {
    final RecyclerView devicesList;
    final View progressBar;
    final View errorView;

    public DeviceSettingsViewHolder(View itemView) {
      super(itemView);
      devicesList = itemView.findViewById(ViewIds.settings_devices_recycler_view);
      progressBar = itemView.findViewById(ViewIds.settings_devices_progress_bar);
      errorView = itemView.findViewById(ViewIds.settings_devices_error_view);
    }
  }
}
