/*
 * Shows investment advice items as expandable rows in a RecyclerView. Each item's expanded flag is
 * stored on its InvestmentAdvice object, so the adapter's list is the shared state. A tap flips
 * that flag and asks RecyclerView to rebind the row, and the rebind redraws it from the flag. The
 * view holder shows or hides the content area and swaps the chevron to match. Every holder is
 * created as a RiskAdviceViewHolder, which the cast in onBindViewHolder relies on.
 */
package com.evletix.mobile.android.robo.invest.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.invest.model.InvestmentAdvice

class RiskAdviceAdapter(private val riskAdvices: ArrayList<InvestmentAdvice>, private val appContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun bindRiskAdvice(holder: RiskAdviceViewHolder, position: Int) {
        val riskAdvice = riskAdvices[position]
        holder.bind(riskAdvice, appContext)

        // The listener captures this advice and position at bind time, and each rebind installs a
        // fresh listener in its place.
        holder.itemView.setOnClickListener { toggleExpanded(riskAdvice, this, position, it) }
    }

    private fun toggleExpanded(
        riskAdvice: InvestmentAdvice,
        adapter: RiskAdviceAdapter,
        position: Int,
        view: View
    ) {
        riskAdvice.isExpanded = !riskAdvice.isExpanded
        // Rebinding only this position makes bind read the flipped flag and update the visibility
        // and chevron.
        adapter.notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskAdviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.risk_advice_item, parent, false)
        return RiskAdviceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return riskAdvices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRiskAdvice(holder as RiskAdviceViewHolder, position)
    }

    class RiskAdviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)
        private val descriptionView: TextView = itemView.findViewById(R.id.tv_description)
        private val chevronView: ImageView = itemView.findViewById(R.id.iv_title_chevron)
        private val contentView: View = itemView.findViewById(R.id.content_view)

        fun bind(riskAdvice: InvestmentAdvice, context: Context) {
            val isExpanded = riskAdvice.isExpanded
            // GONE rather than INVISIBLE, so a collapsed row takes up no space.
            contentView.visibility = if (isExpanded) View.VISIBLE else View.GONE
            titleView.text = riskAdvice.title
            descriptionView.text = riskAdvice.description
            if (isExpanded) {
                chevronView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icn_chevron_up
                    )
                )
            } else {
                chevronView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.icn_chevron_down)
                )
            }
        }
    }
}
