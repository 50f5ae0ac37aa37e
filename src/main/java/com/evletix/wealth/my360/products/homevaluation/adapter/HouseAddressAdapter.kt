/*
 * Shows a fixed list of house addresses in a RecyclerView and passes the tapped address to the
 * caller's callback. Each row is inflated through view binding, and binding sets the row text from
 * searchString.
 */
package com.evletix.wealth.my360.products.homevaluation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.wealth.my360.databinding.HouseAddressItemBinding
import com.evletix.wealth.my360.products.homevaluation.model.HouseAddress

class HouseAddressAdapter(
    private val addresses: List<HouseAddress>,
    private val adapterOnClick: (HouseAddress) -> Unit
) : RecyclerView.Adapter<HouseAddressAdapter.HouseAddressViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HouseAddressViewHolder {
        val binding = HouseAddressItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HouseAddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HouseAddressViewHolder, position: Int) {
        holder.bind(addresses[position], adapterOnClick)
    }

    /**
     * The count is read from the constructor's list on each call, so list changes need a matching
     * notify call to appear.
     */
    override fun getItemCount(): Int = addresses.size

    class HouseAddressViewHolder(
        private val binding: HouseAddressItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            houseAddress: HouseAddress,
            adapterOnClick: (HouseAddress) -> Unit
        ) {
            // A new listener is attached on every bind, so a recycled holder reports the address
            // bound to its current position.
            binding.addressContainer.setOnClickListener {
                adapterOnClick(houseAddress)
            }
            binding.address.text = houseAddress.searchString
        }
    }

}
