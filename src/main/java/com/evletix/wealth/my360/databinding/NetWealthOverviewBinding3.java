/*
 * Binds the net-wealth overview layout, whose only views are a FrameLayout root and a
 * NetWealthOverviewWidget, handing both references to NetWealthOverviewBinding2. The layout
 * declares no variables, so executeBindings writes nothing and only clears the flag set by
 * invalidateAll.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.netwealth.view.widget.NetWealthOverviewWidget;

public class NetWealthOverviewBinding3 extends NetWealthOverviewBinding2 {

	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includedLayouts = null;
		viewIds = new SparseIntArray();
		// The widget is found by ID into slot 1; mapBindings fills slot 0, the root, without this
		// table, and the count 2 below covers both slots.
		viewIds.put(ViewIds.overview_widget, 1);
	}

	private long mDirtyFlags = -1L;

	public NetWealthOverviewBinding3(@NonNull final DataBindingComponent bindingComponent,
									 @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
	}

	private NetWealthOverviewBinding3(DataBindingComponent bindingComponent, View root,
									  Object[] bindings) {
		super(bindingComponent, root, 0,
				(FrameLayout) bindings[0],
				(NetWealthOverviewWidget) bindings[1]);
		// rootView is the superclass field fed from slot 0.
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// Clearing the flag is all a rebind does, so hasPendingBindings turns false after the
		// first pass.
		synchronized(this) {
			mDirtyFlags = 0;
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
