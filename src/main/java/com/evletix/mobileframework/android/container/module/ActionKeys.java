package com.evletix.mobileframework.android.container.module;

import com.evletix.mobileframework.android.container.action.ActionType;

/**
 * The action keys of {@link ModuleKeys} for registrars outside this package.
 */
public final class ActionKeys {
    private ActionKeys() {
    }

    public static String of(ActionType type) {
        return ModuleKeys.getActionKey(type);
    }
}
