/*
 * Fills a RecyclerView with one row per bank account from the given list, read by position on
 * every bind. Each row is inflated from the adapter's own context rather than the parent's, and
 * shows a display name, its capitalised initials and the account number. The balance view is
 * hidden in every row. A tap hands that row's account to the listener, which owns what happens
 * next.
 */
package com.evletix.mobile.android.robo.stp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.robo.databinding.FundingAccountItemBinding
import com.evletix.mobile.android.robo.util.AmountFormatter
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.BankAccountItem

/**
 * One row per account, titled by its label or else its product name; a tap selects the account.
 */
class AccountListAdapter(
    private val accounts: List<BankAccountItem>,
    private val context: Context,
    private val listener: AccountSelectListener
) : RecyclerView.Adapter<AccountListAdapter.ViewHolder>() {

    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FundingAccountItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = accounts[position]
        // An empty label falls back just like a null one. The product name may itself be null, so
        // the label can still be null here.
        val label = if (account.label.isNullOrEmpty()) account.productName else account.label
        with(holder.binding) {
            textViewAccountTypeFullName.text = label
            // A null label becomes an empty string before the initials are taken, so the formatter
            // never receives null.
            textViewAccountTypeAbbreviation.text = AmountFormatter.capitalizeInitials(label ?: "")
            textViewAccountNumber.text = account.accountNumber
            // Set on every bind, so a recycled row never shows a balance.
            textViewAvailableBalance.visibility = View.GONE
            // The lambda captures this position's account, so rebinding a recycled holder replaces
            // the earlier click target.
            container.setOnClickListener { listener.onAccountSelected(account) }
        }
    }

    class ViewHolder(val binding: FundingAccountItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface AccountSelectListener {
        fun onAccountSelected(account: BankAccountItem)
    }
}
