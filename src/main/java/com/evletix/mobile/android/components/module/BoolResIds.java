/*
 * Exposes the design_drive boolean resource id as a static field.
 */
package com.evletix.mobile.android.components.module;

public abstract class BoolResIds {
    public static int design_drive = R.bool.design_drive;
}
