/*
 * Data binding for the add-accounts screen. A static table maps the layout's view ids to slots,
 * and the included navigation bar goes to slot 16. mapBindings fills a 17-slot array, and the
 * constructor casts its entries into the base class's views. No expressions are bound here:
 * setViewModel wires the fourth row's click straight to the presenter. executeBindings,
 * hasPendingBindings and invalidateAll each also act on the navigation binding, so the included
 * layout is rebound together with this one.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.products.viewmodel.LinkAccountsPresenter;
import com.evletix.mobileframework.android.widget.AutofitTextViewWidget;

/** Binds fragment_add_accounts: the rows and the included navigation bar; the presenter handles the crypto row. */
public class FragmentAddAccountsBinding extends AbstractAddAccountsBinding {
    /**
     * Sized for the 17-slot bindings array. Entry 0 registers the default_navigation_bar include
     * found in the root and sends it to slot 16.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(17);
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[]{"default_navigation_bar"}, new int[]{16}, new int[]{LayoutIds.default_navigation_bar});
        // The array order decides the slots: the id at index i goes to slot i + 1. So autofitText
        // lands in slot 1 and fourthIcon in slot 14, matching the b[1] to b[14] casts in the
        // constructor.
        int[] ids = {R.id.autofitText, R.id.firstRow, R.id.firstCard, R.id.firstTitle, R.id.icon, R.id.secondRow,
                R.id.secondTitle, R.id.secondIcon, R.id.thirdRow, R.id.thirdTitle, R.id.thirdIcon, R.id.fourthRow,
                R.id.fourthTitle, R.id.fourthIcon};
        for (int i = 0; i < ids.length; i++) {
            viewIdMap.put(ids[i], i + 1);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x1 until
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public FragmentAddAccountsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private FragmentAddAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AutofitTextViewWidget) b[1], (RelativeLayout) b[2], (CardView) b[3],
                (TextView) b[4], (ImageView) b[5], (RelativeLayout) b[6], (TextView) b[7], (ImageView) b[8],
                (DefaultNavigationBarBinding) b[16], (RelativeLayout) b[9], (TextView) b[10], (ImageView) b[11],
                (RelativeLayout) b[12], (TextView) b[13], (ImageView) b[14]);
        // Ties the included navigation binding to this one so that it is treated as part of this
        // binding.
        setContainedBinding(navigation);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LinkAccountsPresenter viewModel) {
        mViewModel = viewModel;
        // The crypto row (fourthRow) is the one option the fragment leaves to the presenter.
        fourthRow.setOnClickListener(viewModel == null ? null : viewModel::onLinkAccountsClicked);
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is handled, and any other id returns false to tell the
        // caller it was not set.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((LinkAccountsPresenter) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so a pass only clears the flags and runs the navigation
            // binding's pending work.
            dirtyFlags = 0;
        }
        executeBindingsOn(navigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included navigation bar also counts as pending here.
        return navigation.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidation reaches the navigation binding before the rebind is requested.
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
