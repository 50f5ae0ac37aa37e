/*
 * Starts background work for one device's settings screen. refresh asks the injected loader
 * factory for a new task and executes it. removeDevice has the removal factory build a task from
 * the stored listener and device, then executes it. No other state is kept between calls.
 */
package com.evletix.wealth.settings.device.viewmodel;

import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.android.device.async.PortalAsyncTask;
import com.evletix.mobileframework.library.profile.model.Device;
import com.evletix.wealth.settings.device.viewmodel.async.DeviceRemovalTask;
import com.evletix.wealth.settings.device.viewmodel.async.DeviceTaskFactory;

/**
 * The view model for device settings.
 */
public class DeviceSettingsViewModel extends ViewModelBase
{
	private final DeviceTaskFactory removalTaskFactory;

	private final DeviceRemovalTask.DeviceRemovalListener listener;
	private final Device device;
	private final PortalAsyncTask.PortalAsyncTaskFactory deviceLoaderFactory;

	/**
	 * Uses a new DeviceTaskFactory; the package-private constructor below takes the factory as an
	 * argument instead.
	 */
	public DeviceSettingsViewModel(DeviceRemovalTask.DeviceRemovalListener listener, Device device,
								   PortalAsyncTask.PortalAsyncTaskFactory deviceLoaderFactory)
	{
		this(listener, device, new DeviceTaskFactory(), deviceLoaderFactory);
	}

	DeviceSettingsViewModel(DeviceRemovalTask.DeviceRemovalListener listener, Device device,
							DeviceTaskFactory removalTaskFactory,
							PortalAsyncTask.PortalAsyncTaskFactory deviceLoaderFactory)
	{
		this.removalTaskFactory = removalTaskFactory;
		this.listener = listener;
		this.device = device;
		this.deviceLoaderFactory = deviceLoaderFactory;
	}

	public void refresh()
	{
		// A new task is created on every call rather than reused.
		deviceLoaderFactory.create().execute();
	}

	public void removeDevice()
	{
		removalTaskFactory.createDeviceUpdateTask(listener, device).execute();
	}
}
