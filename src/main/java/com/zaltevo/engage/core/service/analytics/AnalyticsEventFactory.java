/*
 * Picks a CallEvent subtype from two ints in two steps. The delivery strategy is first turned into
 * a group from 1 to 4 through EventIndexMaps.mappingTable, and the preset type then picks one of
 * four events inside that group. Any group outside 1 to 4 yields DefaultEvent, while an unmatched
 * preset ordinal inside a valid group throws NoWhenBranchMatchedException.
 */
package com.zaltevo.engage.core.service.analytics;

import com.zaltevo.engage.core.EngageUtils;

import kotlin.NoWhenBranchMatchedException;

public abstract class AnalyticsEventFactory {

  public static final AnalyticsEvent.CallEvent createEvent(int presetType, int deliveryStrategy) {
    // The index EngageUtils.ordinal returns must fit inside mappingTable; slots that
    // EventIndexMaps leaves unset hold 0 and therefore fall through to the default branch below.
    final int mappedPresetType =
        deliveryStrategy == 0 // 0 stands for no value
            ? -1
            : EventIndexMaps.mappingTable[EngageUtils.ordinal(deliveryStrategy)];
    // Example: a strategy whose ordinal is 8 reads mappingTable[8], which is 2, so case 2 runs; a
    // preset ordinal of 1 then returns Case2Event1.
    switch (mappedPresetType) {
      case 1:
        switch (EngageUtils.ordinal(presetType)) {
          case 0:
            return new AnalyticsEvent.CallEvent.Case1Event0();
          case 1:
            return new AnalyticsEvent.CallEvent.Case1Event1();
          case 2:
            return new AnalyticsEvent.CallEvent.Case1Event2();
          case 3:
            return new AnalyticsEvent.CallEvent.Case1Event3();
          default:
            // Only preset ordinals 0 to 3 are accepted; any other value aborts with this exception
            // rather than yielding a default event.
            throw new NoWhenBranchMatchedException();
        }
      case 2:
        switch (EngageUtils.ordinal(presetType)) {
          case 0:
            return new AnalyticsEvent.CallEvent.Case2Event0();
          case 1:
            return new AnalyticsEvent.CallEvent.Case2Event1();
          case 2:
            return new AnalyticsEvent.CallEvent.Case2Event2();
          case 3:
            return new AnalyticsEvent.CallEvent.Case2Event3();
          default:
            throw new NoWhenBranchMatchedException();
        }
      case 3:
        switch (EngageUtils.ordinal(presetType)) {
          case 0:
            return new AnalyticsEvent.CallEvent.Case3Event0();
          case 1:
            return new AnalyticsEvent.CallEvent.Case3Event1();
          case 2:
            return new AnalyticsEvent.CallEvent.Case3Event2();
          case 3:
            return new AnalyticsEvent.CallEvent.Case3Event3();
          default:
            throw new NoWhenBranchMatchedException();
        }
      case 4:
        switch (EngageUtils.ordinal(presetType)) {
          case 0:
            return new AnalyticsEvent.CallEvent.Case4Event0();
          case 1:
            return new AnalyticsEvent.CallEvent.Case4Event1();
          case 2:
            return new AnalyticsEvent.CallEvent.Case4Event2();
          case 3:
            return new AnalyticsEvent.CallEvent.Case4Event3();
          default:
            throw new NoWhenBranchMatchedException();
        }
      // Covers -1 from an unset strategy, 0 from an unmapped ordinal, and any other value.
      default:
        return new AnalyticsEvent.CallEvent.DefaultEvent();
    }
  }
}
