/*
 * Binds a list of recent transactions to rows, each showing a description, a date and an amount.
 * Amounts are rounded to two places with half-up rounding and prefixed with the symbol the util
 * gives for the transaction's currency code. The text color comes from the injected
 * ColorForAmountMapper. Rows are inflated from the list item binding and filled in
 * onBindViewHolder through bindTransaction.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobileframework.android.color.mappings.ColorForAmountMapper
import com.evletix.mobileframework.util.DateUtil
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RecentTransaction
import com.evletix.wealth.my360.databinding.RecentTransactionsListItemBinding
import com.evletix.wealth.my360.factory.UtilProviderFactory
import java.math.BigDecimal

class RecentTransactionsAdapter(
    private val transactions: ArrayList<RecentTransaction>?,
    private val colorForAmountMapper: ColorForAmountMapper
) : RecyclerView.Adapter<RecentTransactionsAdapter.RecentTransactionViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecentTransactionViewHolder {
        context = viewGroup.context
        return RecentTransactionViewHolder(RecentTransactionsListItemBinding.inflate(LayoutInflater.from(viewGroup.context)))
    }

    @Suppress("MagicNumber")
    private fun bindTransaction(viewHolder: RecentTransactionViewHolder, position: Int) {
        val transaction = transactions?.get(position)
        viewHolder.binding.narrative.text = transaction?.description
        // Rounds to two places half-up before formatting; for example, 3.456 becomes 3.46 and
        // -1.005 becomes -1.01.
        viewHolder.binding.amount.text = formatAmount(
            transaction?.amount?.setScale(2, BigDecimal.ROUND_HALF_UP),
            transaction?.currencyCode.toString()
        )
        viewHolder.binding.date.text =
            DateUtil.formatDate(
                DateUtil.SBGDateFormat.DAY_MON_YEAR, transaction?.transactionDate
            )
        // The color is chosen from the raw amount, not the rounded one.
        viewHolder.binding.amount.setTextColor(colorForAmountMapper.getColor(transaction?.amount, viewHolder.itemView.resources))
    }

    override fun getItemCount(): Int {
        return this.transactions!!.size
    }

    private fun formatAmount(amount: BigDecimal?, currency: String): String {
        val symbol = UtilProviderFactory.createUtil().getSymbolForCode(currency)
        return when {
            // A negative amount puts the minus sign before the symbol and shows the magnitude, so
            // -12.50 with symbol S reads "-S 12.50". Zero and positive amounts read "S 12.50".
            amount?.compareTo(BigDecimal.ZERO)!! < 0 -> "-$symbol ${amount!!.negate()}"
            else -> "$symbol $amount"
        }
    }

    override fun onBindViewHolder(viewHolder: RecentTransactionViewHolder, position: Int) {
        bindTransaction(viewHolder, position)
    }

    /**
     * Holds the inflated binding so bindTransaction can reach the row's views directly.
     */
    class RecentTransactionViewHolder(val binding: RecentTransactionsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
