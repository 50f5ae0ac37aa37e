/*
 * Injects the error-screen activity's dependencies. The constructor registers a listener that
 * calls inject once a context is available, ahead of onCreate. The injected flag keeps the
 * injection to a single run even when a subclass also calls inject. The casts assume the runtime
 * object holds a generated component implementing WealthNonSbgCaptureIdErrorScreenInjector and is
 * a WealthNonSbgCaptureIdErrorScreenActivity; otherwise a ClassCastException is thrown.
 */
package com.evletix.wealth.userverification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evletix.wealth.base.view.MasterDetailActivity;

import dagger.hilt.internal.UnsafeCasts;

abstract class WealthUserVerificationHiltActivity extends MasterDetailActivity {
    private boolean injected = false;

    WealthUserVerificationHiltActivity() {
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
            ((WealthNonSbgCaptureIdErrorScreenInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((WealthNonSbgCaptureIdErrorScreenActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
