/*
 * Callbacks the explore screen exposes, adding URL loading to the WebViewActivity contract.
 */
package com.evletix.mobile.android.platform.explore;

import com.evletix.mobileframework.android.bridge.WebViewActivity;

public interface ExploreView extends WebViewActivity {
	void loadUrl(String url);
}
