/*
 * Injects CaptureIdActivity's dependencies. The constructor registers a listener that runs inject
 * as soon as a context exists, before onCreate. The injected flag limits this to one run. The
 * casts require the runtime object to hold a generated component implementing
 * CaptureIdActivityInjector and to be a CaptureIdActivity; otherwise a ClassCastException is
 * thrown.
 */
package com.evletix.wealth.userverification.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evletix.wealth.base.view.MasterDetailActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class CaptureIdHiltActivity extends MasterDetailActivity {
    private boolean injected = false;

    CaptureIdHiltActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CaptureIdActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((CaptureIdActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
