/*
 * Injects the activity once through NeedsAttentionActivityInjector when its context becomes
 * available. inject casts this to NeedsAttentionActivity, so every instance must be one, or that
 * checked cast throws ClassCastException.
 */
package com.evletix.wealth.products.thirdparty.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evletix.wealth.base.view.MasterDetailActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_NeedsAttentionBaseActivity extends MasterDetailActivity {

  private boolean injected = false;
  Hilt_NeedsAttentionBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs during ComponentActivity's onCreate, so NeedsAttentionActivity's code after
        // super.onCreate already sees the injected fields.
        Hilt_NeedsAttentionBaseActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NeedsAttentionActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNeedsAttentionActivity((NeedsAttentionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
