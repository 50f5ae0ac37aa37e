/*
 * Shows a fixed list of PreLoginActionItem entries in a RecyclerView, all tied to one screen type
 * given at construction. Each row inflates layout_pre_login_action_item. On every bind, a new
 * PreLoginActionItemBinder is built from the item at that position and applied to the row's view.
 */
package com.evletix.mobileframework.android.prelogin.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.platform.api.plugin.ActionItemBinder
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItem
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemScreenType
import com.evletix.mobileframework.android.R
import com.evletix.mobileframework.android.prelogin.model.PreLoginActionItemBinder

class PreLoginActionItemAdapter(
    private val items: List<PreLoginActionItem>,
    private val screenType: PreLoginActionItemScreenType
) :
    RecyclerView.Adapter<PreLoginActionItemAdapter.PreLoginActionItemViewHolder>() {
    /**
     * Holds only the row view. All per-item setup happens in the binder on each bind.
     */
    class PreLoginActionItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreLoginActionItemViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself. The parent still
         * supplies the layout params.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_pre_login_action_item,parent, false)
        return PreLoginActionItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PreLoginActionItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: PreLoginActionItemViewHolder, position: Int) {
        val binder = createBinder(items[position])
        binder.bind(holder.itemView, screenType)
    }

    /**
     * item.action becomes the binder's context-taking callback, and item.analyticsTracking becomes
     * its screen-type callback.
     */
    private fun createBinder(item: PreLoginActionItem): ActionItemBinder {
        return PreLoginActionItemBinder(
            item.description,
            item.icon,
            item.action,
            item.appearance,
            item.analyticsTracking
        )
    }
}
