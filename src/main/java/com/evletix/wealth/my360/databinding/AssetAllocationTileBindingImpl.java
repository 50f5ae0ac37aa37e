/*
 * Binds the asset allocation dashboard tile: loading, view model and overview values go in through
 * the setters, which set bits in mDirtyFlags and request a rebind. executeBindings then turns
 * those bits into visibility, click and widget state. Header and card click follow whether an
 * overview exists. Footer and content follow the loading flag, but only while no overview is
 * present. Three PositionClickListener instances all call back into onItemClick, which reads the
 * current view model and overview at click time and forwards to the TileCallback.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.assetallocation.view.widget.AssetAllocationOverviewWidget;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.generated.callback.PositionClickListener;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public class AssetAllocationTileBindingImpl extends AssetAllocationTileBinding implements PositionClickListener.PositionClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * mapBindings files these five layout views into slots 8–12 of the 13-slot array. The
     * constructor then casts slots 0–12 to the view types the superclass expects.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        // A null INCLUDES means the tile layout nests no other binding layouts.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.avatar, 8);
        VIEW_IDS.put(ViewIds.header_view, 9);
        VIEW_IDS.put(ViewIds.ghost_avatar, 10);
        VIEW_IDS.put(ViewIds.ghost_header, 11);
        VIEW_IDS.put(ViewIds.ghost_graph, 12);
    }
    // views
    private final ProgressBinding overviewHeader;
    /**
     * View taken from slot 2; its click goes to graphClickListener, wired only on a full rebind.
     */
    private final View clickTarget;
    // listeners
    private final android.view.View.OnClickListener overviewClickListener;
    /**
     * Each listener carries a position (1, 2 or 3) that onItemClick switches on; the card uses 1,
     * clickTarget uses 2 and arrowIcon uses 3.
     */
    private final android.view.View.OnClickListener graphClickListener;
    private final android.view.View.OnClickListener avatarClickListener;

    public AssetAllocationTileBindingImpl(DataBindingComponent component, View view) {
        // 13 is the total number of slots, and it must cover the highest slot index used below,
        // which is 12.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, INCLUDES, VIEW_IDS));
    }
    @SuppressWarnings("unchecked")
    private AssetAllocationTileBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A binding count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(component, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (AssetAllocationOverviewWidget) bindings[4]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[6]
            );
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.allocationWidget.setTag(null);
        this.cardView.setTag(null);
        this.arrowIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.clickTarget = (View) bindings[2];
        this.clickTarget.setTag(null);
        Object progressView = bindings[7];
        // Slot 7 may be absent from the layout, in which case overviewHeader stays null.
        this.overviewHeader = progressView != null ? ProgressBinding.bind((View) progressView) : null;
        setRootTag(root);
        // listeners
        overviewClickListener = new PositionClickListener(this, 1);
        graphClickListener = new PositionClickListener(this, 2);
        avatarClickListener = new PositionClickListener(this, 3);
        // Schedules the first full binding so every view gets its initial state, including the
        // static click listeners set under bit 0x8.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and every block in executeBindings tests for
                // it. Assigning it rather than OR-ing is enough because a full pass recomputes
                // everything the other bits cover.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The Boolean is unboxed for setLoading, so passing null for BR.loading throws a
            // NullPointerException.
            setLoading((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setTileViewModel((TileCallback) variable);
        }
        else if (BR.overview == variableId) {
            setOverview((AssetAllocationOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        switch (position) {
            // Positions 1 (card) and 2 (clickTarget) behave the same: they hand the current
            // overview, possibly null, to onOverviewLoaded. A null view model makes the click a
            // no-op.
            case 1:
            {
                TileCallback tileViewModel = this.tileViewModel;
                AssetAllocationOverview overview = this.overview;
                if (tileViewModel != null) {
                    tileViewModel.onOverviewLoaded(overview);
                }
                break;
            }
            case 2:
            {
                TileCallback tileViewModel = this.tileViewModel;
                AssetAllocationOverview overview = this.overview;
                if (tileViewModel != null) {
                    tileViewModel.onOverviewLoaded(overview);
                }
                break;
            }
            case 3:
            {
                TileCallback tileViewModel = this.tileViewModel;
                if (tileViewModel != null) {
                    // Position 3 (arrowIcon) passes the clicked view itself to loadInsights.
                    tileViewModel.loadInsights(callbackArg_0);
                }
                break;
            }
        }
    }
    
    @Override
    public void setTileViewModel(TileCallback TileViewModel) {
        this.tileViewModel = TileViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. No view in executeBindings is derived from it, because
            // the click handlers read this.tileViewModel when they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x1 marks loading; together with 0x4 (overview) and 0x8 (full) it forms the 0xd
            // mask that drives footer and content visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setOverview(AssetAllocationOverview Overview) {
        this.overview = Overview;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.overview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        AssetAllocationOverview overview = this.overview;
        boolean overviewIsNull = false;
        boolean cardClickable = false;
        int headerVisibility = 0;
        boolean contentShown = false;
        int footerVisibility = 0;
        int contentVisibility = 0;

        // 0xd covers loading, overview and full refresh. 0xc, used for header and card state,
        // leaves out loading because those views depend only on the overview.
        if ((dirtyFlags & 0xdL) != 0) {
                overviewIsNull = overview == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(overviewIsNull) {
                        // The higher bits are local to this pass and record which branch applies.
                        // 0x2000 marks the no-overview case that the contentShown computation
                        // below relies on.
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(overviewIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The card only accepts clicks once an overview exists; with a null overview the
                // header is also hidden (GONE). Otherwise headerVisibility keeps its initial 0,
                // which is View.VISIBLE.
                cardClickable = overview != null;
                if (overviewIsNull) {
                    headerVisibility = android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x2020L) != 0 && (dirtyFlags & 0x2000L) != 0) {
                // contentShown is computed from loading only in the no-overview case; with an
                // overview it is overridden to false just below.
                contentShown = !loading;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // loading and content states only apply while no overview is available
                if (!overviewIsNull) {
                    loading = false;
                    contentShown = false;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(contentShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Worked cases: no overview and loading true gives footer VISIBLE and content
                // GONE. No overview and loading false gives footer GONE and content VISIBLE. With
                // an overview, both are GONE whatever loading is.
                footerVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
                contentVisibility = contentShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
            this.allocationWidget.setOverview(overview);
            // Sets the card's listener and clickable flag together, so the card cannot be clicked
            // while cardClickable is false.
            ViewBindingAdapter.setOnClick(this.cardView, this.overviewClickListener, cardClickable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }
        // These listeners never change, so they are attached only on a full refresh (bit 0x8), not
        // on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.allocationWidget.setSelectable(false);
            this.arrowIcon.setOnClickListener(this.avatarClickListener);
            this.clickTarget.setOnClickListener(this.graphClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
