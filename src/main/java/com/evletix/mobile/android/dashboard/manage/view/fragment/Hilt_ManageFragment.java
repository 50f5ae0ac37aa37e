/*
 * Base fragment that gives ManageFragment its dependencies from a Hilt fragment component. On
 * attach it wraps the host context once, then injects once through ManageFragmentComponent, which
 * it gets from a lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand
 * out wrapped contexts tied to this fragment, and the default ViewModel factory is routed through
 * Hilt. Repeated attach calls inject only once, and the deprecated onAttach(Activity) rejects a
 * second attach to a different activity.
 */
package com.evletix.mobile.android.dashboard.manage.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class that injects ManageFragment
public abstract class Hilt_ManageFragment extends Fragment implements GeneratedComponentManagerHolder {
    // Wrapped host context and the get-context-fix flag
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning that wrapper even after the host context becomes null.
     */
    private boolean contextReady;

    // Lazily created in componentManager()
    private volatile FragmentComponentManager componentManagerCache;

    // Guards creation of the component manager
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being filled twice.
     */
    private boolean injected = false;

    /* package */ Hilt_ManageFragment() {}

    private void initializeComponentContext() {
        // The wrapper is built only once; later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily and only once.
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked fast path see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    // Subclasses may override this to supply a different component manager.
    protected FragmentComponentManager createComponentManager() {
        // Called at most once per instance, from inside the lock in componentManager.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The cast in inject relies on this component implementing ManageFragmentComponent.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the flag is false, the fragment reports no context
        // rather than a stale wrapper.
        if ((super.getContext() == null) && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested from this fragment can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Code should only run once, but inject may be called from multiple places depending on the
    // super class so use a boolean to ensure this only happens once.
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so if that call throws, later inject
            // calls do not retry it.
            injected = true;
            ((ManageFragmentComponent)
                    generatedComponent())
                    .injectManageFragment(
                            (ManageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, so the fields are set before onCreate and every later
        // lifecycle callback.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper tied to the fragment rather than
        // the bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializing: null means this is the first attach; otherwise the wrapped
        // activity must be the same instance, or checkState fails with the message below.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
