/*
 * Callback that receives a single string result through onPingResult.
 */
package com.evletix.mobileframework.android.ping;

public interface PingResponseListener {

    void onPingResult(String responseValue);
}
