// Stand-in for the AppsFlyer SDK (af-android-sdk).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
