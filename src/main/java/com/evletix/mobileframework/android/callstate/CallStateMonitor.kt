/*
 * Tracks whether a call is ringing or in progress by mapping the AudioManager mode to a CallState
 * and publishing it through a read-only StateFlow. start requires READ_PHONE_STATE and takes
 * effect only once until stop is called. On API 31 and later it reads the current mode and then
 * registers a mode-changed listener on the main executor; on older releases it polls the mode
 * every three seconds through a handler. stop undoes whichever mechanism start used and resets the
 * state to Idle.
 */
package com.evletix.mobileframework.android.callstate

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.os.postDelayed
import com.evletix.mobileframework.library.logging.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallStateMonitor(
    private val context: Context,
    handlerProducer: () -> Handler,
) {
    companion object {
        // Without a mode listener the audio mode is polled periodically.
        private fun pollAudioMode(monitor: CallStateMonitor, manager: AudioManager) {
            monitor.updateState(manager.mode)
            // Posting with handlerToken lets stop cancel the pending poll through
            // removeCallbacksAndMessages(handlerToken); each run schedules the next one, so
            // polling continues until it is removed.
            monitor.handler.postDelayed(3_000, monitor.handlerToken) {
                pollAudioMode(monitor, manager)
            }
        }
    }

    private val state = MutableStateFlow(CallState.Idle)
    private val stateFlow = state.asStateFlow()

    constructor(context: Context) : this(context, {
        Handler(Looper.getMainLooper())
    })

    /**
     * Built from the producer on first use; by default the handler runs on the main looper.
     */
    private val handler by lazy(handlerProducer)
    private val handlerToken by lazy { Any() }
    private val started = AtomicBoolean(false)

    /**
     * Holds the listener registered on API 31 and later so stop can unregister that same instance;
     * it stays null on the polling path.
     */
    private var lastListener: Any? = null

    fun getState(): StateFlow<CallState> = stateFlow

    /**
     * MODE_IN_CALL and MODE_IN_COMMUNICATION both count as InCall, and MODE_NORMAL or any other
     * mode falls through to Idle.
     */
    private fun updateState(audioMode: Int) {
        state.value =
            when (audioMode) {
                AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION -> CallState.InCall
                AudioManager.MODE_RINGTONE -> CallState.Ringing
                else -> CallState.Idle
            }
    }

    fun start() {
        // The permission check runs before the started flag is set, so a denied call leaves the
        // monitor unstarted and a later start can still go ahead once permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.error("Permission not granted")
            return
        }

        // getAndSet lets only the first caller through until stop clears the flag.
        if (started.getAndSet(true)) {
            Log.info("Already started")
            return
        }

        val audioManager = context.getSystemService<AudioManager>() ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The current mode is read once here, because the listener reports only later changes.
            updateState(audioManager.mode)

            val listener = AudioManager.OnModeChangedListener { mode ->
                updateState(mode)
            }
            audioManager.addOnModeChangedListener(context.mainExecutor, listener)
            lastListener = listener
        } else {
            pollAudioMode(this, audioManager)
        }
    }

    fun stop() {
        // Mirrors start: only a started monitor goes on, and the flag is cleared atomically.
        if (!started.getAndSet(false)) {
            Log.info("Not started")
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService<AudioManager>()?.let { audioManager ->
                audioManager.removeOnModeChangedListener(lastListener as AudioManager.OnModeChangedListener)
            }
        } else {
            handler.removeCallbacksAndMessages(handlerToken)
        }

        // Resetting to Idle keeps collectors from holding a stale InCall or Ringing after
        // monitoring stops.
        state.value = CallState.Idle
        lastListener = null
    }
}
