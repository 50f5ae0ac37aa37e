/*
 * Binds an error screen with three rules. The screen is visible only while the status is 3 and
 * details are not flagged. The retry view is visible only when a refreshable view model is set.
 * Tapping the error screen calls refresh on that view model. The three setters mark dirty bits and
 * request a rebind; executeBindings takes and clears those bits and computes the two visibilities
 * from them.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;

public class DefaultErrorScreenBindingImpl extends com.evletix.wealth.my360.databinding.DefaultErrorScreenBinding implements com.evletix.wealth.my360.generated.callback.PositionClickListener.PositionClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no binding expression; mapBindings puts them in slots 2 to 4
        // of a five-slot array.
        sViewsWithIds.put(R.id.top_guideline, 2);
        sViewsWithIds.put(R.id.no_result_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is showDetails, 0x2 the status, 0x4 the view model and 0x8 a full rebind. Bits 0x10
     * to 0x200 are set during executeBindings to record which way each condition went.
     */
    private long mDirtyFlags = -1L;

    public DefaultErrorScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DefaultErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.errorScreen.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // There is one callback with id 1, and onItemClick ignores the id because there is only
        // one click target.
        mCallback1 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable names differ from the setter names here: flag feeds setShowDetails and state
        // feeds setStatus.
        if (BR.flag == variableId) {
            setShowDetails((Boolean) variable);
        }
        else if (BR.state == variableId) {
            setStatus((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.wealth.my360.base.viewmodel.Refreshable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetails(@Nullable Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evletix.wealth.my360.base.viewmodel.Refreshable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDetails = mShowDetails;
        java.lang.Integer status = mStatus;
        com.evletix.wealth.my360.base.viewmodel.Refreshable viewModel = mViewModel;
        boolean statusInteger3 = false;
        int errorScreenViewGONEViewVISIBLE = 0;
        boolean viewModelNull = false;
        int viewModelViewGONEViewVISIBLE = 0;
        boolean showDetails1 = false;

        // Mask 0xb covers the status, showDetails and a full pass, because the error screen's
        // visibility depends on both values. safeUnbox turns a null status into 0, so a missing
        // status never counts as 3.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read state == 3
                    statusInteger3 = (androidx.databinding.ViewDataBinding.safeUnbox(status)) == (3);
            if((dirtyFlags & 0xbL) != 0) {
                if(statusInteger3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Retry visibility depends only on whether a view model is present: null gives GONE,
        // anything else VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read (viewModel) == (null)
                    viewModelNull = (viewModel) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read (viewModel) == (null) ? View.GONE : View.VISIBLE
                    viewModelViewGONEViewVISIBLE = ((viewModelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x80 was set above only when the status is 3, so showDetails is read only in that
        // case. A null showDetails unboxes to false and counts as not showing details.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read !(showDetails)
                    showDetails1 = !(androidx.databinding.ViewDataBinding.safeUnbox(showDetails));
        }
        // Combines the two conditions. Status 3 with showDetails null or false gives VISIBLE.
        // Status 3 with showDetails true, or any other status, gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read state == 3 && !(showDetails)
                    if (!statusInteger3) {
                        showDetails1 = false;
                    }
            if((dirtyFlags & 0xbL) != 0) {
                if(showDetails1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read (state == 3 && !(showDetails)) ? View.VISIBLE : View.GONE
                    errorScreenViewGONEViewVISIBLE = ((showDetails1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener sits on the error screen itself, so a tap anywhere on it leads to a
            // refresh.
            this.errorScreen.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.errorScreen.setVisibility(errorScreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.retry.setVisibility(viewModelViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evletix.wealth.my360.base.viewmodel.Refreshable viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if(viewModelJavaLangObjectNull) {



                viewModel.refresh();
            }
    }
}
