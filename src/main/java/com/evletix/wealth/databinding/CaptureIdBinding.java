/*
 * Concrete binding for a layout with a scroll view, a form container, a button, a text view, a
 * divider and a relative layout root. Its one variable is a GetInTouchListener, which it attaches
 * to the button's click. Setting the variable marks a dirty bit and requests a rebind;
 * executeBindings then reads and clears the flags under the lock and sets or clears the button's
 * click listener. One CaptureIdClickListener instance is kept and reused across rebinds.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CaptureIdBinding extends UserVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private CaptureIdClickListener mVerificationViewVerificationStartAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the listener variable changed and bit 0x2 means a full invalidation; the
     * initial -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evletix.wealth.ViewIds.logo, 2);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.capture_id_container, 3);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.capture_id_form, 4);
        sViewsWithIds.put(com.evletix.wealth.ViewIds.help_cancel, 5);
    }

    public CaptureIdBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six is the total number of slots; mapBindings fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CaptureIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the scroll view comes
        // from slot 3 and the root relative layout from slot 0.
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Tags are cleared on the button and root once they have been mapped.
        this.button.setTag((Object) null);
        this.relativeLayout.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current listener, even
        // when it is null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of this binding's only variable and is also passed to
        // notifyPropertyChanged; any other id is reported back as not set.
        if (17 == variableId) {
            setUserVerification((com.evletix.wealth.userverification.GetInTouchListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserVerification(@Nullable com.evletix.wealth.userverification.GetInTouchListener UserVerification) {
        this.mUserVerification = UserVerification;
        synchronized (this) {
            // Bit 0x1 is ORed in, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 0x2, and 2 & 0x3 is non-zero, so the next executeBindings rewires the
            // button.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        com.evletix.wealth.userverification.GetInTouchListener verification;
        CaptureIdClickListener androidViewViewOnClickListener = null;
        // Flags are copied and reset under the lock so that a change arriving during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        verification = mUserVerification;

        // Example: after setUserVerification the flags are 0x1, 0x1 & 0x3 is 1, so the listener is
        // rebuilt; with flags 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves androidViewViewOnClickListener null, so the button's click
            // listener is cleared below.
            if (verification != null) {
                if (mVerificationViewVerificationStartAndroidViewViewOnClickListener == null) {
                    mVerificationViewVerificationStartAndroidViewViewOnClickListener = new CaptureIdClickListener();
                }
                androidViewViewOnClickListener = mVerificationViewVerificationStartAndroidViewViewOnClickListener.setValue(verification);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    public static class CaptureIdClickListener implements android.view.View.OnClickListener {
        private com.evletix.wealth.userverification.GetInTouchListener value;

        public CaptureIdClickListener setValue(com.evletix.wealth.userverification.GetInTouchListener value) {
            this.value = value;
            // Returns null for a null value, so the result can be passed straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored listener's getInTouchClicked.
            this.value.getInTouchClicked(arg0);
        }
    }
}
