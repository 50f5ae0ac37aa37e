/*
 * Shows one product's recent transactions in three tabs (all, in and out), using lists the
 * activity itself holds. onCreate sets up the pager and tabs, observes RecentTransactionsViewModel
 * and then requests the system principal. Each principal emitted triggers a fetch for the intent's
 * product id. Each loaded response is appended to allTransactions and split by amount sign into
 * inTransactions and outTransactions. An error event closes the screen, and both the back action
 * and the up button send a back analytics event before finishing.
 */
package com.evletix.wealth.my360.investmentdetail.recenttransactions.view

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchRecentTransactionsResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RecentTransaction
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.databinding.RecentTransactionsBinding
import com.evletix.wealth.my360.investmentdetail.recenttransactions.adapter.RecentTransactionsPagerAdapter
import com.evletix.wealth.my360.investmentdetail.recenttransactions.viewmodel.RecentTransactionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class RecentTransactionsActivity : Hilt_RecentTransactionsActivity() {

    lateinit var binding: RecentTransactionsBinding
    /**
     * A running total of transactions received across every loaded response, which only this class
     * can change.
     */
    var transactionCount: Int = 0
        private set


    /**
     * These lists, and the two below, are created in onCreate and only ever appended to by
     * addTransactions. Nothing here clears them, so each further load adds to what is already
     * held.
     */
    lateinit var allTransactions: ArrayList<RecentTransaction>
    lateinit var inTransactions: ArrayList<RecentTransaction>
    lateinit var outTransactions: ArrayList<RecentTransaction>

    private lateinit var tabTitles: List<String>
    val viewModelHolder: RecentTransactionsViewModel by viewModels()

    private val analyticsHolder: ErrorAnalyticsViewModel by viewModels()

    /**
     * Amounts below zero go to outTransactions and amounts above zero go to inTransactions. A zero
     * amount goes to neither list. For example, amounts -5, 0 and 12 give one out, one in, and the
     * 0 stays only in allTransactions.
     */
    private fun splitByDirection(recentTransactions: ArrayList<RecentTransaction>) {
        for (recentTransaction: RecentTransaction in recentTransactions) {
            if (recentTransaction.amount < BigDecimal.ZERO) {
                outTransactions.add(recentTransaction)
            }

            if (recentTransaction.amount > BigDecimal.ZERO) {
                inTransactions.add(recentTransaction)
            }
        }
    }

    private fun getProductId() = getIntentString(
            "PRODUCT_ID_PARAM_ID"
    )
    private fun getProductName() = getIntentString(
            "PRODUCT_NAME_PARAM_ID"
    )

    /**
     * Returns an empty string when there is no intent. Otherwise it returns getStringExtra's
     * result, which is null if the key is absent.
     */
    private fun getIntentString(key: String): String? {
        val intent = intent ?: return ""
        return intent.getStringExtra(key)
    }

    private fun observeViewModel() {
        viewModelHolder.principalLiveData.observe(this) { onIdentifierChanged(it) }
        viewModelHolder.transactions.observe(this) {
            onResponseLoaded(it)
        }

        viewModelHolder.errorEvents.observe(this) { onErrorFinish(errorException = it) }
    }

    /**
     * Without a product id extra, let never runs and no fetch happens. An empty-string id still
     * triggers a fetch.
     */
    private fun onIdentifierChanged(identifier: SystemPrincipalIdentifier) {
        getProductId()?.let { viewModelHolder.fetchRecentTransactions(identifier, it) }
    }

    private fun onResponseLoaded(response: FetchRecentTransactionsResponse) {
        addTransactions(response.transactions)
    }

    /**
     * The exception is not used; any error event simply closes the screen with its exit
     * transition.
     */
    private fun onErrorFinish(errorException: SBGException) {
        supportFinishAfterTransition()
    }

    private fun setupTabs() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabTitle(tab, position)
        }
            .attach()
    }

    /**
     * position indexes tabTitles, so this relies on the pager adapter's page count being
     * tabTitles.size, which setupTabAdapter passes in.
     */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun setupTabAdapter() {
        //Generating data to bind
        tabTitles = listOf(
                applicationContext.getString(R.string.all_title),
                applicationContext.getString(R.string.in_title),
                applicationContext.getString(R.string.out_title)
        )

        val adapter = RecentTransactionsPagerAdapter(
                this,
                tabTitles.size
        )
        binding.viewPager.adapter = adapter
    }

    private fun addTransactions(recentTransactions: ArrayList<RecentTransaction>) {
        // The count grows even for an empty page, by zero. The size check only skips the list
        // work.
        transactionCount += recentTransactions.size
        if (recentTransactions.size > 0) {
            allTransactions.addAll(recentTransactions)
            splitByDirection(recentTransactions)
        }
    }

    /**
     * The view model's principal LiveData drives onIdentifierChanged, which makes the actual
     * transactions request.
     */
    fun refreshTransactions() {
        viewModelHolder.getWealthSystemPrincipalFromChannelProfileRepo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecentTransactionsBinding.inflate(layoutInflater)

        //Generating arrays to hold split responses
        allTransactions = ArrayList<RecentTransaction>()
        inTransactions = ArrayList<RecentTransaction>()
        outTransactions = ArrayList<RecentTransaction>()
        setContentView(binding.root)

        // setupTabAdapter must run before setupTabs, because bindTabTitle reads tabTitles and
        // setupTabAdapter assigns it.
        setupTabAdapter()
        setupTabs()

        // Observers are registered only after the three lists exist, because onResponseLoaded
        // appends to them.
        observeViewModel()

        title = getProductName()
        // The safe cast leaves the action bar unset if the toolbar view is not a Toolbar, and the
        // ?. on the next line allows for that.
        setSupportActionBar(binding.sbgToolBar as? Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        refreshTransactions()

        // Both the system back action and the up button end in this callback, so the back
        // analytics event is sent once before finish.
        onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        analyticsHolder.sendLinkEvent(Analytics.RecentTransactionsBack.create())
                        finish()
                    }
                })

        analyticsHolder.sendLinkEvent(Analytics.RecentTransactionsView.create())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sending home through the dispatcher reuses the back callback registered in onCreate,
        // including its analytics event.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
