package com.evletix.wealth.settings.profile.controller;

import android.content.Context;

import com.evletix.mobileframework.android.communication.ResponseHandler;
import com.evletix.mobileframework.android.communication.ResponseHandlerTask;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.StringResources;

/**
 * Runs the email change and reports the outcome through ChangeEmailListener.
 */
public class ChangeEmailController
{
	private final ChangeEmailListener listener;
	private final SBGResponseExtended response;

	public ChangeEmailController(final Context context, final ChangeEmailListener listener)
	{
		// The success response is built once, with code "0000" and a localized message, and is
		// reused for every success.
		this(listener, new SBGResponseExtended("0000", context.getString(StringResources.settings_change_email_success), ResponseType.SUCCESS));
	}

	/**
	 * Package-private so tests can inject the success response.
	 */
	ChangeEmailController(final ChangeEmailListener listener, final SBGResponseExtended response)
	{
		this.listener = listener;
		this.response = response;
	}

	/**
	 * Runs the email change task and reports the outcome to the listener.
	 *
	 * @param newEmail The new email.
	 * @param password The user's current password.
	 */
	public void changeEmail(final String newEmail, final String password)
	{
		final ResponseHandler handler = new ResponseHandler()
		{
			@Override
			public void onError(final ServiceResponse response)
			{
				listener.onEmailChanged(false, response.getResponse());
			}

			@Override
			public void handleException(ServiceResponse response)
			{
				// On an exception the listener gets an empty response, not the details of the
				// failure.
				final SBGResponseExtended responseExtended = new SBGResponseExtended();
				listener.onEmailChanged(false, responseExtended);
			}

			@Override
			public void onSuccess(final ServiceResponse response)
			{
				// The service response is ignored and the prebuilt success response is passed on
				// instead.
				listener.onEmailChanged(true, ChangeEmailController.this.response);
			}
		};

		// A new handler and task are built on each call, so repeated calls run independently.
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
	 * The contract for a listener for changing email.
	 */
	public interface ChangeEmailListener
	{
		/**
		 * Invoked when attempting to change the email.
		 *
		 * @param wasSuccessful Whether or not the email was changed.
		 * @param response The response.
		 */
		void onEmailChanged(final boolean wasSuccessful, final SBGResponseExtended response);
	}
}
