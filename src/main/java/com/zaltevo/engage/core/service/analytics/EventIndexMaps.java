/*
 * Builds, once at class load, the table AnalyticsEventFactory reads to turn a strategy ordinal
 * into an event group from 1 to 4; slots left unset stay 0 and lead to DefaultEvent.
 */
package com.zaltevo.engage.core.service.analytics;

import com.zaltevo.engage.core.EngageUtils;

public abstract class EventIndexMaps {

  // Maps strategy ordinals to the groups used by AnalyticsEventFactory.
  public static final int[] mappingTable;

  static {
    int[] presetTable = new int[EngageUtils.values(4).length];
    try {
      presetTable[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      presetTable[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      presetTable[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      presetTable[3] = 4;
    } catch (NoSuchFieldError e) {
    }
    // Size comes from EngageUtils.values(10) and must exceed 8 for these writes to fit; indexes 2,
    // 8, 1 and 7 get groups 1 to 4, and every other slot keeps Java's default 0.
    int[] strategyTable = new int[EngageUtils.values(10).length];
    try {
      strategyTable[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      strategyTable[8] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      strategyTable[1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      strategyTable[7] = 4;
    } catch (NoSuchFieldError e) {
    }
    // Publishes the array itself; the field is final, but its elements can still be written by any
    // code.
    mappingTable = strategyTable;
  }
}
