/*
 * Shows each product's institution as a list row and reports taps on it. The adapter keeps the
 * list it was given and inflates the same row binding for every holder. Binding a row sets its
 * text and a click listener that passes the product at that position to onClick.
 */
package com.evletix.wealth.my360.products.thirdparty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobileframework.android.bindable.BindableViewHolder
import com.evletix.wealth.my360.databinding.NeedsAttentionItemBinding
import com.evletix.wealth.my360.model.Product

class ProductsAdapter ( private val products: List<Product>,
                        private val onClick: (Product) -> Unit
) : RecyclerView.Adapter<BindableViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder only creates holders with this binding type. The
     * listener captures itemPosition at bind time and reports the product that was bound to the
     * row.
     */
    private fun bindItem(holder: BindableViewHolder, itemPosition: Int) {
        with(holder.binding as NeedsAttentionItemBinding) {
            messageText.text = products[itemPosition].institution
            rootLayout.setOnClickListener {
                onClick(products[itemPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder = BindableViewHolder(
        NeedsAttentionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The count comes straight from the list passed to the constructor.
     */
    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
