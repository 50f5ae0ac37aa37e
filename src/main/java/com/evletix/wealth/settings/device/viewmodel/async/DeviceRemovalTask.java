/*
 * Runs a device request in the background and reports the outcome to a DeviceRemovalListener.
 * doInBackground passes the device's unique identifier to the session repository's observeUser and
 * wraps the returned envelope's request id, message and response type in a ServiceResponse. The
 * success path tells the listener when the device is the one the interactor identifies, and the
 * error path forwards the wrapped response to onFailure. Post-execute ends by calling onComplete.
 */
package com.evletix.wealth.settings.device.viewmodel.async;

import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.ping.repository.SessionRepository;
import com.evletix.mobileframework.android.ping.repository.SessionRepositoryProvider;
import com.evletix.mobileframework.communication.MessageEnvelope;
import com.evletix.mobileframework.library.profile.model.Device;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public final class DeviceRemovalTask extends ResponseTask
{
	private final SessionRepository pingRepository;
	private final DeviceRemovalListener listener;
	private final Device device;

	private final DeviceInteractor deregisterInteractor;

	/**
	 * Uses the provided session repository and a new DeviceRepositoryImpl; the package-private
	 * constructor accepts both instead.
	 */
	public DeviceRemovalTask(DeviceRemovalListener listener, Device device)
	{
		this(listener, SessionRepositoryProvider.provideSessionRepository(), device, new DeviceRepositoryImpl());
	}

	DeviceRemovalTask(DeviceRemovalListener listener, SessionRepository pingRepository, Device device,
					  DeviceInteractor deregisterInteractor)
	{
		this.pingRepository = pingRepository;
		this.listener = listener;
		this.device = device;
		this.deregisterInteractor = deregisterInteractor;
	}

	@Override
	protected ServiceResponse doInBackground(Void... params)
	{
		MessageEnvelope messageEnvelope = pingRepository.observeUser(device.getUniqueIdentifier());

		return new ServiceResponse(new SBGResponseExtended(messageEnvelope.getRequestId(),
				messageEnvelope.getMessage(), messageEnvelope.getResponseType()));
	}

	@Override
	protected void onSuccess(ServiceResponse response)
	{
		// Fires only for a non-null device whose identifier equals the interactor's, so removing
		// any other device skips onCurrentDeviceRemoved.
		if (device != null && deregisterInteractor.getUniqueIdentifier().equals(device.getUniqueIdentifier()))
		{
			listener.onCurrentDeviceRemoved();
		}

	}

	@Override
	protected void onPostExecute(ServiceResponse response)
	{
		super.onPostExecute(response);
		// Runs only after the base class's post-execute handling has returned.
		listener.onComplete();
	}

	@Override
	protected void onError(ServiceResponse response)
	{
		listener.onFailure(response.getResponse());
	}

	public interface DeviceRemovalListener
	{
		void onFailure(final SBGResponseExtended errorResponse);

		void onComplete();

		void onCurrentDeviceRemoved();
	}
}
