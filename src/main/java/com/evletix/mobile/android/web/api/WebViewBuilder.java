/*
 * Configures a web view through chained setters, each returning the builder, and build() produces
 * the resulting WebViewInstance.
 */
package com.evletix.mobile.android.web.api;

import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.webkit.ValueCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WebViewBuilder {
  WebViewInstance build();
  WebViewBuilder setPageUrl(String url);
  WebViewBuilder setPageTitle(String title);
  WebViewBuilder setErrorView(View view);
  WebViewBuilder setProgressView(View view);
  WebViewBuilder setAllowedHosts(List<String> hosts);
  WebViewBuilder setExtra(Parcelable data);
  /**
   * The finished callback receives a ValueCallback of a Uri array, while the started callback
   * receives a String.
   */
  WebViewBuilder setOnPageFinished(Function1<? super ValueCallback<Uri[]>, Unit> value);
  WebViewBuilder setOnPageStarted(Function1<? super String, Unit> value);
  WebViewBuilder setEventListener(WebViewEventListener listener);
}
