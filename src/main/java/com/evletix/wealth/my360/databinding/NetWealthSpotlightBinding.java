/*
 * Pushes a NetWealthOverview into the currency widget and shows or hides the details panel
 * depending on whether an overview is present. mapBindings collects the views once into a
 * five-slot array, which is then split between the superclass constructor and this class's own
 * fields. Setters record dirty bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and does only the work they select.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.widget.NetWealthSpotlightWithCurrencyWidget;

public class NetWealthSpotlightBinding extends OverviewTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two views found by id into slots 3 and 4 of the bindings array; the
        // constructor passes both slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.busy_linking_message_view, 3);
        sViewsWithIds.put(ViewIds.tv_user_accounts_busy_linking_message, 4);
    }

    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final NetWealthSpotlightWithCurrencyWidget mboundView1;
    /**
     * Bit 0x4 marks a changed overview and bit 0x8 is set by invalidateAll. executeBindings acts
     * when either is set (mask 0xc). The field starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    public NetWealthSpotlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NetWealthSpotlightBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clears the view tags now that the views are mapped; setRootTag then records this binding
        // on the root.
        this.root.setTag(null);
        this.mboundView1 = (NetWealthSpotlightWithCurrencyWidget) bindings[2];
        this.mboundView1.setTag(null);
        this.detailsPanel.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the widget and panel visibility reflect the current
        // overview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 8 lies inside the 0xc mask, so the next executeBindings
                // reapplies the overview and the panel visibility.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x10 and 0x20 bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.tile == variableId) {
            setTile((TileCallback) variable);
        }
        else if (BR.overview == variableId) {
            setOverview((NetWealthOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        // Stores the flag only; no dirty bit is set and no rebind is requested.
        this.loading = loading;
    }
    @Override
    public void setOverview(@Nullable com.evletix.wealth.my360.model.netwealth.NetWealthOverview Overview) {
        this.overview = Overview;
        // Sets bit 0x4 under the lock, then notifyPropertyChanged informs observers of the
        // overview property before the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.overview);
        super.requestRebind();
    }
    public void setTile(@Nullable TileCallback tile) {
        // Stores the callback only; executeBindings does not read it.
        this.tile = tile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change notifications never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this method
        // sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evletix.wealth.my360.model.netwealth.NetWealthOverview overview = this.overview;
        int overviewViewVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean overviewNull = false;

        // Example: after only setOverview, dirtyFlags is 0x4 and 0x4 & 0xc is non-zero, so a null
        // overview gives View.GONE and a non-null one gives View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (overview == null) {
                    // overview is null
                    overviewNull = true;
                } else {
                    // overview is not null
                    overviewNull = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(overviewNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read overview == null ? View.GONE : View.VISIBLE
                overviewViewVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((overviewNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The widget receives the overview even when it is null, while the details panel
                // visibility follows the null check above.
                this.mboundView1.setOverview(overview);
            this.detailsPanel.setVisibility(overviewViewVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
