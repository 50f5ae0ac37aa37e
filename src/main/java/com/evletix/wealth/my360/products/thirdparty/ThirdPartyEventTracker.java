/*
 * Error handler that can also record a third-party event with its action, transit time,
 * app-opening flags and sync flag.
 */
package com.evletix.wealth.my360.products.thirdparty;

import com.evletix.wealth.my360.base.ErrorHandler;

public interface ThirdPartyEventTracker extends ErrorHandler
{

    void trackEvent(String action, long transitTimeInMsec, boolean openAppByDefault, String openAppInAppStoreString, boolean isSbgSynchronized);
}
