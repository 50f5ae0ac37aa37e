package com.evletix.mobileframework.android.container.module;

import android.content.Context;
import android.content.Intent;

import com.evletix.mobileframework.android.container.action.ActionType;
import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;
import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;

/**
 * Lookup of container components by key. A key with no registration raises ItemNotFoundException.
 */
public interface ModuleProvider extends ClassMapProvider {
    BridgeHandler getBridgeHandler(String key) throws ItemNotFoundException;

    /**
     * Get the settings view registered for the given key
     *
     * @param handlerName the key of the settings view
     * @param context     runtime {@link android.content.Context}
     */
    SettingsView getSettingView(String handlerName, Context context) throws ItemNotFoundException;

    Object getView(int itemType, String key) throws ItemNotFoundException;

    /**
     * No checked exception is declared here, yet ModuleRegistry still throws ItemNotFoundException
     * for unknown keys.
     */
    PortalContainer getPortal(Class viewClass);

    Intent getIntent(ActionType actionType) throws ItemNotFoundException;
}
