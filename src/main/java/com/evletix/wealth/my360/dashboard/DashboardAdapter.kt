/*
 * Binds dashboard items in a staggered grid, making some items span every column before the base
 * adapter binds them.
 */
package com.evletix.wealth.my360.dashboard

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evletix.mobileframework.android.bindable.BindableAdapter
import com.evletix.mobileframework.android.bindable.BindableViewHolder
import com.evletix.mobileframework.android.bindable.ItemLayout

internal class DashboardAdapter(
    private val compactLayout: Boolean,
    viewTypes: Map<Int, ItemLayout>
) : BindableAdapter(viewTypes) {

    override fun bindItem(holder: BindableViewHolder, position: Int) {
        // The first two positions always span full width, and without compactLayout every item
        // does, so position 3 spans fully only when compactLayout is false.
        if (position == 0 || position == 1 || !compactLayout) {
            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams)
                .isFullSpan = true
        }
        // The span is set first, then the base adapter binds the item's content.
        super.bindItem(holder, position)
    }
}
