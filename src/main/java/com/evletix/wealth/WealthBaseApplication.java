/*
 * Builds and holds the Hilt application component for this app and injects the application object
 * into it once, during onCreate. The supplier runs only when the manager first needs the
 * component, and it wraps this application in an ApplicationContextModule.
 */
package com.evletix.wealth;

import com.evletix.mobileframework.BaseApp;

abstract class WealthBaseApplication extends BaseApp implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private boolean injected = false;

    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        @Override
                        public Object get() {
                            // WealthBaseApplication.this refers to the application itself, not to
                            // the anonymous supplier, so the module supplies the application as
                            // its context.
                            return HiltComponents.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(WealthBaseApplication.this)).build();
                        }
                    });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    protected void injectIfNeeded() {
        // Calls after the first do nothing. The casts throw if the component does not implement
        // WealthAppInjector or if the runtime object is not a WealthApp.
        if (!injected) {
            injected = true;
            // The flag is set before injecting so the application is injected only once.
            ((WealthAppInjector) generatedComponent()).inject(((WealthApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so BaseApp's onCreate already sees injected
        // fields.
        injectIfNeeded();
        super.onCreate();
    }
}
