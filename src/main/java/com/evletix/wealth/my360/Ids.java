/*
 * Keeps the container view ID in a static field.
 */
package com.evletix.wealth.my360;

public abstract class Ids {
    public static int container = R.id.container;
}
