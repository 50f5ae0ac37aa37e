/*
 * UI component flags kept in static fields. They are read through the single INSTANCE or, for the
 * date picker flag, through a static getter. All three flags start as false, and only enabled has
 * a setter.
 */
package com.evletix.mobile.android.components;

/**
 * Flags for Android Component (UI) workers.
 */
public final class ComponentFlags {

  public static final ComponentFlags INSTANCE = new ComponentFlags();

  private static boolean enabled;

  private static boolean visible;

  private static boolean materialDatePickerEnabled;

  private ComponentFlags() {}

  public final boolean getEnabled() {
    return enabled;
  }

  public static boolean isMaterialDatePickerEnabled() {
    return materialDatePickerEnabled;
  }

  public final boolean getVisible() {
    return visible;
  }

  public final void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

}
