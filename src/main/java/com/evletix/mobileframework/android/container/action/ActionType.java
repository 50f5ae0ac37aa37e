package com.evletix.mobileframework.android.container.action;

/**
 * An action a module can register an intent for.
 */
public interface ActionType {
    String getName();
}
