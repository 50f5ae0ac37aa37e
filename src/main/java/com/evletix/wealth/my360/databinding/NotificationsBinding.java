/*
 * Concrete binding for the notifications layout, extending FragmentNeedsAttentionBinding.
 * mapBindings fills seven slots: the root RelativeLayout at 0, an optional discovery spinner at 1,
 * the included navigation bar binding at 2, and the progress, header, text and recycler views at 3
 * to 6. The spinner at slot 1 is wrapped with DiscoveryProgressBinding. The binding has no
 * variables of its own. Its job is to keep the included navigation binding in step: it observes it
 * as local field 0, runs its pending bindings from executeBindings, and passes on invalidateAll,
 * hasPendingBindings checks and the lifecycle owner.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public class NotificationsBinding extends FragmentNeedsAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Declares that the root, index 0, includes the default_navigation_bar layout, whose
        // binding is placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                0
                , new String[]{"default_navigation_bar"}
                , new int[]{2}
                , new int[]{LayoutIds.default_navigation_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.discovery_spinner, 1);
        viewIdMap.put(ViewIds.progress, 3);
        viewIdMap.put(ViewIds.notifications_header, 4);
        viewIdMap.put(ViewIds.notifications_text, 5);
        viewIdMap.put(ViewIds.needs_attention_recycler, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public NotificationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    /**
     * Reached only for local field 0. A change reported with BR._all sets bit 1, so this binding
     * counts as dirty; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModel(DefaultNavigationBarBinding viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's own bits are cleared with no view work; executeBindingsOn then lets the
        // navigation binding apply its pending changes, so both update in one pass.
        executeBindingsOn(navigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone is enough to report pending work here.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so earlier bits are replaced before the included binding is
            // invalidated too.
            dirtyFlags = 2;
        }
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object viewModel, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DefaultNavigationBarBinding) viewModel, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included navigation binding observes with the same lifecycle as this
        // one.
        navigation.setLifecycleOwner(owner);
    }

    private NotificationsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passing 1 as the local field count reserves the single observed field that onFieldChange
        // handles as case 0. When slot 1 is null the spinner view is absent, and null is passed
        // instead of calling bind.
        super(bindingComponent, view, 1
                , (objects[1] != null) ? DiscoveryProgressBinding.bind((android.view.View) objects[1]) : null
                , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) objects[2]
                , (androidx.recyclerview.widget.RecyclerView) objects[6] //@Bind["view"] needs_attention_recycler
                , (android.widget.TextView) objects[4] //@Bind["view"] notifications_header
                , (android.widget.TextView) objects[5] //@Bind["view"] notifications_text
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objects[3] //@Bind["view"] progress
        );
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Links the included navigation binding to this one. This must come after super, which set
        // navigation, because invalidateAll also uses it.
        setContainedBinding(this.navigation);
        setRootTag(view);
        invalidateAll();
    }
}
