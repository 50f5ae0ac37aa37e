/*
 * Keeps one process-wide registry of container components, with one map per component class in a
 * cache that fills lazily. Each lookup gets its class's map through getClassMap, checks for the
 * key, and throws ItemNotFoundException when it is absent. Bridge handlers, settings views and
 * portals are built by their registered factory, and intents come back as clones. The maps are
 * raw, so stored values must match the type each lookup casts to.
 */
package com.evletix.mobileframework.android.container.module;

import android.content.Context;
import android.content.Intent;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.container.action.ActionType;
import com.evletix.mobileframework.android.container.bridge.BridgeHandlerProvider;
import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;
import com.evletix.mobileframework.android.container.portal.PortalContainer;
import com.evletix.mobileframework.android.container.portal.PortalFactory;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.android.container.settings.SettingsViewFactory;
import com.evletix.mobileframework.android.container.view.ContainerViewFactory;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;

import java.util.Map;

import lombok.SneakyThrows;

public final class ModuleRegistry implements ModuleProvider {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    // One map per component class
    final Map cache = new ArrayMap<>();

    private ModuleRegistry() {
    }

    public static ModuleProvider getInstance() {
        return INSTANCE;
    }

    private ContainerViewFactory findViewFactory(String key) throws ItemNotFoundException {
        // A key that is missing and a key mapped to null both end in ItemNotFoundException.
        final ContainerViewFactory viewFactory = (ContainerViewFactory) getClassMap(ContainerViewFactory.class).get(key);
        if (viewFactory == null) {
            throw new ItemNotFoundException("View Factory Key: " + key);
        }
        return viewFactory;
    }

    @Override
    public BridgeHandler getBridgeHandler(String key) throws ItemNotFoundException {
        final Map<String, BridgeHandlerProvider> map = getClassMap(BridgeHandlerProvider.class);
        if (!map.containsKey(key)) {
            throw new ItemNotFoundException("No Bridge Handler for Key " + key);
        }
        // Each call asks the stored provider's create() for a handler; nothing is cached here.
        return map.get(key).create();
    }

    @Override
    public SettingsView getSettingView(String key, Context context) throws ItemNotFoundException {
        Map<String, SettingsViewFactory> settingsViewFactoryMap = getClassMap(SettingsViewFactory.class);
        if (!settingsViewFactoryMap.containsKey(key)) {
            throw new ItemNotFoundException("Setting View " + key);
        }
        return settingsViewFactoryMap.get(key).create(context);
    }

    @Override
    public Object getView(int type, String viewKey) throws ItemNotFoundException {
        // This is a two-step lookup. For example, view key A mapped to factory key F selects the
        // ContainerViewFactory stored under F, which then receives the original view key A and the
        // type.
        final Map<String, String> viewKeyMap = getClassMap(String.class);

        if (!viewKeyMap.containsKey(viewKey)) {
            throw new ItemNotFoundException("No View Key: " + viewKey);
        }
        return findViewFactory(viewKeyMap.get(viewKey)).getViewForType(type, viewKey);
    }

    @Override
    @SneakyThrows
    public PortalContainer getPortal(Class visitor) {
        String portal = ModuleKeys.getPortalKey(visitor);
        final Map<String, PortalFactory> portalMap = getClassMap(PortalFactory.class);
        if (!portalMap.containsKey(portal)) {
            throw new ItemNotFoundException("Portal " + portal);
        }
        return portalMap.get(portal).create(visitor);
    }

    @Override
    @SneakyThrows
    public Intent getIntent(ActionType type) {
        final String action = ModuleKeys.getActionKey(type);
        final Map<String, Intent> intentMap = getClassMap(Intent.class);

        final Intent intent = intentMap.get(action);

        if (intent == null) {
            throw new ItemNotFoundException("ActionType " + type.getName());
        }

        // A copy is returned so callers can add extras or flags without changing the registered
        // Intent.
        return (Intent) intent.clone();
    }

    @Override
    public Map getClassMap(Class clazz) {
        // An empty map is created and stored the first time a class is asked for, so lookups never
        // get null; for example, a first getIntent call leaves an empty Intent map cached.
        if (!cache.containsKey(clazz)) {
            cache.put(clazz, new ArrayMap<>());
        }
        return (Map) cache.get(clazz);
    }
}
