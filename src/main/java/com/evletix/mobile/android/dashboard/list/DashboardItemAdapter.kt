/*
 * Shows channel profile items as radio-button rows in a RecyclerView, with at most one row
 * checked, chosen by matching item id. The host passes the list through setItems, which redraws
 * every row, and the selection through setSelectedId, which redraws only the old and new selected
 * rows. A tap on the row or on its radio button passes the item to onItemClicked, and the adapter
 * does not change the selection itself.
 */
package com.evletix.mobile.android.dashboard.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.dashboard.R

class DashboardItemAdapter(private val onItemClicked: (ChannelProfileItem) -> Unit) : RecyclerView.Adapter<DashboardItemAdapter.DashboardItemViewHolder>() {

    private var items: List<ChannelProfileItem> = emptyList()

    fun setItems(items: List<ChannelProfileItem>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    private var selectedId: String? = null

    /**
     * The old id is read before it is overwritten, so its row is refreshed and drawn unchecked;
     * then the new id's row is refreshed and drawn checked.
     */
    fun setSelectedId(id: String?) {
        selectedId?.let { lastSelectedId ->
            val position = this.items.indexOfFirst { it.id == lastSelectedId }
            this.notifyItemChanged(position)
        }

        selectedId = id

        id?.let { id ->
            val position = this.items.indexOfFirst { it.id == selectedId }
            this.notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dashboard_item_layout, parent, false)

        return DashboardItemViewHolder(view)
    }

    override fun getItemCount() = items.size

    fun bindItem(holder: DashboardItemViewHolder, position: Int) {
        val item = items[position]
        // A null selectedId checks no row unless an item's id is also null.
        holder.bulletView.isChecked = selectedId == item.id
        holder.bulletView.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so the
            // callback gets the item the holder shows now even after rows move.
            onItemClicked(items[holder.bindingAdapterPosition])
        }
        holder.nameView.text = item.name
        holder.itemView.setOnClickListener {
            onItemClicked(items[holder.bindingAdapterPosition])
        }
    }

    override fun onBindViewHolder(holder: DashboardItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class DashboardItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bulletView: RadioButton = itemView.findViewById(R.id.dashboard_item_bullet)
        val nameView: TextView = itemView.findViewById(R.id.dashboard_item_name)
    }
}
