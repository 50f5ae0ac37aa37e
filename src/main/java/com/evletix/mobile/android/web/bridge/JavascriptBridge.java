package com.evletix.mobile.android.web.bridge;

import android.app.PendingIntent;
import android.webkit.JavascriptInterface;

import com.evletix.mobileframework.util.json.GsonJsonMapper;
import com.evletix.mobileframework.util.json.JsonMapper;

/**
 * Bridge exposed to web pages through a JavaScript interface.
 */
public interface JavascriptBridge {
  /**
   * Holds one GsonJsonMapper, created when the class loads and shared by every bridge.
   */
  final class JavascriptBridgeDefaults {
    static final JavascriptBridgeDefaults INSTANCE = new JavascriptBridgeDefaults();
    private static final JsonMapper jsonConverter = new GsonJsonMapper();

    private JavascriptBridgeDefaults() {}

    public final JsonMapper getJsonConverter() {
      return jsonConverter;
    }
  }

  /**
   * Interface fields are implicitly public static final, so every implementation sees this same
   * instance.
   */
  JavascriptBridgeDefaults DEFAULTS = JavascriptBridgeDefaults.INSTANCE;

  /**
   * The message received from the web page.
   *
   * @param message the message in a string format
   */
  @JavascriptInterface
  void postMessage(String message) throws PendingIntent.CanceledException;

  String getName();
}
