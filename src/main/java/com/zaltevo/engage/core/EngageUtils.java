package com.zaltevo.engage.core;

/**
 * Enums held as ints: 0 stands for no value, a value v is the constant of ordinal v - 1.
 */
public abstract class EngageUtils {
  public static int ordinal(int value) {
    if (value == 0) {
      throw new NullPointerException();
    }
    return value - 1;
  }

  /** The values 1..count of an enum with count constants. */
  public static int[] values(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = i + 1;
    }
    return values;
  }
}
