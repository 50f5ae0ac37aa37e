package com.evletix.wealth.settings.profile.controller;

import android.content.Context;

import com.evletix.mobileframework.android.communication.ResponseHandler;
import com.evletix.mobileframework.android.communication.ResponseHandlerTask;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.StringResources;

/**
 * Runs the preferred name change and reports the outcome through PreferredNameListener.
 */
public class PreferredNameController
{
	private final PreferredNameListener listener;
	private final SBGResponseExtended response;

	public PreferredNameController(final Context context, final PreferredNameListener listener)
	{
		// The success response is created once, with code "0000" and a localized message, and is
		// reused whenever a change succeeds.
		this(listener, new SBGResponseExtended("0000", context.getString(StringResources.settings_pref_name_success), ResponseType.SUCCESS));
	}

	/**
	 * Package-private so tests can provide the success response.
	 */
	PreferredNameController(final PreferredNameListener listener, final SBGResponseExtended response)
	{
		this.listener = listener;
		this.response = response;
	}

	/**
	 * Runs the preferred name change task and reports the outcome to the listener.
	 *
	 * @param preferredName The preferred name.
	 */
	public void changePreferredName(final String preferredName )
	{
		final ResponseHandler handler = new ResponseHandler()
		{
			@Override
			public void onError(final ServiceResponse response)
			{
				listener.onPreferredNameChanged(false, response.getResponse());
			}

			@Override
			public void handleException(ServiceResponse response)
			{
				// The listener receives an empty response on an exception, not the failing
				// response.
				final SBGResponseExtended responseExtended = new SBGResponseExtended();
				listener.onPreferredNameChanged(false, responseExtended);
			}

			@Override
			public void onSuccess(final ServiceResponse response)
			{
				// The service response is ignored and the prebuilt success response is reported.
				listener.onPreferredNameChanged(true, PreferredNameController.this.response);
			}
		};

		// Each call creates its own handler and task, so calls do not share state.
		final ResponseHandlerTask task = new ResponseHandlerTask(handler)
		{
			@Override
			protected ServiceResponse doInBackground(final Object... params)
			{
				// No request is made; the task always reports an error
				return new ServiceResponse(ResponseType.ERROR);
			}
		};

		task.execute();
	}

	/**
	 * The contract for a listener for changing the preferred name.
	 */
	public interface PreferredNameListener
	{
		/**
		 * Invoked when attempting to change the preferred name.
		 *
		 * @param wasSuccessful Whether or not the name was changed.
		 * @param response The response.
		 */
		void onPreferredNameChanged(final boolean wasSuccessful, final SBGResponseExtended response);
	}
}
