/*
 * Defines the SDK's telemetry events as a two-level sealed hierarchy. Families are nested in
 * AnalyticsEvent, and each family holds leaf classes with no fields, which are the events
 * themselves. Equality and hashing go by runtime class alone, so any two instances of one leaf are
 * interchangeable in sets and maps. The tracker turns an event into text from the leaf's simple
 * name and its enclosing family's simple name, so those two names are what reaches storage.
 */
package com.zaltevo.engage.core.service.analytics

/** An SDK telemetry event; two events are equal when they are of the same class. */
sealed class AnalyticsEvent {
    /**
     * Compares runtime classes, so Rare() equals Rare() but not Active(), and null or a non-event
     * never matches. Any property added to a leaf would take no part in equality.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    /**
     * Hashes the class so that equal events hash alike; a HashSet given two Frequent() instances
     * keeps one.
     */
    override fun hashCode() = this::class.hashCode()

    /** The app's standby bucket, as the daily task finds it. */
    sealed class AppBucket : AnalyticsEvent() {
        // The tracker stores this event as "AppBucket.Active", and the other buckets follow the
        // same pattern.
        class Active : AppBucket()
        class WorkingSet : AppBucket()
        class Frequent : AppBucket()
        class Rare : AppBucket()
        class Restricted : AppBucket()
        class Unavailable : AppBucket()
    }
    /**
     * Several leaf names here, such as CallEndedEvent and KillEvent, recur in CleanEvents. They
     * are separate classes, so CallEvent.KillEvent never equals CleanEvents.KillEvent, and the two
     * are stored under different prefixes.
     */
    sealed class CallEvent : AnalyticsEvent() {
        class CallEndedEvent : CallEvent()
        /**
         * The CaseNEventM leaves form four cases of four events each. Every one is its own class
         * with its own stored name, for example "CallEvent.Case3Event2".
         */
        class Case1Event0 : CallEvent()
        class Case1Event1 : CallEvent()
        class Case1Event2 : CallEvent()
        class Case1Event3 : CallEvent()
        class Case2Event0 : CallEvent()
        class Case2Event1 : CallEvent()
        class Case2Event2 : CallEvent()
        class Case2Event3 : CallEvent()
        class Case3Event0 : CallEvent()
        class Case3Event1 : CallEvent()
        class Case3Event2 : CallEvent()
        class Case3Event3 : CallEvent()
        class Case4Event0 : CallEvent()
        class Case4Event1 : CallEvent()
        class Case4Event2 : CallEvent()
        class Case4Event3 : CallEvent()
        class DefaultEvent : CallEvent()
        class KillEvent : CallEvent()
        class NoANumbersEvent : CallEvent()
        class NoOverlayPermissionsEvent : CallEvent()
        class NoneEvent : CallEvent()
        class RingStopEvent : CallEvent()
        class SquashEvent : CallEvent()
        class TemplateErrorEvent : CallEvent()
        class TtlEvent : CallEvent()
    }
    /**
     * This family's NetworkErrorEvent is a different class from ErrorEvent.NetworkErrorEvent, so
     * an is-check against one never matches the other.
     */
    sealed class ChallengeEvents : AnalyticsEvent() {
        class Event1 : ChallengeEvents()
        class Event2 : ChallengeEvents()
        class Event3 : ChallengeEvents()
        class Event4 : ChallengeEvents()
        class Event5 : ChallengeEvents()
        class Event6 : ChallengeEvents()
        class Event7 : ChallengeEvents()
        class Event9 : ChallengeEvents()
        class Event10 : ChallengeEvents()
        class NetworkErrorEvent : ChallengeEvents()
    }
    /**
     * These leaves share simple names with ChallengeEvents, such as Event1. Once stored as text,
     * only the family prefix tells them apart: "ChallengeInitEvents.Event1" against
     * "ChallengeEvents.Event1".
     */
    sealed class ChallengeInitEvents : AnalyticsEvent() {
        class Event1 : ChallengeInitEvents()
        class Event2 : ChallengeInitEvents()
        class Event3 : ChallengeInitEvents()
        class Event4 : ChallengeInitEvents()
        class Event5 : ChallengeInitEvents()
        class Event6 : ChallengeInitEvents()
        class Event7 : ChallengeInitEvents()
        class Event8 : ChallengeInitEvents()
    }
    /**
     * Renaming this family or any of its leaves changes the text the tracker stores. Events
     * flushed before a rename keep the old text, while later ones get the new.
     */
    sealed class CleanEvents : AnalyticsEvent() {
        class CallEndedEvent : CleanEvents()
        class Event10 : CleanEvents()
        class Event11 : CleanEvents()
        class Event12 : CleanEvents()
        class Event13 : CleanEvents()
        class Event14 : CleanEvents()
        class Event15 : CleanEvents()
        class Event16 : CleanEvents()
        class Event17 : CleanEvents()
        class Event18 : CleanEvents()
        class Event19 : CleanEvents()
        class Event20 : CleanEvents()
        class Event21 : CleanEvents()
        class Event22 : CleanEvents()
        class Event23 : CleanEvents()
        class Event24 : CleanEvents()
        class Event25 : CleanEvents()
        class Event26 : CleanEvents()
        class KillEvent : CleanEvents()
        class NoANumbersEvent : CleanEvents()
        class NoOverlayPermissionsEvent : CleanEvents()
        class NoneEvent : CleanEvents()
        class RingStopEvent : CleanEvents()
        class SquashEvent : CleanEvents()
        class TemplateErrorEvent : CleanEvents()
        class TtlEvent : CleanEvents()
    }
    /**
     * A when expression over CommandEvents must cover every leaf or have an else branch, because
     * the family is sealed.
     */
    sealed class CommandEvents : AnalyticsEvent() {
        class Event1 : CommandEvents()
        class Event2 : CommandEvents()
        class Event3 : CommandEvents()
        class Event4 : CommandEvents()
    }
    /**
     * Leaves carry no data, so anything more about a single event has to travel in
     * AnalyticsEventData.details, a nullable string.
     */
    sealed class ContentPushEvents : AnalyticsEvent() {
        class Event1 : ContentPushEvents()
        class Event2 : ContentPushEvents()
        class Event3 : ContentPushEvents()
        class Event4 : ContentPushEvents()
        class Event5 : ContentPushEvents()
        class Event6 : ContentPushEvents()
        class Event7 : ContentPushEvents()
        class Event8 : ContentPushEvents()
        class Event9 : ContentPushEvents()
        class Event10 : ContentPushEvents()
        class Event11 : ContentPushEvents()
        class Event12 : ContentPushEvents()
    }
    /**
     * Each use makes a new instance, such as DeviceStateEvents.Event5(). The tracker keeps every
     * instance it queues, since it collects into a queue and never compares events.
     */
    sealed class DeviceStateEvents : AnalyticsEvent() {
        class Event1 : DeviceStateEvents()
        class Event2 : DeviceStateEvents()
        class Event3 : DeviceStateEvents()
        class Event4 : DeviceStateEvents()
        class Event5 : DeviceStateEvents()
        class Event6 : DeviceStateEvents()
        class Event7 : DeviceStateEvents()
        class Event8 : DeviceStateEvents()
        class Event9 : DeviceStateEvents()
        class Event10 : DeviceStateEvents()
        class Event11 : DeviceStateEvents()
        class Event12 : DeviceStateEvents()
        class Event13 : DeviceStateEvents()
    }
    sealed class ErrorEvent : AnalyticsEvent() {
        class NetworkErrorEvent : ErrorEvent()
    }
    sealed class ExceptionEvents : AnalyticsEvent() {
        class Event1 : ExceptionEvents()
    }
    sealed class IdCorrelationEvents : AnalyticsEvent() {
        class Event1 : IdCorrelationEvents()
    }
    /**
     * The prefix comes from enclosingClass. A leaf declared at the top level of the file, instead
     * of inside its family, would therefore be stored as "null.Event1".
     */
    sealed class IncomingCallEvents : AnalyticsEvent() {
        class Event1 : IncomingCallEvents()
        class Event2 : IncomingCallEvents()
        class Event3 : IncomingCallEvents()
        class Event4 : IncomingCallEvents()
        class Event5 : IncomingCallEvents()
        class Event6 : IncomingCallEvents()
        class Event7 : IncomingCallEvents()
        class Event8 : IncomingCallEvents()
        class Event9 : IncomingCallEvents()
        class Event10 : IncomingCallEvents()
        class Event11 : IncomingCallEvents()
        class Event12 : IncomingCallEvents()
        class Event13 : IncomingCallEvents()
    }
    sealed class MessageEvents : AnalyticsEvent() {
        class Event1 : MessageEvents()
        class Event2 : MessageEvents()
        class Event3 : MessageEvents()
        class Event4 : MessageEvents()
    }
    /**
     * Only the immediate enclosing class is used. A leaf nested one level deeper would be stored
     * under its new parent's name alone, not under the whole path.
     */
    sealed class PushMessageEvents : AnalyticsEvent() {
        class Event1 : PushMessageEvents()
        class Event2 : PushMessageEvents()
        class Event3 : PushMessageEvents()
        class Event4 : PushMessageEvents()
        class Event5 : PushMessageEvents()
        class Event6 : PushMessageEvents()
        class Event7 : PushMessageEvents()
        class Event8 : PushMessageEvents()
        class Event9 : PushMessageEvents()
        class Event10 : PushMessageEvents()
        class Event11 : PushMessageEvents()
        class Event12 : PushMessageEvents()
        class Event13 : PushMessageEvents()
        class Event14 : PushMessageEvents()
        class Event15 : PushMessageEvents()
        class Event16 : PushMessageEvents()
        class Event17 : PushMessageEvents()
        class Event18 : PushMessageEvents()
        class Event19 : PushMessageEvents()
        class Event20 : PushMessageEvents()
    }
    sealed class RingingStopEvents : AnalyticsEvent() {
        class Event1 : RingingStopEvents()
        class Event2 : RingingStopEvents()
        class Event3 : RingingStopEvents()
        class Event4 : RingingStopEvents()
    }
    sealed class ScreenInteractEvents : AnalyticsEvent() {
        class Event1 : ScreenInteractEvents()
    }
}
