// Stand-in for the Adobe Experience Platform Mobile SDK (identity): the URL comes back unchanged.
package com.adobe.marketing.mobile;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = Extension.class;

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        callback.call(baseURL);
    }
}
