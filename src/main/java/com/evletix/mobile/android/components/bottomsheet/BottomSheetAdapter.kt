/*
 * Shows a fixed list of bottom sheet items in a RecyclerView, with one inflated row per item that
 * displays its description. A tap on a row passes that item and the tapped row view to the
 * caller's delegate.
 */
package com.evletix.mobile.android.components.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.components.bottomsheet.model.BottomSheetItem
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.ViewIds

class BottomSheetAdapter constructor(
	private val bottomSheetItems: List<BottomSheetItem>,
	private val onItemClickedDelegate: (item: BottomSheetItem, view: View) -> Unit
) : RecyclerView.Adapter<BottomSheetAdapter.ItemViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
		val itemView = LayoutInflater.from(parent.context).inflate(
			LayoutIds.bottom_sheet_item, parent, false
		)

		return ItemViewHolder(itemView)
	}

	override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
		val item = bottomSheetItems[position]
		viewHolder.textView?.text = item.description
		viewHolder.itemView.setOnClickListener {
			// Looks the item up by the position captured at bind time. A recycled row is bound
			// again, which replaces this listener with one for its new item.
			onItemClickedDelegate(bottomSheetItems[position], it)
		}
	}

	override fun getItemCount(): Int = bottomSheetItems.size

	class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
		/**
		 * Nullable, so a row layout without this id is still bound, just with no text set.
		 */
		val textView: TextView? = itemView.findViewById(ViewIds.textView)
	}
}
