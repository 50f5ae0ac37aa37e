/*
 * Supplies app store targets for browser apps: a package-only entry for Chrome, and an entry
 * holding the Huawei browser package plus a second string. Each getter builds a new object on
 * every call.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import com.evletix.mobileframework.android.appstore.AppStoreIntents;

public abstract class DiscoveryAppStores {
   public static final AppStoreIntents.AppStorePackage getChromeStore() {
      return createChromeStore();
   }

   public static final AppStoreIntents.AppStoreTarget getHuaweiStore() {
      return createHuaweiStore();
   }

   private static final AppStoreIntents.AppStorePackage createChromeStore() {
      return new AppStoreIntents.AppStorePackage("com.android.chrome");
   }

   private static final AppStoreIntents.AppStoreTarget createHuaweiStore() {
      return new AppStoreIntents.AppStoreTarget("com.huawei.browser", "C100170981");
   }
}
