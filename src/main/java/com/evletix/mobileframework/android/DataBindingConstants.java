/*
 * Fixed integer indexes; ALL_INDEX, 0, is the index that InnerBrLookup in the binder mapper names
 * "_all".
 */
package com.evletix.mobileframework.android;

public abstract class DataBindingConstants {
  public static final int ALL_INDEX = 0;
  public static final int SECOND_INDEX = 60;
  public static final int THIRD_INDEX = 61;
}
