package com.evletix.mobile.android.platform.settings.device;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobileframework.library.profile.model.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for showing a list of the users linked devices.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>
{
    /**
     * Starts empty so getItemCount is 0 until setDevices is called.
     */
    private List<Device> devices = Collections.emptyList();
    private boolean limited = false;

    private final DeviceClickListener clickListener;
    private final ViewAllListener viewAllListener;

    /**
     * @param viewAllListener listener for when view all is clicked.
     * @param clickListener listener for when a specific device is clicked.
     */
    public DeviceListAdapter(final ViewAllListener viewAllListener,
                             final DeviceClickListener clickListener)
    {
        this.clickListener = clickListener;
        this.viewAllListener = viewAllListener;
    }

    public interface DeviceClickListener
    {
        /**
         * Called when the device has been clicked.
         *
         * @param device Device that has been clicked.
         */
        void onDeviceClick(final Device device);
    }

    public interface ViewAllListener
    {
        /**
         * Called when the view all link has been clicked.
         */
        void onViewAllClick();
    }

    private void onViewAllClicked(final View view)
    {
        viewAllListener.onViewAllClick();
    }

    private void onDeviceClicked(final Device device, final View view)
    {
        clickListener.onDeviceClick(device);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.settings_device_item, parent, false);

        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder viewHolder, final int position)
    {
        Device data = devices.get(position);

        // The first row is bold; every other row uses the normal style.
        viewHolder.titleView.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);

        // Will only be one device and the limited was set at this point.
        if(getItemCount() == 1 && limited)
        {
            viewHolder.titleView.setText(StringIds.settings_device_view_all_devices);
            viewHolder.layoutView.setOnClickListener(this::onViewAllClicked);
        }
        else
        {
            viewHolder.titleView.setText(data.getName());
            viewHolder.layoutView.setOnClickListener((view) -> onDeviceClicked(data, view));
        }
        // The chevron shows for both device rows and the view-all row.
        viewHolder.chevronView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount()
    {
        return devices.size();
    }

    /**
     * Swaps the items to display. With more than two devices only a single "view all" item is shown.
     *
     * @param devices a list of devices.
     */
    public void setDevices(final List<Device> devices)
    {
        // Three or more devices collapse to one row; e.g. 5 devices give a one-item list and
        // limited set, while 2 devices are shown as they are.
        if(devices.size() > 2)
        {
            // The first device is kept so position 0 still has an element for onBindViewHolder to
            // read.
            final List<Device> temp = new ArrayList<>();
            temp.add(devices.get(0));
            this.limited = true;
            this.devices = temp;
        }
        else
        {
            // Lists of two or fewer are kept by reference.
            this.limited = false;
            this.devices = devices;
        }
        // The whole list was replaced, so a full refresh is signalled.
        notifyDataSetChanged();
    }

    /**
     * Holder class used to cache references to each device item.
     */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder
    {
        TextView titleView;
        ImageView chevronView;
        LinearLayout layoutView;

        public DeviceViewHolder(final View view)
        {
            super(view);

            titleView = view.findViewById(IdResources.device_title);
            chevronView = view.findViewById(IdResources.settings_device_chevron);
            layoutView = view.findViewById(IdResources.device_settings_layout);
        }
    }
}
