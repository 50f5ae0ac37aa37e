/*
 * Injects an AddAccountsActivity once, when its context first becomes available, by casting the
 * activity to GeneratedComponentManagerHolder and passing it to the component's
 * AddAccountsActivityInjector.
 */
package com.evletix.wealth.products;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddAccountsActivity extends LinkUnlinkProductsBaseActivity {

  private boolean injected = false;
  Hilt_AddAccountsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddAccountsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, because the superclass constructor also registers a
    // listener that dispatches to this override.
    if (!injected) {
      injected = true;
      ((AddAccountsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddAccountsActivity(((AddAccountsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
