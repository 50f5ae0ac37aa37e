/*
 * Fills a LinkUnlinkProductsBaseActivity's fields through LinkUnlinkProductsBaseActivityInjector
 * once its context becomes available. ComponentActivity signals this at the start of its onCreate,
 * so subclass code that runs after super.onCreate sees the injected fields.
 */
package com.evletix.wealth.products;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evletix.wealth.base.view.MasterDetailActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_LinkUnlinkProductsBaseActivity extends MasterDetailActivity {

  private boolean injected = false;
  Hilt_LinkUnlinkProductsBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // This is a virtual call, so for a subclass that overrides inject, such as
        // Hilt_AddAccountsActivity, the subclass version runs instead of the one below.
        Hilt_LinkUnlinkProductsBaseActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LinkUnlinkProductsBaseActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLinkUnlinkProductsBaseActivity(((LinkUnlinkProductsBaseActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
