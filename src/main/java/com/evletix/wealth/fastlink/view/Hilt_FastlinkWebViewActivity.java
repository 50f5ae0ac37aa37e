/*
 * Base activity that runs dependency injection once a context is available, through a listener
 * registered in the constructor.
 */
package com.evletix.wealth.fastlink.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evletix.wealth.base.view.MasterDetailActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastlinkWebViewActivity extends MasterDetailActivity {
  /**
   * Guards inject() so that repeated context callbacks or direct calls inject the activity at most
   * once.
   */
  private boolean injected2 = false;

  Hilt_FastlinkWebViewActivity() {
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
    if (!injected2) {
      // The flag is set before injecting, so a re-entrant call during injection returns without
      // injecting again.
      injected2 = true;
      ((FastlinkWebViewActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFastlinkWebViewActivity((FastlinkWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
