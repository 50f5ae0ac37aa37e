/*
 * Lists devices in a RecyclerView, one title and unlink button per row, and passes clicks back
 * through DeviceUnlinkListener. setDevices replaces the whole list and redraws it. Each click
 * resolves its device from the holder's current position when the click happens.
 */
package com.evletix.wealth.settings.device;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.library.profile.model.Device;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

import java.util.Collections;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter {

  public interface DeviceUnlinkListener {
    void onUnlinkDevice(Device device);
  }

  public static final class DeviceItemViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView unlinkButton;

    public DeviceItemViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(ViewIds.device_title);
      unlinkButton = itemView.findViewById(ViewIds.device_unlink);
    }
  }

  /**
   * Starts as an empty list, so the count is 0 until setDevices is called.
   */
  private List devices = Collections.emptyList();

  private final DeviceUnlinkListener unlinkListener;

  public DeviceAdapter(DeviceUnlinkListener listener) {
    this.unlinkListener = listener;
  }

  private void onUnlinkClicked(DeviceItemViewHolder holder, View view) {
    // The position is read at click time, not captured at bind time, so a holder that has moved
    // reports its current device.
    unlinkListener.onUnlinkDevice((Device)devices.get(holder.getBindingAdapterPosition()));
  }

  public void bindDevice(final DeviceItemViewHolder holder, final int position) {
    Device device = (Device)devices.get(position);


    // Only the first row is bold. Other rows are set back to normal because a recycled holder may
    // still carry bold from row 0.
    if(position == 0) {
      holder.titleView.setTypeface(null, Typeface.BOLD);
    } else {
      holder.titleView.setTypeface(null, Typeface.NORMAL);
    }

    holder.titleView.setText(device.getName());
    // A new listener is attached on every bind, replacing the one from the holder's previous row.
    holder.unlinkButton.setOnClickListener(view -> {
      onUnlinkClicked(holder, view);
    });
  }

  @Override
  public DeviceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.my360_settings_device_item, parent, false);
    return new DeviceItemViewHolder(view);
  }

  public void setDevices(final List devices) {
    this.devices = devices;
    // Refreshes every row, since no per-item change information is kept.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return devices.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindDevice((DeviceItemViewHolder)holder, position);
  }
}
