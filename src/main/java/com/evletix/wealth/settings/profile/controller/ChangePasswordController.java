package com.evletix.wealth.settings.profile.controller;

import android.content.Context;

import com.evletix.mobileframework.android.communication.ResponseHandler;
import com.evletix.mobileframework.android.communication.ResponseHandlerTask;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.StringResources;

/**
 * Runs the password change and reports the outcome through ChangePasswordListener.
 */
public class ChangePasswordController
{
	private final ChangePasswordListener listener;
	private final SBGResponseExtended response;

	public ChangePasswordController(final Context context, final ChangePasswordListener listener)
	{
		// The success response is built once at construction, with code "0000" and a localized
		// message, and is shared by all successes.
		this(listener, new SBGResponseExtended("0000", context.getString(StringResources.settings_change_password_success), ResponseType.SUCCESS));
	}

	/**
	 * Package-private so tests can supply the success response directly.
	 */
	ChangePasswordController(final ChangePasswordListener listener, final SBGResponseExtended response)
	{
		this.listener = listener;
		this.response = response;
	}

	/**
	 * Runs the password change task and reports the outcome to the listener.
	 *
	 * @param oldPassword The old password.
	 * @param newPassword The new password.
	 */
	public void changePassword(final String oldPassword, final String newPassword)
	{
		final ResponseHandler handler = new ResponseHandler()
		{
			@Override
			public void onError(final ServiceResponse response)
			{
				listener.onPasswordChanged(false, response.getResponse());
			}

			@Override
			public void handleException(ServiceResponse response)
			{
				// An exception yields an empty response rather than the failing response's
				// contents.
				final SBGResponseExtended responseExtended = new SBGResponseExtended();
				listener.onPasswordChanged(false, responseExtended);
			}

			@Override
			public void onSuccess(final ServiceResponse response)
			{
				// The incoming service response is discarded in favour of the prebuilt success
				// response.
				listener.onPasswordChanged(true, ChangePasswordController.this.response);
			}
		};

		// A fresh handler and task per call, so each attempt reports on its own.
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
	 * The contract for a listener for changing password.
	 */
	public interface ChangePasswordListener
	{
		/**
		 * Invoked when attempting to change the password.
		 *
		 * @param wasSuccessful Whether or not the password was changed.
		 * @param response The response.
		 */
		void onPasswordChanged(final boolean wasSuccessful, final SBGResponseExtended response);
	}

}
