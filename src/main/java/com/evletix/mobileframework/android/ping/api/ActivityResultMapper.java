/*
 * Turns an activity's result into a PingResult: success only when the code is -1, Android's
 * RESULT_OK, and an intent is present; anything else counts as cancelled.
 */
package com.evletix.mobileframework.android.ping.api;

import android.content.Intent;

public abstract class ActivityResultMapper {
    public static final PingResult toActivityResult(int resultCode, Intent intent) {
        return createResult(resultCode, intent);
    }

    private static final PingResult createResult(int resultCode, Intent intent) {
        if (resultCode == -1 && intent != null) {
            return new PingResult.SignInResultSuccess(intent);
        }
        return PingResult.Cancelled.INSTANCE;
    }
}
