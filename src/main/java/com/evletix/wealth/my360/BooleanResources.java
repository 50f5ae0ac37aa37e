/*
 * Keeps the isWideScreen boolean resource ID in a static field.
 */
package com.evletix.wealth.my360;

public abstract class BooleanResources {
    public static int isWideScreen = R.bool.isWideScreen;
}
