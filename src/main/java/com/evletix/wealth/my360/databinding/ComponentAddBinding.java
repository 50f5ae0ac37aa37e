/*
 * Wraps an inflated layout whose root container holds an icon and a text view, passes these three
 * views to the base binding, and accepts two variables. Values given through setVariable or the
 * setters are only stored in base-class fields. No view is updated from them, because the bind
 * pass only clears the pending flags.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.BR;

public class ComponentAddBinding extends ProductItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon and text view ids map to slots 1 and 2 of the bindings array. Slot 0 is the
        // root container, which mapBindings finds without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.add_icon, 1);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.textView, 2);
    }

    public ComponentAddBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, indexed as the private constructor below reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x4 bit marks the binding as needing a pass, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // A value under BR.highlighted is cast to Boolean and then unboxed for setHighlighted,
            // so passing null here throws NullPointerException. Any other unknown id returns
            // false.
            if (BR.highlighted == variableId) {
                setHighlighted((java.lang.Boolean) variable);
            }
            else if (BR.listener == variableId) {
                // A value set under BR.listener must be a ProductsScreen, or this cast throws
                // ClassCastException.
                setProduct((com.evletix.wealth.my360.products.view.ProductsScreen) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHighlighted(boolean Highlighted) {
        this.selected = Highlighted;
    }
    public void setProduct(@androidx.annotation.Nullable com.evletix.wealth.my360.products.view.ProductsScreen Product) {
        this.item = Product;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): productItem
        flag 2 (0x4L): null
    flag mapping end*/
}
