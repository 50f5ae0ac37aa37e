/*
 * Hilt base for PreLoginView. Its constructor injects the view through PreLoginViewInjector unless
 * it is in edit mode. That means injected fields are filled before PreLoginView's own constructor
 * body runs.
 */
package com.evletix.mobileframework.android.prelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltPreLoginFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    HiltPreLoginFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        // In edit mode no component is available, so injection is skipped and injected fields stay
        // null.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final ViewComponentManager componentManager() {
        // Lazily created on first use without locking, so it assumes access from a single thread.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag limits injection to one call; the casts require the component to implement
        // PreLoginViewInjector and this to be a PreLoginView.
        if (!injected) {
            injected = true;
            ((PreLoginViewInjector) generatedComponent()).injectPreLoginView((PreLoginView) UnsafeCasts.unsafeCast(this));
        }
    }
}
