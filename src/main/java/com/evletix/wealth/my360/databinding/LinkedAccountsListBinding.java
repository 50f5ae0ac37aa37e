/*
 * Concrete binding for the linked-accounts layout. The view model and refreshing setters each set
 * a dirty bit and request a rebind; executeBindings then wires the swipe-to-refresh listener to
 * the view model and pushes the refreshing state. The included no-results binding is local field
 * 0, and its invalidation, pending checks, lifecycle owner and bindings are all forwarded so it
 * rebinds along with this one.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.products.viewmodel.ProductsViewModel;

public class LinkedAccountsListBinding extends FragmentLinkedAccountsBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0, the root, includes linked_accounts_no_results, whose binding lands in slot 2 of
        // the mapped array.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"linked_accounts_no_results"}, new int[]{2}, new int[]{LayoutIds.linked_accounts_no_results});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.button_link_accounts, 3);
        viewIds.put(ViewIds.products_recycler, 4);
    }

    // view fields
    @NonNull
    private final RelativeLayout rootLayout;

    // view listeners

    public static class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * The view model whose reloadProducts runs on each swipe.
         */
        private ProductsViewModel value;

        public RefreshHandler bind(ProductsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnRefreshListener, removing the listener.
            return (null == value) ? null : this;
        }

        @Override
        public void onRefresh() {
            this.value.reloadProducts();
        }
    }

    // variables
    @Nullable
    private RefreshHandler refreshHandler;
    /**
     * Bit 1 marks a change in the no-results binding, bit 2 refreshing, bit 4 the view model and
     * bit 8 a full rebind.
     */
    private long dirtyFlags = -1;

    // Getters / setters

    @Override
    public void setViewModel(@Nullable ProductsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onNoResultsChanged((AbstractNoResultBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onNoResultsChanged(AbstractNoResultBinding noResults, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the included layout marks bit 1; any other field id
            // returns false.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a flush of this binding
        // also covers it.
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks used in executeBindings, so every view is refreshed on
            // the next pass.
            dirtyFlags = 8L;
        }

        noResults.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean refreshing;
        RefreshHandler refreshHandler;
        ProductsViewModel viewModel;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        refreshing = this.refreshing;
        refreshHandler = null;
        viewModel = this.viewModel;
        {
            // Mask 0xc is bit 4 or 8: the handler is rebound only when the view model changed or
            // on a full rebind.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                {
                    // The handler instance is reused across rebinds
                    RefreshHandler handler = this.refreshHandler;
                    if (handler == null) {
                        handler = new RefreshHandler();
                        this.refreshHandler = handler;
                    }
                    refreshHandler = handler.bind(viewModel);
                }
            }
        }
        {
            // With a null view model refreshHandler is still null here, so the listener is
            // removed; for example setViewModel(null) sets bit 4 and swipeRefresh gets a null
            // listener.
            if ((dirtyFlags & 0xcL) != 0) {
                this.swipeRefresh.setOnRefreshListener(refreshHandler);
            }
            // Mask 0xa is bit 2 or 8; for example setRefreshing(true) alone sets bit 2 and updates
            // only the spinner state, leaving the listener untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                this.swipeRefresh.setRefreshing(refreshing);
            }
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(noResults);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean useDataBinding = false;
        if (BR.refreshing == variableId) {
            setRefreshing((Boolean) variable);
            useDataBinding = true;
        } else if (BR.viewModel == variableId) {
            setViewModel((ProductsViewModel) variable);
            useDataBinding = true;
        }
        return useDataBinding;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    private LinkedAccountsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] data) {
        super(bindingComponent, root, 1, (Button) data[3], (AbstractNoResultBinding) data[2], (RecyclerView) data[4], (SwipeRefreshLayout) data[1]);

        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(noResults);
        rootLayout = (RelativeLayout) data[0];
        rootLayout.setTag(null);
        swipeRefresh.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public LinkedAccountsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
}
