/*
 * Builds browser descriptors for app store use, and each call returns a new object. The first
 * descriptor holds only a package name. The second is a target that holds a package name and an
 * extra identifier string.
 */
package com.evletix.mobileframework.android.ping;

import com.evletix.mobileframework.android.appstore.AppStoreIntents;

/**
 * Descriptors for the Chrome and Huawei browsers
 */
public abstract class BrowserProviders {

    public static final AppStoreIntents.AppStorePackage getChromeBrowser() {
        return createChromeBrowser();
    }

    public static final AppStoreIntents.AppStoreTarget getHuaweiBrowser() {
        return createHuaweiBrowser();
    }

    private static final AppStoreIntents.AppStorePackage createChromeBrowser() {
        return new AppStoreIntents.AppStorePackage("com.android.chrome");
    }

    private static final AppStoreIntents.AppStoreTarget createHuaweiBrowser() {
        return new AppStoreIntents.AppStoreTarget("com.huawei.browser", "C100170981");
    }
}
