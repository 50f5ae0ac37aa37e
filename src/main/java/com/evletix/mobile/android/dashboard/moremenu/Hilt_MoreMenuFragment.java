/*
 * Base Compose fragment that gives MoreMenuFragment its dependencies from a Hilt fragment
 * component. Either onAttach overload wraps the host context once and then injects once through
 * MoreMenuFragmentComponent, obtained from a FragmentComponentManager built lazily under a lock.
 * getContext and onGetLayoutInflater return wrapped contexts tied to this fragment, and the
 * default ViewModel factory goes through Hilt. The deprecated onAttach(Activity) refuses to
 * reattach the same instance to a different activity.
 */
package com.evletix.mobile.android.dashboard.moremenu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class that injects MoreMenuFragment
public abstract class Hilt_MoreMenuFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    // Wrapped host context and the get-context-fix flag
    private ContextWrapper componentContext;
    /**
     * Fixed by FragmentGetContextFix when the wrapper is first built; when true, getContext
     * returns that wrapper even once the host context is null.
     */
    private boolean contextReady;

    // Lazily created in componentManager()
    private volatile FragmentComponentManager componentManagerCache;

    // Guards creation of the component manager
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag prevents a second injection.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it, which is why
        // onAttach(Activity) compares the activity behind it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily and only once.
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from both creating one.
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
        // inject casts this component to MoreMenuFragmentComponent, so the created component must
        // implement it.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, and after detach unless the flag was set, instead of handing
        // out a stale wrapper.
        if ((super.getContext() == null) && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this fragment through Hilt, falling back on the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Code should only run once, but inject may be called from multiple places depending on the
    // super class so use a boolean to ensure this only happens once.
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so an injection that throws is not
            // attempted again.
            injected = true;
            ((MoreMenuFragmentComponent)
                    generatedComponent())
                    .injectMoreMenuFragment(
                            (MoreMenuFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting, and both happen in onAttach, ahead of onCreate.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment instead of the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means first attach; otherwise the activity found behind the wrapper must
        // be the same instance, or checkState fails with the message below.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
