/*
 * Call states that CallStateMonitor derives from the device audio mode.
 */
package com.evletix.mobileframework.android.callstate

enum class CallState {
    Idle,
    Ringing,
    InCall,
}
