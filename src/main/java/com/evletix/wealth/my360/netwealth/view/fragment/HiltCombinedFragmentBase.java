/*
 * Repeats the Hilt attach-time setup one level below HiltInjectedFragment, with its own context
 * wrapper and injected flag, and routes injection through CombinedFragmentInjector instead of
 * BaseFragmentInjector. On attach, the inherited onAttach runs first and already calls the virtual
 * inject(), which resolves to this class. The local calls that follow then find the flag set and
 * do nothing.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltCombinedFragmentBase extends NetWealthBaseFragment {


    private ContextWrapper componentContext3;

    private boolean hasFallbackContext2;

    private boolean injected6 = false;

    @Override
    public Context getContext() {
        // When the parent chain has no context and the get-context fix was enabled at first use,
        // null is returned; otherwise the lazily built wrapper is returned, even after detach.
        if (super.getContext() == null && !hasFallbackContext2) {
            return null;
        }
        this.initializeComponentContext();
        return componentContext3;
    }

    private void initializeComponentContext() {
        if (componentContext3 == null) {
            // super.getContext() resolves to HiltInjectedFragment's override, so this wrapper is
            // built around that class's own wrapper.
            componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFallbackContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // inject() is reached from both the inherited onAttach and this class's onAttach, so this
        // one-shot guard keeps the component from injecting twice.
        if (!injected6) {
            injected6 = true;
            ((CombinedFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCombinedFragment((NetWealthCombinedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Returns an inflater bound to the component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext3;
        // A wrapper left from an earlier attach must resolve to the same activity; attaching to a
        // different activity throws with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
