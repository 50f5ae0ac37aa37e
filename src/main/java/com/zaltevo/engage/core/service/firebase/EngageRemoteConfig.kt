/*
 * Reads the SDK's off switch and background task schedules from remote config, using built-in
 * defaults when a key has no remote value. FirebaseTaskConfig pairs each schedule with a change
 * check. The check compares a task's intervals, as text, with what was last saved in the SDK's
 * preferences under the task's name. That text is saved only when the matching reset method is
 * called.
 */
package com.zaltevo.engage.core.service.firebase

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.config.ConfigValues
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import java.util.concurrent.TimeUnit

/**
 * The SDK's settings from remote config, each with its default: whether the SDK is off, and which
 * background tasks run how often.
 */
class EngageRemoteConfig(private val remoteConfig: RemoteConfigManager, private val context: Context) : ConfigProvider {
    /**
     * False unless remote config sets it, so the SDK stays on by default.
     */
    fun isDisabled() = remoteConfig.getBoolean("engage_disabled", false)

    /**
     * Makes a new instance on each call; the change state lives in preferences, not in the object.
     */
    fun getTaskConfig() = FirebaseTaskConfig()

    /**
     * Uses the getBoolean without a default, so a key that remote config doesn't set gets no
     * fallback from this class.
     */
    override fun getValue(key: String): Any = remoteConfig.getBoolean(key)

    override fun getConfigVersion(context: Context) = EngageApp.sdkVersion()

    override fun getConfigValues() = ConfigValues()

    /** A schedule counts as changed when its intervals differ from those last scheduled. */
    inner class FirebaseTaskConfig {
        // A task runs unless remote config turns its key off.
        fun isEnabled(task: String) = remoteConfig.getBoolean(task, true)

        fun getRefreshInterval() = remoteConfig.getLong("refresh_task_interval_hours", 24)

        fun getRefreshIntervalUnit() = TimeUnit.HOURS

        fun getRefreshFlexInterval() = remoteConfig.getLong("refresh_task_flex_hours", 6)

        fun getRefreshFlexIntervalUnit() = TimeUnit.HOURS

        fun getCleanInterval() = remoteConfig.getLong("clean_task_interval_hours", 24)

        fun getCleanIntervalUnit() = TimeUnit.HOURS

        // Returns a Lazy, not a Boolean: the intervals are read now, but preferences are read on
        // the first .value. For example, intervals 24 and 6 are compared with the text "24, 6",
        // and a task with nothing stored yet counts as changed.
        fun getRefreshConfigChanged() = changed("refresh_task", getRefreshInterval(), getRefreshFlexInterval())

        // Call this after scheduling with the current intervals; otherwise every later check still
        // reports a change.
        fun resetRefreshConfigChanged() = scheduled("refresh_task", getRefreshInterval(), getRefreshFlexInterval())

        fun getCleanConfigChanged() = changed("clean_task", getCleanInterval())

        fun resetCleanConfigChanged() = scheduled("clean_task", getCleanInterval())

        private fun changed(task: String, vararg intervals: Long) =
            lazy { EngageApp.prefs(context).getString(task, null) != intervals.joinToString() }

        private fun scheduled(task: String, vararg intervals: Long) =
            EngageApp.prefs(context).edit().putString(task, intervals.joinToString()).apply()
    }
}
