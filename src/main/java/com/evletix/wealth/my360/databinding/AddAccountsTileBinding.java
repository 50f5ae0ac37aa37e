/*
 * Binds a summary-card tile with two jobs: a card click forwards to the view model's
 * onLinkAccountsClick, and the title text is highlighted once per full invalidation. Setting the
 * view model only stores it and raises the 0x1 dirty bit. executeBindings acts only on the 0x2
 * bit, which invalidateAll sets, so the listener and the highlighted title are applied on the
 * first binding pass and on each later invalidateAll. The click handler reads mViewModel when the
 * click happens, so it uses the latest value set.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper;
import com.evletix.wealth.my360.generated.callback.PositionClickListener;

public class AddAccountsTileBinding extends SummaryCardBinding implements PositionClickListener.PositionClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top strip has an id but no binding expression, so it is found by id and lands in
        // slot 2 of the three-slot bindings array.
        sViewsWithIds.put(ViewIds.top_strip, 2);
    }

    private final android.view.View.OnClickListener mCallback1;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * is the view model and bit 0x2 is the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public AddAccountsTileBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored because this binding has a single click callback, id 1. The view
        // model is copied to a local so the null check and the call use the same reference.
        com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper viewModel = mViewModel;
        // is viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel == null
        viewModelJavaLangObjectNull = (viewModel) == (null);
        // viewModel != null
        viewModelJavaLangObjectNull = !viewModelJavaLangObjectNull;



        // After the negation above, the flag means "view model is not null", so a click before any
        // view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            // viewModel.onLinkAccountsClick()
            viewModel.onLinkAccountsClick();
        }
    }
    @Override
    public void setViewModel(@Nullable LinkAccountsHelper viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setter that runs during this
            // pass raises its bit again and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener instance is set every time; it routes back to
            // onItemClick.
            this.card.setOnClickListener(mCallback1);
                // The text comes from a string resource and the colour from the primary label
                // colour resource. The two integer arguments are passed to
                // LinkAccountsHelper.highlightText as fixed values.
                com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper.highlightText(this.title, this.title.getResources().getString(StringIds.add_accounts_tile_text), getColorFromResource(this.title, Colors.white_label_primary_color), 6, 27);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits raised earlier are replaced by the
                // single bit that executeBindings treats as "apply everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A variable of another type fails the cast with ClassCastException. Any other
            // variable id returns false and leaves the binding unchanged.
            setViewModel((com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private AddAccountsTileBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[1]
                , (android.view.View) bindings[2]
                );
        // Removes the tags that mapBindings used to locate these views.
        this.card.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists when the first binding pass attaches
        // it to the card.
        mCallback1 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
