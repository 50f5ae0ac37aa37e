/*
 * Turns a list of arbitrary items into spinner-style rows, with each row showing the item's
 * toString() in one text view. getView reuses convertView and always uses the item layout.
 * getDropDownView inflates a new view on every call, using the header layout for position 0 and
 * the item layout for the rest. The row count comes from the list that was passed in.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.LayoutIds

class HelpOptionAdapter(context: Context, itemList: List<*>) :
    ArrayAdapter<Any?>(context, 0, itemList as List<Any?>) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items: List<*> = itemList

    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // The first entry is always inflated as a header, so drop-down views are not reused
        val view = if (position == 0){
            inflater.inflate(LayoutIds.help_option_header, parent, false)
        }else{
            inflater.inflate(LayoutIds.help_option_item, parent, false)
        }
        getItem(position)?.let { bindText(view, it) }

        return view
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null) {
            view = inflater.inflate(LayoutIds.help_option_item, parent, false)
        }

        getItem(position)?.let { bindText(view!!, it) }
        return view!!
    }
    private fun bindText(view: View, item: Any) {
        // Both layouts must contain a robo_item text view; if one is missing, the non-null typed
        // lookup throws.
        val textView: AppCompatTextView = view.findViewById(IdResources.robo_item)
        textView.text = item.toString()
    }
}
