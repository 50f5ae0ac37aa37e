// Stand-in for Huawei Mobile Services (HMS base).
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(String message) {
        super(message);
    }

    /**
     * Does nothing here; the real one starts the resolution activity.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }
}
