/*
 * Binds an empty-state layout whose one variable, an Integer guidelinePercent, decides only
 * whether the root container is shown. The setter stores the value, sets dirty bit 1 and requests
 * a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, then applies the visibility when either bit is set.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;

public class EmptyStateBinding extends GuidelineItemBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.top_guideline, 1);
        viewIds.put(ViewIds.no_result_icon, 2);
        viewIds.put(ViewIds.title, 3);
        viewIds.put(ViewIds.description, 4);
    }

    /**
     * Bit 1 means guidelinePercent changed and bit 2 means a full rebind; -1 keeps
     * hasPendingBindings true until the first bind.
     */
    private long dirtyFlags = -1L;

    public EmptyStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    @Override
    public void setGuidelinePercent(@Nullable Integer guidelinePercent) {
        // The field is written before the flag, so the rebind it triggers reads the new value.
        this.mGuidelinePercent = guidelinePercent;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.guidelinePercent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visibility;
        int value;
        int isOne;
        Integer guidelinePercent;

        synchronized(this) {
            // Copying and zeroing together under the lock means a setter call during this pass
            // sets a fresh flag for another pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        guidelinePercent = this.mGuidelinePercent;
        {
            // Mask 3 is bit 1 or bit 2, so either a new percent or a full invalidation reaches
            // this branch.
            if ((dirtyFlags & 3L) != 0) {
                // A null percent is treated as 0, which leads to GONE.
                if (guidelinePercent != null) {
                    value = guidelinePercent.intValue();
                } else {
                    value = 0;
                }
                isOne = value == 1 ? 1 : 0;
                dirtyFlags = (dirtyFlags | (((dirtyFlags & 3L) != 0L) ? (isOne != 0 ? 8L : 4L) : 0L)) ;
                // Only a value of exactly 1 shows the container: 1 gives VISIBLE, while 0, null or
                // 50 all give GONE.
                visibility = isOne != 0 ? View.VISIBLE : View.GONE;
            } else {
                // Never applied, because the same mask guards the setVisibility call below.
                visibility = 0;
            }
        }
        {
            if ((dirtyFlags & 3L) != 0) {
                this.currencyContainer.setVisibility(visibility);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean useDataBinding = false;
        // Any other id returns false, telling the caller this binding did not take the value.
        if (BR.guidelinePercent == variableId) {
            setGuidelinePercent((Integer) variable);
            useDataBinding = true;
        }
        return useDataBinding;
    }

    private EmptyStateBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] data) {
        super(bindingComponent, root, 0, (TextView) data[4], (AppCompatImageView) data[2], (ConstraintLayout) data[0], (TextView) data[3], (Guideline) data[1]);
        this.currencyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
