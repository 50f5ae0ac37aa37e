package com.evletix.mobileframework.android.container.module;

import com.evletix.mobileframework.android.container.action.ActionType;

/**
 * Keys under which portals and action intents are registered.
 */
final class ModuleKeys {
    private ModuleKeys() {
    }

    static String getPortalKey(Class portal) {
        return portal.getName();
    }

    static String getActionKey(ActionType type) {
        return type.getClass().getName() + "." + type.getName();
    }
}
