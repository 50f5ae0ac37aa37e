package com.evletix.mobile.android.web;

import android.content.Intent;
import android.os.Parcelable;

import java.util.List;

/**
 * Builder for an {@link Intent} that opens a web page.
 */
public interface WebViewIntentBuilder {

  WebViewIntentBuilder putStringList(String key, List<String> value);

  WebViewIntentBuilder setTitle(CharSequence text);

  WebViewIntentBuilder setUrl(String url);

  WebViewIntentBuilder setParcelableExtra(Parcelable value);

  /**
   * Intent should contain a token key.
   */
  WebViewIntentBuilder setTokenKey(String key, Integer parameter);

  /**
   * Static helper, so default handling stays outside every implementation.
   */
  abstract class IntentBuilderDefaults {
    /**
     * Calls {@link #setTokenKey} with the parameter left null when bit 2 of the mask is set.
     */
    public static WebViewIntentBuilder setTokenKeyWithDefaults(WebViewIntentBuilder builder,
        String key, Integer parameter, int mask, Object marker) {
      // A non-null marker signals a super call with defaults, which is rejected.
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setTokenKey");
      }
      // Example: with mask 3 the builder gets a null parameter; with mask 1 it gets parameter
      // unchanged.
      return builder.setTokenKey(key, (mask & 2) != 0 ? null : parameter);
    }
  }

  WebViewIntentBuilder setCacheEnabled(boolean value);

  Intent build();
}
