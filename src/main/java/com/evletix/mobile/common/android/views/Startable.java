/*
 * Contract for components that can be started and later stopped.
 */
package com.evletix.mobile.common.android.views;

public interface Startable
{
    void start();

    void stop();
}
