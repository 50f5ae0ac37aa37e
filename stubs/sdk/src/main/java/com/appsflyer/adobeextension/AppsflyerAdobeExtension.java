// Stand-in for the AppsFlyer Adobe extension (appsflyer-adobe-aep): no deep links are delivered.
package com.appsflyer.adobeextension;

import com.adobe.marketing.mobile.Extension;
import com.appsflyer.deeplink.DeepLinkListener;

public final class AppsflyerAdobeExtension {
    public static final Class<? extends Extension> EXTENSION = Extension.class;

    public static void subscribeForDeepLink(DeepLinkListener listener) {
    }
}
