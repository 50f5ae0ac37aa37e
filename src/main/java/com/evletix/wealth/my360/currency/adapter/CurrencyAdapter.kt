/*
 * Shows a fixed list of CurrencyItem values in a RecyclerView, one row per item, and hands the
 * tapped item back through the adapterOnClick callback. Each view holder inflates its own
 * CurrencyItemBinding2, and each bind fills that row's image and label and sets its click
 * listener. The list is fixed when the adapter is built, and nothing here changes it.
 */
package com.evletix.wealth.my360.currency.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.wealth.my360.currency.model.CurrencyItem
import com.evletix.wealth.my360.dashboard.drawer.Base64DrawableDecoder
import com.evletix.wealth.my360.databinding.CurrencyItemBinding2

class CurrencyAdapter(
    private val currencyItems: List<CurrencyItem>,
    private val adapterOnClick: (CurrencyItem) -> Unit
) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    override fun getItemCount(): Int = currencyItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : CurrencyViewHolder {
        val binding = CurrencyItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(currencyItems[position], adapterOnClick)
    }

    class CurrencyViewHolder(private val binding: CurrencyItemBinding2) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder gets a new listener on every bind, so a click always reports the item
         * the row shows now, not the one it first held.
         */
        fun bind(currencyItem : CurrencyItem, adapterOnClick : (CurrencyItem) -> Unit) {
            binding.container.setOnClickListener {
                adapterOnClick(currencyItem)
            }

            binding.currencyImage.setImageDrawable(Base64DrawableDecoder.fromBase64(currencyItem.image))
            // The label shows the currency code, not its name.
            binding.currencyName.text = currencyItem.code
        }
    }
}
