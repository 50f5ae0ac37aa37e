/*
 * Binds a card holding a growth graph to one ProductDetailOverview variable. setOverview stores
 * the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and passes the overview to the graph
 * when either bit is set.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.investmentdetail.widget.GrowthGraphWidget;
import com.evletix.wealth.my360.model.ProductDetailOverview;

public class ProductDetailOverviewBindingImpl extends ProductDetailOverviewBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * No view is mapped by id; both bound views are located through binding tags.
     */
    private static final SparseIntArray viewIds = null;

    // variables
    private long dirtyFlags = -1;

    // Getters / setters

    @Override
    public void setOverview(@Nullable ProductDetailOverview overview) {
        this.overview = overview;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.overview);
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
        ProductDetailOverview overview;

        synchronized(this) {
            // Copying and zeroing together means a setOverview during this pass sets a new flag
            // for the next pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        overview = this.overview;
        {
            // Mask 3 covers both bits, so the first bind after construction pushes the overview,
            // even a null one, to the graph.
            if ((dirtyFlags & 3L) != 0) {
                growthGraph.setOverView(overview);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean useDataBinding = false;
        if (BR.overview == variableId) {
            setOverview((ProductDetailOverview) variable);
            useDataBinding = true;
        }
        return useDataBinding;
    }

    private ProductDetailOverviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] data) {
        super(bindingComponent, root, 0, (CardView) data[0], (GrowthGraphWidget) data[1]);

        cardView.setTag(null);
        growthGraph.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public ProductDetailOverviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and the growth graph at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
}
