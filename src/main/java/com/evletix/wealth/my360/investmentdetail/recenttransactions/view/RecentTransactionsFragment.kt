/*
 * Shows one filtered list of recent transactions kept by the host RecentTransactionsActivity.
 * onCreateView binds the views, wires the load-more link and observes the activity's shared view
 * model. Each emitted response picks the list for the filter type, rebuilds the adapter and
 * toggles the load-more, empty and progress views. Tapping load more shows the progress bar and
 * asks the activity to refresh. The counts and lists live on the activity, not in this fragment.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobileframework.android.color.mappings.ColorForAmountMapper
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchRecentTransactionsResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RecentTransaction
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.databinding.FragmentRecentTransactionsBinding
import com.evletix.wealth.my360.investmentdetail.recenttransactions.adapter.RecentTransactionsAdapter
import com.evletix.wealth.my360.investmentdetail.recenttransactions.viewmodel.RecentTransactionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class RecentTransactionsFragment : Hilt_RecentTransactionsFragment() {
    private lateinit var binding: FragmentRecentTransactionsBinding
    private lateinit var transactionsActivity: RecentTransactionsActivity
    private lateinit var recentTransactionsViewModel: RecentTransactionsViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadMore: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var noResults: LinearLayout
    private lateinit var loader: LinearLayoutCompat
    /**
     * This is read from the arguments on every access. Missing arguments or a missing key give 0,
     * which takes the "all" branch.
     */
    private val filterType get() = arguments?.getInt("filter_type") ?: 0
    private val viewModelDelegate: ErrorAnalyticsViewModel by viewModels()
    private val analytics: ErrorAnalyticsViewModel
        get() = viewModelDelegate

    /**
     * This stays empty until showTransactions assigns the activity's list for the filter.
     * handleResponse relies on that emptiness to decide whether to show the no-results view.
     */
    private var transactions: ArrayList<RecentTransaction> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecentTransactionsBinding.inflate(layoutInflater)
            // The cast throws if the fragment is hosted by any other activity. The view model is
            // taken from the activity, so every fragment observes the same instance.
            transactionsActivity = activity as RecentTransactionsActivity
            recentTransactionsViewModel = transactionsActivity.viewModelHolder
            recyclerView = binding.transactionsList
            loadMore = binding.loadMore.loadMoreText
            progressBar = binding.progressBar
            noResults = binding.noResults
            loader = binding.recentTransactionLoader

        setupLoadMore()

        observeTransactions()

        return binding.root
    }



    private fun setupLoadMore() {
        loadMore.setOnClickListener { v -> onLoadMoreClicked(v) }
    }

    private fun onLoadMoreClicked(view: View?) {
        showLoadingIndicator()
        transactionsActivity.refreshTransactions()
    }

    private fun observeTransactions() {

        val data = recentTransactionsViewModel.transactions

        // The observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed. A null emission throws at the non-null assertion.
        data.observe(viewLifecycleOwner) { response -> handleResponse(response!!) }
    }

    private fun handleResponse(response: FetchRecentTransactionsResponse) {
        // The list is shown whenever the unfiltered list has items, even if the filtered list is
        // empty.
        if (!transactionsActivity.allTransactions.isEmpty()) {
            showTransactions()
        }
        // Hide "load more" once everything the server reports has been loaded
        if (transactionsActivity.transactionCount >= response.total.toInt()) {
            // Suppose "all" has items but "in" has none. The in-filter list was just made visible
            // with an empty adapter, and this switches to the no-results view instead.
            if (transactions.isEmpty()) {
                showNoResults()
            }
            loadMore.visibility = View.GONE
        } else {
            loadMore.visibility = View.VISIBLE
        }
    }

    private fun showNoResults() {
        noResults.visibility = View.VISIBLE
        loader.visibility = View.GONE
        recyclerView.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    /**
     * Hiding the link stops repeated taps while a refresh is pending. The progress bar is hidden
     * again only by showTransactions or showNoResults.
     */
    private fun showLoadingIndicator() {
        loadMore.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    private fun showTransactions() {
         // The analytics calls run on every response, not only on the first display. An unknown
         // filter falls back to the full list and sends a screen view but no link event.
         transactions = when(filterType){
            0->{
                analytics.sendScreenView("product details:all")
                analytics.sendLinkEvent(Analytics.RecentTransactions.Companion.allTransactionsLink())
                transactionsActivity.allTransactions
            }
            1->{
                analytics.sendScreenView("product details:in")
                analytics.sendLinkEvent(Analytics.RecentTransactions.Companion.transactionsInLink())
                transactionsActivity.inTransactions
            }
            2->{
                analytics.sendScreenView("product details:out")
                analytics.sendLinkEvent(Analytics.RecentTransactions.Companion.transactionsOutLink())
                transactionsActivity.outTransactions
            }
            else->{
                analytics.sendScreenView("product details:all")
                transactionsActivity.allTransactions
            }
        }

        // A new adapter is built for each response rather than updating the existing one.
        val adapter = RecentTransactionsAdapter(transactions, ColorForAmountMapper())

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        noResults.visibility = View.GONE
        loader.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Filter 0 means all, 1 means in and 2 means out. Any other value behaves like 0.
         */
        fun newInstance(filterType: Int): RecentTransactionsFragment {
            val args = RecentTransactionsFragment()
            args.arguments = Bundle().apply { putInt("filter_type", filterType) }
            return args
        }
    }
}
