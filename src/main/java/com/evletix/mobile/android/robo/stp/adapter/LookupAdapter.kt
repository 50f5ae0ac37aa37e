/*
 * Shows the values of one lookup as a list of radio buttons, using the adapter's own context for
 * inflation. A null value list becomes an empty list, so the adapter then shows no rows. The
 * checked row is worked out on each bind by comparing the value with source, which is fixed when
 * the adapter is built. A tap passes the value to the listener and changes nothing here.
 */
package com.evletix.mobile.android.robo.stp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.robo.databinding.LookupTypeListItemBinding
import com.evletix.model.wealth.wi.roboadvisor.LookupData
import com.evletix.model.wealth.wi.roboadvisor.LookupValue

/**
 * One radio button per lookup value; the value named by source starts checked.
 */
class LookupAdapter(
    lookupData: LookupData,
    private val listener: LookupItemListener,
    private val context: Context,
    private val source: String?
) : RecyclerView.Adapter<LookupAdapter.ViewHolder>() {

    private val values: List<LookupValue> = lookupData.lookupValues ?: emptyList()

    override fun getItemCount() = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LookupTypeListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lookupValue = values[position]
        with(holder.binding.radioButton) {
            text = lookupValue.value
            // This must be set on every bind, because recycled holders keep their old state. For
            // example, source "A" checks only the rows whose value is "A". A null source checks
            // any row whose value is also null.
            isChecked = lookupValue.value == source
            setOnClickListener { listener.onLookupSelected(lookupValue) }
        }
    }

    class ViewHolder(val binding: LookupTypeListItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface LookupItemListener {
        fun onLookupSelected(lookupValue: LookupValue)
    }
}
