/*
 * Implements the net-wealth spotlight binding by turning the overview value into view state.
 * Setters record values and set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those bits under a lock, then pushes the overview into the
 * spotlight widget and shows or hides the busy container depending on whether the overview is
 * null. Bit 0x4 marks the overview as changed and bit 0x8 marks a full invalidation, so the mask
 * 0xc covers both.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.widget.NetWealthSpotlightWidget;

public class NetWealthSpotlightBindingImpl extends NetWealthSpotlightBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two layout ids to slots 3 and 4 of the five-slot bindings array, which the private
        // constructor then reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.busy_linking_message_view, 3);
        sViewsWithIds.put(ViewIds.tv_user_accounts_busy_linking_message, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final NetWealthSpotlightWidget mboundView2;

    public NetWealthSpotlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root; the indices used below must match
        // this size and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NetWealthSpotlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared once the view has been located.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evletix.wealth.my360.netwealth.view.widget.NetWealthSpotlightWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.busyContainer.setTag(null);
        // Associates this binding with the root view so the binding for that view can be found
        // from it later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings applies the initial overview
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8 alone, which is enough because
                // executeBindings tests 0x8 the same way as the overview bit 0x4.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.busy == variableId) {
            // The cast unboxes the argument, so a null value for busy throws NullPointerException.
            setBusy((boolean) variable);
        }
        else if (BR.tile == variableId) {
            setTile((com.evletix.wealth.my360.dashboard.view.tiles.TileCallback) variable);
        }
        else if (BR.overview == variableId) {
            setOverview((com.evletix.wealth.my360.model.netwealth.NetWealthOverview) variable);
        }
        else {
            // Unknown variable ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusy(boolean Busy) {
        // Only stores the value; no dirty bit is set and executeBindings never reads mBusy.
        this.mBusy = Busy;
    }
    @Override
    public void setOverview(@Nullable NetWealthOverview Overview) {
        this.mOverview = Overview;
        synchronized(this) {
            // Bit 0x4 marks the overview as changed; it is set under the same lock that
            // executeBindings uses to read and clear the bits.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners about the new value before the rebind is scheduled.
        notifyPropertyChanged(BR.overview);
        super.requestRebind();
    }
    public void setTile(@Nullable TileCallback Tile) {
        // Only stores the value; no dirty bit is set and executeBindings does not read mTile.
        this.mTile = Tile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (the count passed to super is 0), so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter running while the views are
            // updated marks a new rebind instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evletix.wealth.my360.model.netwealth.NetWealthOverview overview = mOverview;
        // busyContainer's android:visibility
        int busyContainerAndroidVisibility = 0;

        // Runs only if bit 0x4 or 0x8 is set, for example 0x4 after setOverview or 0x8 after
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                // read overview == null
                boolean overviewNull = (overview) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(overviewNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read overview == null ? 8 : 0
                busyContainerAndroidVisibility = ((overviewNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The widget receives the overview even when it is null, in the same pass that sets
            // the container's visibility.
            this.mboundView2.setOverview(overview);
            this.busyContainer.setVisibility(busyContainerAndroidVisibility);
        }
    }
    /**
     * The constructor's invalidateAll call replaces this initial value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
