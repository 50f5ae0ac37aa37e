/*
 * Concrete binding for the no-result layout, which has nothing to bind. The static map assigns the
 * guideline, icon and title to slots 1 to 3 of the array that mapBindings fills. The private
 * constructor passes those slots, with the root, to AbstractNoResultBinding. The dirty flag exists
 * only so that hasPendingBindings and invalidateAll follow the framework's rebind cycle.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.ViewIds;

public class NoResultBinding2 extends AbstractNoResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.top_guideline, 1);
        viewIdMap.put(ViewIds.no_result_icon, 2);
        viewIdMap.put(ViewIds.title, 3);
    }

    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll overwrites it with 1, and
     * each executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public NoResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root at index 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object viewModel, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private NoResultBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[0] is the root view and is passed as rootLayout; slots 1 to 3 follow the order
        // of the static map.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) objects[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[0]
                , (android.widget.TextView) objects[3]
                , (androidx.constraintlayout.widget.Guideline) objects[1]
        );
        // Clears the tag that the layout put on the root view before setRootTag ties that view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }
}
