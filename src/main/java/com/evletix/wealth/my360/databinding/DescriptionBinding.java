/*
 * Binds a ConstraintLayout holding a top guideline, a title and a description, and sets the
 * container's visibility from two variables, visible and guidePosition. Each setter stores its
 * value, sets its own dirty bit (0x1 for visible, 0x2 for guidePosition), notifies observers and
 * requests a rebind; invalidateAll sets 0x4 instead. executeBindings takes and clears the bits
 * under the lock. If any of the three bits is set, it recomputes the visibility and applies it to
 * the container.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DescriptionBinding extends GuidelineTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.evletix.wealth.my360.ViewIds.top_guideline, 1);
        viewIds.put(com.evletix.wealth.my360.ViewIds.title, 2);
        viewIds.put(com.evletix.wealth.my360.ViewIds.description, 3);
    }

    /**
     * Bits 0x1 to 0x4 record which inputs changed. Bits 0x8 to 0x40 are set only on the local copy
     * inside executeBindings, to record which branch each condition took.
     */
    private long dirtyFlags = -1L;

    public DescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (com.evletix.wealth.my360.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (com.evletix.wealth.my360.BR.guidePosition == variableId) {
            setGuidePosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.visible);
        super.requestRebind();
    }
    @Override
    public void setGuidePosition(@Nullable java.lang.Integer GuidePosition) {
        this.mGuidePosition = GuidePosition;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.guidePosition);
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
            // Copying and resetting under one lock means a setter that runs after this point marks
            // a new rebind, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once so that both conditions below see the same values.
        java.lang.Boolean visible = this.mVisible;
        java.lang.Integer guidePosition = this.mGuidePosition;
        int visibleContainerVISIBLEContainerGONE = 0;
        boolean guidePositionInt2 = false;
        boolean visibleBoolean0 = false;
        boolean guidePositionInt2VisibleBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (guidePosition != null) {
                    // Null is excluded before unboxing, so only a value of exactly 2 makes this
                    // true.
                    guidePositionInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(guidePosition)) == (2);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(guidePositionInt2) {
                        // Records the branch on the local copy only. 0x40 then decides whether
                        // visible is read below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // safeUnbox turns a null visible into false, so null is treated like false and
                // yields true here.
                visibleBoolean0 = !((androidx.databinding.ViewDataBinding.safeUnbox(visible)));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // the container is shown only for guide position 2 while visible is not set
                guidePositionInt2VisibleBoolean0 = ((guidePositionInt2) ? (visibleBoolean0) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(guidePositionInt2VisibleBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: guidePosition 2 with visible false gives true and leaves 0 (VISIBLE).
                // guidePosition 2 with visible true, or guidePosition 1 or null, gives GONE.
                if (!guidePositionInt2VisibleBoolean0) {
                        visibleContainerVISIBLEContainerGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied whenever an input changed or invalidateAll ran, even if the computed value
            // is the same as before.
            this.container.setVisibility(visibleContainerVISIBLEContainerGONE);
        }
    }
}
