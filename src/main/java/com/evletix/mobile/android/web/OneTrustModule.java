/*
 * Supplies the OTPublishersHeadlessSDK built by OneTrustSdkFactory for an Application; a null
 * result throws NullPointerException instead of being provided.
 */
package com.evletix.mobile.android.web;

import android.app.Application;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public abstract class OneTrustModule implements dagger.internal.Factory {

  public static OTPublishersHeadlessSDK provideOneTrustSdk(Application app) {
    return (OTPublishersHeadlessSDK) dagger.internal.Preconditions.checkNotNullFromProvides(OneTrustSdkFactory.INSTANCE.getInstance(app));
  }
}
