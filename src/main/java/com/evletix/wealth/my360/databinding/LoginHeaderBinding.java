/*
 * Binds a login header whose text view shows a title inserted into the login_title_format_text
 * string resource. setTitle stores the title, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then formats the string and sets it on the text view. A full rebind uses bit
 * 0x2, and mask 0x3 makes either bit redo the text.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;

public class LoginHeaderBinding extends LoginHeaderBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // login_header has no binding expression; it gets slot 2 of a three-slot array and is
        // passed to the base class.
        sViewsWithIds.put(R.id.login_header, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit pending until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoginHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the title variable is accepted; any other id returns false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a title set during this pass marked
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String titleJavaLangObjectNullAndroidContentResourcesGetStringLoginTitleFormatTextJavaLangString = null;

        // The format string is resolved through the text view's resources on each pass, so it
        // follows that view's configuration; a null title is passed to the formatter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read @string/login_title_format_text (title)
                    titleJavaLangObjectNullAndroidContentResourcesGetStringLoginTitleFormatTextJavaLangString = this.mboundView1.getResources().getString(R.string.login_title_format_text, title);
        }
        // Uses the same mask as the block above, so the text set here is always the one just
        // formatted.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleJavaLangObjectNullAndroidContentResourcesGetStringLoginTitleFormatTextJavaLangString);
        }
    }
}
