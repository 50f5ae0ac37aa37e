// Stand-in for the AppsFlyer SDK (af-android-sdk).
package com.appsflyer.deeplink;

public final class DeepLinkResult {
}
