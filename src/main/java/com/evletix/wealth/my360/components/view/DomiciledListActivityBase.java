/*
 * Injects DomiciledListActivity through its Hilt component once a context is available, with a
 * flag that limits injection to one run.
 */
package com.evletix.wealth.my360.components.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;

import com.evletix.wealth.my360.base.view.DomiciledTabActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("Unchecked")
abstract class DomiciledListActivityBase extends DomiciledTabActivity {

  private boolean injected4 = false;

  DomiciledListActivityBase() {
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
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

  @CallSuper
  @Override
  protected void inject() {
    // Guards against repeat calls, whether from the listener or from direct calls to inject().
    if (!injected4) {
      injected4 = true;
      ((ActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity(UnsafeCasts.<DomiciledListActivity>unsafeCast(this));
    }
  }
}
