/*
 * Maps a call end reason to either an analytics event object or a display name. The two methods
 * index differently: createEndEvent switches on EngageUtils.ordinal(event) from 0 to 9, while
 * describeReason switches on the raw value from 1 to 10.
 */
package com.zaltevo.engage.core.service.analytics;

import com.zaltevo.engage.core.EngageUtils;

import kotlin.NoWhenBranchMatchedException;

/** Analytics event reasons for call endings. */
public abstract class CallEndReasons {

  /**
   * Converts a call end reason into an analytics event.
   *
   * @param event The call end reason.
   * @return The analytics event for the given reason.
   */
  public static final AnalyticsEvent createEndEvent(int event) {
    // Ordinal 6 yields an ErrorEvent rather than a CallEvent, which is why the return type is the
    // wider AnalyticsEvent; any ordinal outside 0 to 9 throws NoWhenBranchMatchedException.
    switch (EngageUtils.ordinal(event)) {
      case 0:
        return new AnalyticsEvent.CallEvent.NoneEvent();
      case 1:
        return new AnalyticsEvent.CallEvent.KillEvent();
      case 2:
        return new AnalyticsEvent.CallEvent.RingStopEvent();
      case 3:
        return new AnalyticsEvent.CallEvent.SquashEvent();
      case 4:
        return new AnalyticsEvent.CallEvent.NoOverlayPermissionsEvent();
      case 5:
        return new AnalyticsEvent.CallEvent.TemplateErrorEvent();
      case 6:
        return new AnalyticsEvent.ErrorEvent.NetworkErrorEvent();
      case 7:
        return new AnalyticsEvent.CallEvent.CallEndedEvent();
      case 8:
        return new AnalyticsEvent.CallEvent.TtlEvent();
      case 9:
        return new AnalyticsEvent.CallEvent.NoANumbersEvent();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Counts from 1, so a value of 1 gives "None" where ordinal 0 above gives NoneEvent; any other
   * value, including 0, returns the four-letter string "null", not a null reference.
   */
  public static String describeReason(int event) {
    switch (event) {
      case 1:
        return "None";
      case 2:
        return "Kill";
      case 3:
        return "RingStop";
      case 4:
        return "Squash";
      case 5:
        return "NoOverlayPermissions";
      case 6:
        return "TemplateError";
      case 7:
        return "NetworkError";
      case 8:
        return "CallEnded";
      case 9:
        return "TTL";
      case 10:
        return "NoANumbers";
      default:
        return "null";
    }
  }
}
