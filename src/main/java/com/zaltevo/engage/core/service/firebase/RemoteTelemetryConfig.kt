/*
 * Decides whether each analytics event may be reported, using boolean flags read from remote
 * config through RemoteConfigManager. Thirteen group flags are read lazily and cached on first
 * use. Each inner bindings class pairs concrete AnalyticsEvent instances with a Lazy<Boolean> that
 * reads one of those group flags. When first needed, a lazily built map per bindings class
 * collects those pairs by Kotlin reflection, keyed by event. shouldTrack picks a group by the
 * event's type, checks the group flag, then looks the event up in the matching map, and falls back
 * to defaultEnabled (true) for unmatched types, missing keys or any thrown exception.
 */
package com.zaltevo.engage.core.service.firebase

import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.util.log.Logger
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import org.koin.core.component.KoinComponent

/**
 * Everything read from remoteConfigManager is cached in lazy properties for the lifetime of an
 * instance, so a remote flag change made after a value was first read is not seen by that
 * instance.
 */
class RemoteTelemetryConfig(private val remoteConfigManager: RemoteConfigManager) :
    KoinComponent {

    // returned when an event's enabled state cannot be determined
    private var defaultEnabled = true

    /**
     * BEGIN Groups
     */
    private val incomingCallEnabled = lazy {
        // Each group flag here is a Kotlin lazy in its default synchronized mode, so getBoolean
        // runs at most once per key per instance once a read succeeds, and concurrent callers wait
        // for that single read. If getBoolean throws, nothing is cached and the next access calls
        // it again. This flag gates IncomingCallEvents in shouldTrack and is read by every
        // IncomingCallBindings entry.
        remoteConfigManager.getBoolean("group_Incoming_Call_Events")
    }
    /**
     * Read from group_Refresh_Token_Events. shouldTrack uses it for MessageEvents, and every
     * MessageBindings entry reads it as well.
     */
    private val refreshTokenEnabled = lazy {
        remoteConfigManager.getBoolean("group_Refresh_Token_Events")
    }
    /**
     * Gates PushMessageEvents in shouldTrack and backs every PushMessageBindings entry.
     */
    private val contentPushEnabled = lazy {
        remoteConfigManager.getBoolean("group_Content_Push_Message_Events")
    }
    /**
     * Gates ScreenInteractEvents in shouldTrack and backs the ScreenInteractBindings entry.
     */
    private val pushMessageEnabled = lazy {
        remoteConfigManager.getBoolean("group_Push_Message_Events")
    }
    /**
     * Gates ExceptionEvents in shouldTrack and backs the ExceptionBindings entry.
     */
    private val screenInteractEnabled = lazy {
        remoteConfigManager.getBoolean("group_Screen_Interact_Events")
    }
    /**
     * Gates RingingStopEvents and backs every RingingStopBindings entry.
     */
    private val ringingStopEnabled = lazy {
        remoteConfigManager.getBoolean("group_Ringing_Stop_Events")
    }
    /**
     * Gates CleanEvents and backs every CleanBindings entry.
     */
    private val cleanEnabled = lazy {
        remoteConfigManager.getBoolean("group_Clean_Events")
    }
    /**
     * Gates CommandEvents and backs every CommandBindings entry.
     */
    private val commandEnabled = lazy {
        remoteConfigManager.getBoolean("group_Command_Events")
    }
    /**
     * Gates IdCorrelationEvents and backs the IdCorrelationBindings entry.
     */
    private val idCorrelationEnabled = lazy {
        remoteConfigManager.getBoolean("group_Id_Correlation_Events")
    }
    /**
     * Gates DeviceStateEvents and backs every DeviceStateBindings entry.
     */
    private val deviceStateEnabled = lazy {
        remoteConfigManager.getBoolean("group_Device_State_Events")
    }
    /**
     * Gates ChallengeEvents in shouldTrack and backs every ChallengeBindings entry.
     */
    private val exceptionEnabled = lazy {
        remoteConfigManager.getBoolean("group_Exception_Events")
    }
    /**
     * Gates ChallengeInitEvents and backs every ChallengeInitBindings entry.
     */
    private val challengeInitEnabled = lazy {
        remoteConfigManager.getBoolean("group_Challenge_Init_Events")
    }
    /**
     * Gates ContentPushEvents in shouldTrack and backs every ContentPushBindings entry.
     */
    private val challengeVerifyEnabled = lazy {
        remoteConfigManager.getBoolean("group_Challenge_Verify_Events")
    }
    /**
     * END Groups
     */

    data class ConfigEventBundle(
        var enabled: Lazy<Boolean>,
        val correlatedEvent: AnalyticsEvent
    )

    /**
     * Start [AnalyticsEvent.IncomingCallEvents] mapping remote config

     */
    inner class IncomingCallBindings {
        /**
         * IncomingCallBindings is an inner class so its bundles can reach the outer group lazies,
         * and it is only instantiated inside incomingCallBindingMap. Each bundle's enabled is its
         * own Lazy that returns incomingCallEnabled.value, so every entry reports the same value
         * as the group flag. Forcing one entry does not force the others. To add an event, add
         * another ConfigEventBundle property; the reflection in the map finds it by type, with no
         * separate list to update.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event4()
        )

        val event5 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event5()
        )

        val event6 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event6()
        )

        val event7 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event7()
        )

        val event8 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event8()
        )

        val event9 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event9()
        )

        val event10 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event10()
        )

        val event11 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event11()
        )

        val event12 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event12()
        )

        /**
         * Trace with group_Incoming_Call_Events true: shouldTrack(IncomingCallEvents.Event13())
         * reads the flag (true), builds the map, and then looks up the passed event. If a key
         * equal to it exists, this lazy is forced and returns true, so the result is true. With
         * the flag false, && stops before the map is built and the result is false.
         */
        val event13 = ConfigEventBundle(
            enabled = lazy { incomingCallEnabled.value },
            correlatedEvent = AnalyticsEvent.IncomingCallEvents.Event13()
        )
    }

    /**
     * Start [AnalyticsEvent.MessageEvents] mapping remote config
     */
    inner class MessageBindings {
        /**
         * MessageBindings entries all read refreshTokenEnabled, the flag from
         * group_Refresh_Token_Events. messageBindingMap collects them for the MessageEvents
         * branch.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { refreshTokenEnabled.value },
            correlatedEvent = AnalyticsEvent.MessageEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { refreshTokenEnabled.value },
            correlatedEvent = AnalyticsEvent.MessageEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { refreshTokenEnabled.value },
            correlatedEvent = AnalyticsEvent.MessageEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { refreshTokenEnabled.value },
            correlatedEvent = AnalyticsEvent.MessageEvents.Event4()
        )
    }

    /**
     * Start [AnalyticsEvent.PushMessageEvents] mapping remote config
     */
    inner class PushMessageBindings {
        /**
         * PushMessageBindings entries read contentPushEnabled (group_Content_Push_Message_Events).
         * contentPushBindingMap collects them, and shouldTrack consults that map for
         * PushMessageEvents.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event4()
        )

        val event5 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event5()
        )

        val event6 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event6()
        )

        val event7 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event7()
        )

        val event8 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event8()
        )

        val event9 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event9()
        )

        val event10 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event10()
        )

        val event11 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event11()
        )

        val event12 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event12()
        )

        val event13 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event13()
        )

        val event14 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event14()
        )

        val event15 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event15()
        )

        val event16 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event16()
        )

        val event17 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event17()
        )

        val event18 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event18()
        )

        val event19 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event19()
        )

        /**
         * With twenty entries sharing one flag, group_Content_Push_Message_Events switches all
         * PushMessageEvents on or off together. No single event here can be turned off alone while
         * the group is on.
         */
        val event20 = ConfigEventBundle(
            enabled = lazy { contentPushEnabled.value },
            correlatedEvent = AnalyticsEvent.PushMessageEvents.Event20()
        )
    }

    /**
     * Start [AnalyticsEvent.ScreenInteractEvents] mapping remote config
     */
    inner class ScreenInteractBindings {
        /**
         * The single ScreenInteractBindings entry reads pushMessageEnabled. It is collected by
         * challengeBindingMap, which shouldTrack consults for ScreenInteractEvents.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { pushMessageEnabled.value },
            correlatedEvent = AnalyticsEvent.ScreenInteractEvents.Event1()
        )
    }

    /**
     * Start [AnalyticsEvent.ChallengeEvents] mapping remote config
     */
    inner class ChallengeBindings {
        /**
         * ChallengeBindings entries read exceptionEnabled (group_Exception_Events). They are
         * collected by challengeInitBindingMap, which the ChallengeEvents branch consults.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event4()
        )

        val event5 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event5()
        )

        val event6 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event6()
        )

        val event7 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event7()
        )

        /**
         * This entry's event is ChallengeEvents.NetworkErrorEvent rather than a numbered class.
         * The property name plays no part in the lookup, since the map is keyed by correlatedEvent
         * only.
         */
        val event8 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.NetworkErrorEvent()
        )

        val event9 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event9()
        )

        val event10 = ConfigEventBundle(
            enabled = lazy { exceptionEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeEvents.Event10()
        )
    }

    /**
     * Start [AnalyticsEvent.ChallengeInitEvents] mapping remote config
     */
    inner class ChallengeInitBindings {
        /**
         * ChallengeInitBindings entries read challengeInitEnabled. They are collected by
         * challengeVerifyBindingMap, which the ChallengeInitEvents branch consults.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event4()
        )

        val event5 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event5()
        )

        val event6 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event6()
        )

        val event7 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event7()
        )

        val event8 = ConfigEventBundle(
            enabled = lazy { challengeInitEnabled.value },
            correlatedEvent = AnalyticsEvent.ChallengeInitEvents.Event8()
        )
    }

    /**
     * Start [AnalyticsEvent.IdCorrelationEvents] mapping remote config

     */
    inner class IdCorrelationBindings {
        /**
         * The single IdCorrelationBindings entry reads idCorrelationEnabled. It is collected by
         * pushMessageBindingMap, which the IdCorrelationEvents branch consults.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { idCorrelationEnabled.value },
            correlatedEvent = AnalyticsEvent.IdCorrelationEvents.Event1()
        )
    }

    /**
     * Start [AnalyticsEvent.RingingStopEvents] mapping remote config
     */
    inner class RingingStopBindings {
        /**
         * RingingStopBindings entries read ringingStopEnabled and are collected by
         * ringingStopBindingMap.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { ringingStopEnabled.value },
            correlatedEvent = AnalyticsEvent.RingingStopEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { ringingStopEnabled.value },
            correlatedEvent = AnalyticsEvent.RingingStopEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { ringingStopEnabled.value },
            correlatedEvent = AnalyticsEvent.RingingStopEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { ringingStopEnabled.value },
            correlatedEvent = AnalyticsEvent.RingingStopEvents.Event4()
        )
    }

    /**
     * Start [AnalyticsEvent.CommandEvents] mapping remote config

     */
    inner class CommandBindings {
        /**
         * CommandBindings entries read commandEnabled and are collected by commandBindingMap.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { commandEnabled.value },
            correlatedEvent = AnalyticsEvent.CommandEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { commandEnabled.value },
            correlatedEvent = AnalyticsEvent.CommandEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { commandEnabled.value },
            correlatedEvent = AnalyticsEvent.CommandEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { commandEnabled.value },
            correlatedEvent = AnalyticsEvent.CommandEvents.Event4()
        )
    }

    /**
     * Start [AnalyticsEvent.ExceptionEvents] mapping remote config
     */
    inner class ExceptionBindings {
        /**
         * The single ExceptionBindings entry reads screenInteractEnabled
         * (group_Screen_Interact_Events). It is collected by screenInteractBindingMap, which the
         * ExceptionEvents branch consults.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { screenInteractEnabled.value },
            correlatedEvent = AnalyticsEvent.ExceptionEvents.Event1()
        )
    }

    /**
     * Start [AnalyticsEvent.CleanEvents] mapping remote config
     */
    inner class CleanBindings {
        /**
         * CleanBindings entries read cleanEnabled and are collected by cleanBindingMap. The first
         * nine use named event classes and the rest use numbered ones; the map treats both the
         * same, keying each by its event instance.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.RingStopEvent()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.TtlEvent()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.SquashEvent()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.NoOverlayPermissionsEvent()
        )

        val event5 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.TemplateErrorEvent()
        )

        val event6 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.KillEvent()
        )

        val event7 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.NoneEvent()
        )

        val event8 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.NoANumbersEvent()
        )

        val event9 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.CallEndedEvent()
        )

        val event10 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event10()
        )

        val event11 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event11()
        )

        val event12 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event12()
        )

        val event13 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event13()
        )

        val event14 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event14()
        )

        val event15 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event15()
        )

        val event16 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event16()
        )

        val event17 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event17()
        )

        val event18 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event18()
        )

        val event19 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event19()
        )

        val event20 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event20()
        )

        val event21 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event21()
        )

        val event22 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event22()
        )

        val event23 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event23()
        )

        val event24 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event24()
        )

        val event25 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event25()
        )

        /**
         * Example: with group_Clean_Events false, shouldTrack(CleanEvents.Event26()) returns false
         * at the group check. With it true, the lookup finds this entry (given AnalyticsEvent
         * equality) and returns true.
         */
        val event26 = ConfigEventBundle(
            enabled = lazy { cleanEnabled.value },
            correlatedEvent = AnalyticsEvent.CleanEvents.Event26()
        )
    }

    /**
     * Start [AnalyticsEvent.DeviceStateEvents] mapping remote config
     */
    inner class DeviceStateBindings {
        /**
         * DeviceStateBindings entries read deviceStateEnabled and are collected by
         * deviceStateBindingMap.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event4()
        )

        val event5 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event5()
        )

        val event6 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event6()
        )

        val event7 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event7()
        )

        val event8 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event8()
        )

        val event9 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event9()
        )

        val event10 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event10()
        )

        val event11 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event11()
        )

        val event12 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event12()
        )

        val event13 = ConfigEventBundle(
            enabled = lazy { deviceStateEnabled.value },
            correlatedEvent = AnalyticsEvent.DeviceStateEvents.Event13()
        )
    }

    /**
     * Start [AnalyticsEvent.ContentPushEvents] mapping remote config
     */
    inner class ContentPushBindings {
        /**
         * ContentPushBindings entries read challengeVerifyEnabled (group_Challenge_Verify_Events).
         * They are collected by idCorrelationBindingMap, which shouldTrack consults for
         * ContentPushEvents.
         */
        val event1 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event1()
        )

        val event2 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event2()
        )

        val event3 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event3()
        )

        val event4 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event4()
        )

        val event5 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event5()
        )

        val event6 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event6()
        )

        val event7 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event7()
        )

        val event8 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event8()
        )

        val event9 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event9()
        )

        val event10 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event10()
        )

        val event11 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event11()
        )

        val event12 = ConfigEventBundle(
            enabled = lazy { challengeVerifyEnabled.value },
            correlatedEvent = AnalyticsEvent.ContentPushEvents.Event12()
        )
    }

    // each map below collects the ConfigEventBundle properties of a bindings class by reflection
    // and keys their enabled state by the correlated event
    private val incomingCallBindingMap by lazy {
        // Building the map creates one bindings instance and lists its member properties through
        // kotlin.reflect.full, which needs the kotlin-reflect library at runtime. It keeps the
        // properties whose declared type is exactly ConfigEventBundle, reads each one from the
        // instance, and keys its Lazy by correlatedEvent. The block runs once, on the first
        // shouldTrack call that gets past the IncomingCallEvents group check.
        val incoming = IncomingCallBindings()
        // createType() with no arguments gives the non-nullable ConfigEventBundle type. A property
        // declared as ConfigEventBundle? or as any other type is filtered out and never becomes a
        // key.
        IncomingCallBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                // get returns Any?, so the cast recovers the bundle. associate captures the Lazy
                // object held at this moment, so a later reassignment of a bundle's var enabled
                // does not reach the map. If two bundles carry equal events, associate keeps only
                // the last one it meets.
                @Suppress("UNCHECKED_CAST")
                it.get(incoming) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from MessageBindings and read only by the MessageEvents branch of shouldTrack.
     */
    private val messageBindingMap by lazy {
        val messages = MessageBindings()
        MessageBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(messages) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from PushMessageBindings and read only by the PushMessageEvents branch.
     */
    private val contentPushBindingMap by lazy {
        val pushMsgs = PushMessageBindings()
        PushMessageBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(pushMsgs) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from ExceptionBindings. shouldTrack reads it only in the ExceptionEvents branch.
     */
    private val screenInteractBindingMap by lazy {
        val exception = ExceptionBindings()
        ExceptionBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(exception) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from CommandBindings and read by the CommandEvents branch.
     */
    private val commandBindingMap by lazy {
        val command = CommandBindings()
        CommandBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(command) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from CleanBindings and read by the CleanEvents branch. It holds the largest set of
     * keys here.
     */
    private val cleanBindingMap by lazy {
        val clean = CleanBindings()
        CleanBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(clean) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from DeviceStateBindings and read by the DeviceStateEvents branch.
     */
    private val deviceStateBindingMap by lazy {
        val deviceState = DeviceStateBindings()
        DeviceStateBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(deviceState) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from RingingStopBindings and read by the RingingStopEvents branch.
     */
    private val ringingStopBindingMap by lazy {
        val ringingStop = RingingStopBindings()
        RingingStopBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(ringingStop) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from IdCorrelationBindings, whose instance is held in a local named screenInteract.
     * Only the IdCorrelationEvents branch reads this map.
     */
    private val pushMessageBindingMap by lazy {
        val screenInteract = IdCorrelationBindings()
        IdCorrelationBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(screenInteract) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from ScreenInteractBindings. Only the ScreenInteractEvents branch reads this map.
     */
    private val challengeBindingMap by lazy {
        val challenge = ScreenInteractBindings()
        ScreenInteractBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(challenge) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from ChallengeBindings. Only the ChallengeEvents branch reads this map.
     */
    private val challengeInitBindingMap by lazy {
        val challengeInit = ChallengeBindings()
        ChallengeBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(challengeInit) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from ChallengeInitBindings. Only the ChallengeInitEvents branch reads this map.
     */
    private val challengeVerifyBindingMap by lazy {
        val challengeInit = ChallengeInitBindings()
        ChallengeInitBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(challengeInit) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Built from ContentPushBindings. Only the ContentPushEvents branch reads this map.
     */
    private val idCorrelationBindingMap by lazy {
        val contentPush = ContentPushBindings()
        ContentPushBindings::class.memberProperties
            .filter { it.returnType == ConfigEventBundle::class.createType() }
            .map {
                @Suppress("UNCHECKED_CAST")
                it.get(contentPush) as ConfigEventBundle
            }.associate { it.correlatedEvent to it.enabled }
    }

    /**
     * Determine whether or not this event should be tracked
     * @param event the [AnalyticsEvent] we wish to track
     * @return true if this event should be tracked and false when the correlated parent property
     * is disabled.
     */
    fun shouldTrack(event: AnalyticsEvent): Boolean {
        // The try covers every lazy read inside the when. A failing getBoolean, or a reflection
        // error while a map is built, is logged and turns into defaultEnabled instead of reaching
        // the caller. Because a failed lazy caches nothing, the next call repeats the same work.
        try {
            // Branches are tested top to bottom, and the first matching type wins. Each branch
            // uses && so that a binding map, and the reflection that builds it, is only touched
            // when the group flag is true. The map lookup finds an entry only when the passed
            // event equals a stored instance, which depends on how AnalyticsEvent defines
            // equality. A missing key yields defaultEnabled, so the result is flag && true.
            return when (event) {
                is AnalyticsEvent.IncomingCallEvents -> {
                    // Example: flag false gives false without building incomingCallBindingMap.
                    // Flag true gives the entry's lazy, which reads the same flag and returns
                    // true; an unmatched event gets true from defaultEnabled.
                    incomingCallEnabled.value && isBindingEnabled(event, incomingCallBindingMap)
                }

                is AnalyticsEvent.MessageEvents -> {
                    // MessageEvents use group_Refresh_Token_Events together with
                    // messageBindingMap.
                    refreshTokenEnabled.value && isBindingEnabled(event, messageBindingMap)
                }

                is AnalyticsEvent.ContentPushEvents -> {
                    // ContentPushEvents use group_Challenge_Verify_Events, and are looked up in
                    // idCorrelationBindingMap, which holds the ContentPushBindings entries.
                    challengeVerifyEnabled.value && isBindingEnabled(event, idCorrelationBindingMap)
                }

                is AnalyticsEvent.PushMessageEvents -> {
                    // PushMessageEvents use group_Content_Push_Message_Events with
                    // contentPushBindingMap.
                    contentPushEnabled.value && isBindingEnabled(event, contentPushBindingMap)
                }

                is AnalyticsEvent.ScreenInteractEvents -> {
                    // ScreenInteractEvents use group_Push_Message_Events with challengeBindingMap,
                    // which holds the ScreenInteractBindings entry.
                    pushMessageEnabled.value && isBindingEnabled(event, challengeBindingMap)
                }

                is AnalyticsEvent.ChallengeEvents -> {
                    // ChallengeEvents use group_Exception_Events with challengeInitBindingMap,
                    // which holds the ChallengeBindings entries.
                    exceptionEnabled.value && isBindingEnabled(event, challengeInitBindingMap)
                }

                is AnalyticsEvent.ChallengeInitEvents -> {
                    // ChallengeInitEvents use group_Challenge_Init_Events with
                    // challengeVerifyBindingMap, which holds the ChallengeInitBindings entries.
                    challengeInitEnabled.value && isBindingEnabled(event, challengeVerifyBindingMap)
                }

                is AnalyticsEvent.IdCorrelationEvents -> {
                    // IdCorrelationEvents use group_Id_Correlation_Events with
                    // pushMessageBindingMap, which holds the IdCorrelationBindings entry.
                    idCorrelationEnabled.value && isBindingEnabled(event, pushMessageBindingMap)
                }

                is AnalyticsEvent.RingingStopEvents -> {
                    // RingingStopEvents use group_Ringing_Stop_Events with ringingStopBindingMap.
                    ringingStopEnabled.value && isBindingEnabled(event, ringingStopBindingMap)
                }

                is AnalyticsEvent.CommandEvents -> {
                    // CommandEvents use group_Command_Events with commandBindingMap.
                    commandEnabled.value && isBindingEnabled(event, commandBindingMap)
                }

                is AnalyticsEvent.ExceptionEvents -> {
                    // ExceptionEvents use group_Screen_Interact_Events with
                    // screenInteractBindingMap, which holds the ExceptionBindings entry.
                    screenInteractEnabled.value && isBindingEnabled(event, screenInteractBindingMap)
                }

                is AnalyticsEvent.CleanEvents -> {
                    // CleanEvents use group_Clean_Events with cleanBindingMap.
                    cleanEnabled.value && isBindingEnabled(event, cleanBindingMap)
                }

                is AnalyticsEvent.DeviceStateEvents -> {
                    // DeviceStateEvents use group_Device_State_Events with deviceStateBindingMap.
                    // Any other AnalyticsEvent subtype falls to the else branch and is tracked
                    // whenever defaultEnabled is true.
                    deviceStateEnabled.value && isBindingEnabled(event, deviceStateBindingMap)
                }

                else -> defaultEnabled
            }
        } catch (e: Exception) {
            // Only the exception message is placed in the log text, not the stack trace. A null
            // message prints as "null". Execution then continues to the final return.
            Logger.e("Something went wrong with the remote config telemetry check:${e.message}")
        }

        // Reached only after an exception, since every when branch returns directly. A failed
        // check therefore counts as tracking allowed while defaultEnabled is true.
        return defaultEnabled
    }

    /**
     * check if a [AnalyticsEvent] is enabled
     * @param event telemetry event we wish to check
     * @param eventMap the enabled states keyed by event
     * @return the event's enabled state, otherwise the default state if it could not be found
     */
    fun isBindingEnabled(event: AnalyticsEvent, eventMap: Map<AnalyticsEvent, Lazy<Boolean>>): Boolean =
        eventMap[event]?.value ?: defaultEnabled
}
