/*
 * Binds the activity_save_and_invest layout, rooted at a LinearLayoutCompat, to a FrameLayout
 * container and an appcompat Toolbar. Both inflate overloads end in bind, which finds the
 * container and then the toolbar. If either is missing, bind throws naming the first absent id;
 * otherwise it returns a binding with both fields set.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class SaveAndInvestBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The binding holds only this container view and nothing about what is later placed inside it.
     */
    @NonNull
    public final FrameLayout saveAndInvestFragment;

    @NonNull
    public final Toolbar toolbar;

    private SaveAndInvestBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull FrameLayout saveAndInvestFragment, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.saveAndInvestFragment = saveAndInvestFragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, the root's own XML layout attributes are not
     * turned into layout params, and the returned root is left unattached.
     */
    @NonNull
    public static SaveAndInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is passed false so that it returns the layout root. When attachToParent is true
     * the root is added by hand, which needs a non-null parent.
     */
    @NonNull
    public static SaveAndInvestBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_save_and_invest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveAndInvestBinding bind(@NonNull View rootView) {
        // id holds the child looked up last, so a missing one can be reported by name.
        int id;
        missingId:
        {
            // The container is checked before the toolbar, so with both missing the message names
            // save_and_invest_fragment.
            id = IdResources.save_and_invest_fragment;
            FrameLayout saveAndInvestFragment = ViewBindings.findChildViewById(rootView, id);
            if (saveAndInvestFragment == null) {
                break missingId;
            }

            id = IdResources.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new SaveAndInvestBinding((LinearLayoutCompat) rootView, saveAndInvestFragment,
                    toolbar);
        }
        // getResourceName turns the failing integer id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
