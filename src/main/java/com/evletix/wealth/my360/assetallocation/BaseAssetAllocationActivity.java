package com.evletix.wealth.my360.assetallocation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evletix.wealth.my360.base.view.DomiciledTabActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects AssetAllocationActivity once a context is available.
 */
abstract class BaseAssetAllocationActivity extends DomiciledTabActivity
{
	/**
	 * Keeps injection to a single run, though inject can be reached from the listener and from the
	 * base class.
	 */
	private boolean injected3 = false;

	BaseAssetAllocationActivity()
	{
		// Registered in the constructor so the listener exists before the activity receives its
		// context.
		_initHiltInternal();
	}

	private void _initHiltInternal()
	{
		// Register a OnContextAvailableListener to be notified when the Activity has a Context.
		addOnContextAvailableListener(new OnContextAvailableListener()
		{
			@Override
			public void onContextAvailable(Context context)
			{
				inject();
			}
		});
	}

	@Override
	protected void inject()
	{
		if (!injected3)
		{
			injected3 = true;

			// Cast to the generated component and pass this activity in
			AssetAllocationComponent generatedComponent =
				(AssetAllocationComponent)((dagger.hilt.internal.GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this))
					.generatedComponent();

			AssetAllocationActivity localThis = UnsafeCasts.unsafeCast(this);
			generatedComponent.inject(localThis);
		}
	}
}
